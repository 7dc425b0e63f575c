/*
 * Turns HTTP error responses into ServerError exceptions. Responses outside the 400–500 range, or
 * without a body, pass through unchanged; otherwise the whole body is buffered, gunzipped if the
 * Content-Encoding says so, decoded with the declared charset or UTF-8, and parsed with Gson into
 * an ErrorResponse whose message and errors go into the thrown ServerError.
 */
package com.lornevel.app.domain.data.network.interceptors;

import com.lornevel.app.domain.data.errors.ServerError;
import com.lornevel.app.entities.network.ErrorResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import timber.log.Timber;

public final class ResponseInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;

    public ResponseInterceptor(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Both bounds are inclusive: 400 and 500 are intercepted, while 399 and 501 are returned
        // as is.
        if (response.code() < 400 || response.code() > 500) {
            return response;
        }
        Headers headers = response.headers();
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
            // Decompresses a clone, so the source's own buffer is not drained by the gzip reader.
            try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            }
        }

        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // The charset from the Content-Type, if any, takes priority over UTF-8.
            Charset contentCharset = contentType.charset(charset);
            if (contentCharset != null) {
                charset = contentCharset;
            }
        }

        String errorMessage = null;
        List<String> errors = Collections.emptyList();

        String bodyString = buffer.readString(charset);
        // A body that is not the expected JSON is logged and the error is still thrown, with an
        // empty message and no errors.
        try {
            ErrorResponse errorResponse = gson.fromJson(bodyString, ErrorResponse.class);
            errorMessage = errorResponse.getMessage();
            errors = errorResponse.getErrors();
        } catch (Exception e) {
            Timber.e(e.getMessage(), "Response not parsed");
        }

        // Every path past the pass-through checks ends here, so callers never see the error
        // Response itself.
        throw new ServerError(response.code(), errorMessage == null ? "" : errorMessage, errors);
    }
}
