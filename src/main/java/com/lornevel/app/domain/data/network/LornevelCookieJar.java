/*
 * Captures a session cookie from HTTP responses into a shared CookieHolder and hands nothing back
 * to OkHttp on requests. Only cookies whose name begins with "LORNEVEL" are kept, stored as a
 * single "name=value" string.
 */
package com.lornevel.app.domain.data.network;

import com.lornevel.app.domain.data.auth.CookieHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class LornevelCookieJar implements CookieJar {

    private final CookieHolder cookieHolder;

    public LornevelCookieJar(CookieHolder cookieHolder) {
        this.cookieHolder = cookieHolder;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // The first cookie whose name starts with "LORNEVEL" wins; any later matches in the same
            // response are ignored.
            if (cookie.name().startsWith("LORNEVEL")) {
                // A cookie named LORNEVEL_SID with value abc is stored as "LORNEVEL_SID=abc"; a
                // response with no matching cookie leaves the holder unchanged.
                cookieHolder.setCookieForHeader(cookie.name() + "=" + cookie.value());
                break;
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // A fresh empty list means OkHttp attaches no cookies of its own to any request.
        return new ArrayList<>();
    }
}
