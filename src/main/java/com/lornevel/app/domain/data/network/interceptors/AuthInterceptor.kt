/*
 * Adds an apiKey query parameter, an HMAC-SHA256 signature parameter named sig and any stored
 * cookie to each outgoing request. intercept first extends the URL with apiKey, then signs that
 * URL together with the request body and forwards the rebuilt request down the chain.
 * generateHMAC256 reads the body through bodyToString, merges it with the query parameters into
 * one sorted message and hex-encodes the hmac result.
 */
package com.lornevel.app.domain.data.network.interceptors

import com.lornevel.app.domain.data.auth.CookieHolder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer
import okio.ByteString.Companion.toByteString

import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

class AuthInterceptor(
    private val gson: Gson,
    private val userName: String,
    private val password: String,
    private val apiKey: String,
    private val secretKey: String,
    private val cookieHolder: CookieHolder
) : Interceptor {

    private val bodyToken: TypeToken<Map<String, String>> by lazy {
        object : TypeToken<Map<String, String>>() {}
    }
    private val credentials: String by lazy {
        "Basic " + "$userName:$password".toByteArray(StandardCharsets.ISO_8859_1)
            .toByteString().base64()
    }
    private val utf8: Charset by lazy { Charset.forName("UTF-8") }

    override fun intercept(chain: Interceptor.Chain): Response {
        val interUrl: HttpUrl = chain.request().url.newBuilder().apply {
            addQueryParameter("apiKey", apiKey)
        }.build()
        val url: HttpUrl = interUrl.newBuilder().apply {
            // The signature is computed over interUrl, which already has apiKey but not sig, so
            // the message covers apiKey and never includes the signature itself.
            addQueryParameter("sig", generateHMAC256(interUrl, chain.request().body))
        }.build()
        val request = chain.request().newBuilder().apply {
            this.url(url)
            if ("prod" == "dev") {
                addHeader("Authorization", credentials)
            }
            // The Cookie header is added only when cookieHolder returns a non-null value.
            cookieHolder.getCookieForHeader()?.let { addHeader("Cookie", it) }
        }.build()
        return chain.proceed(request)
    }

    /**
     * Signs the JSON body fields and the query parameters (the latter win on equal keys),
     * sorted by key and joined as "key=value" pairs separated by ';'.
     */
    private fun generateHMAC256(url: HttpUrl, requestBody: RequestBody?): String {
        if (url.queryParameterNames.isEmpty() && requestBody == null)
            return ""

        // The body is read as a flat JSON object of string values, each wrapped in a one-element
        // list to match the query-parameter shape; multipart or unreadable bodies give null and
        // add nothing.
        val body: Map<String, List<String?>>? = requestBody?.let {
            bodyToString(it)?.let { s ->
                Timber.d("Request body $s")
                (gson.fromJson<Any>(
                    StringReader(s),
                    bodyToken.type
                ) as Map<String, String>).mapValues { entry -> listOf(entry.value) }
            }
        }
        val messageMap = HashMap<String, List<String?>>()
        body?.let { messageMap.putAll(it) }
        // Query parameters replace body entries with the same key, and a repeated parameter keeps
        // all its values.
        url.queryParameterNames.forEach {
            messageMap[it] = url.queryParameterValues(it)
        }

        val sb = StringBuilder()
        // Keys sort case-sensitively; for example, body {"b":"2"} with query a=1&apiKey=k yields
        // "a=1;apiKey=k;b=2".
        messageMap.keys.sorted().forEach { key ->
            messageMap[key]?.forEach { value ->
                if (sb.isNotEmpty()) sb.append(";")
                sb.append(key).append("=").append(value)
            }
        }
        Timber.d("Message = $sb")
        return try {
            hmac(key = secretKey.toByteArray(Charsets.UTF_8), message = sb.toString().toByteArray(Charsets.UTF_8)).toHexString()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    private fun bodyToString(body: RequestBody): String? = try {
        when (body) {
            is MultipartBody -> null
            else -> {
                // The charset comes from Content-Type, defaulting to UTF-8; an IOException yields
                // null, leaving the body out of the signature.
                val contentType = body.contentType()
                val charset = contentType?.charset(utf8) ?: utf8
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readString(charset)
            }
        }
    } catch (e: IOException) {
        null
    }

    private fun hmac(algorithm: String = "HmacSHA256", key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }

    /**
     * Each byte becomes two lowercase hex digits, so a 32-byte MAC gives 64 characters.
     */
    private fun ByteArray.toHexString(): String =
        joinToString("") { "%02x".format(it) }
}
