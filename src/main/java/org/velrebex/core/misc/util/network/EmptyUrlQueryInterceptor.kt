/*
 * Rebuilds each request URL from its scheme, host, port and path and copies only query parameters
 * that have a non-empty value. It then sends the rewritten request on.
 */
package org.velrebex.core.misc.util.network

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Filter all empty query parameters.
 */
class EmptyUrlQueryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val oldUrl = originalRequest.url
        // Because the URL is built fresh, parts not copied here, such as username, password and
        // fragment, are dropped.
        val urlBuilder = HttpUrl.Builder().also {
            it.scheme(oldUrl.scheme)
            it.host(oldUrl.host)
            it.port(oldUrl.port)
            it.encodedPath(oldUrl.encodedPath)
        }
        // For ?a=1&b=&c the result is ?a=1, since both empty and missing values are removed.
        repeat(oldUrl.querySize) { index ->
            if (oldUrl.queryParameterValue(index).isNullOrEmpty().not()) {
                urlBuilder.addQueryParameter(oldUrl.queryParameterName(index), oldUrl.queryParameterValue(index))
            }
        }

        val newUrl = urlBuilder.build()

        val newRequest: Request = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
