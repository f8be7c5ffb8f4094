package org.velrebex.api.internal.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the key, the app version and the locale to every request. One shared object: ApiProvider
 * sets apiKey and version on each create, and setLocale changes the locale for every client.
 */
object StmHeaderInterceptor : Interceptor {
    @Volatile
    var apiKey: String = ""

    @Volatile
    var version: String = ""

    @Volatile
    private var locale: String? = null

    fun setLocale(tag: String) {
        locale = tag
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Authorization", apiKey)
            .header(VERSION_HEADER, version)
        locale?.let { builder.header("Accept-Language", it) }
        return chain.proceed(builder.build())
    }

    const val VERSION_HEADER = "X-App-Version"
}
