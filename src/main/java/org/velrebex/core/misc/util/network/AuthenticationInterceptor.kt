/*
 * Adds the apiKey as an Authorization header to requests whose host contains "velrebex", ignoring
 * case, and passes other requests on unchanged. Because it uses add rather than set, any
 * Authorization header already present is kept.
 */
package org.velrebex.core.misc.util.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val apiKey: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var req = chain.request()
        if (req.url.host.contains("velrebex", ignoreCase = true)) {
            val headers = req.headers
                .newBuilder()
                .add("Authorization", apiKey)
                .build()
            req = req.newBuilder()
                .headers(headers)
                .build()
        }
        return chain.proceed(req)
    }
}
