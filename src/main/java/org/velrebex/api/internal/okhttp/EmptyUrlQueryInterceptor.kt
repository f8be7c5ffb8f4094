/*
 * Rebuilds each outgoing URL without blank query parameters and keeps the others in their order;
 * for example, ?a=1&b=&c becomes ?a=1.
 */
package org.velrebex.api.internal.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Drops every query parameter whose value is empty (or has no value at all).
 */
class EmptyUrlQueryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // query(null) clears the whole query before kept pairs are re-added, so a URL whose
        // parameters are all empty ends up with no '?'.
        val url = request.url.newBuilder().query(null).also { builder ->
            repeat(request.url.querySize) { index ->
                val value = request.url.queryParameterValue(index)
                if (!value.isNullOrEmpty()) {
                    builder.addQueryParameter(request.url.queryParameterName(index), value)
                }
            }
        }.build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
