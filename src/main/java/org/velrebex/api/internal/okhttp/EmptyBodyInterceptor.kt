package org.velrebex.api.internal.okhttp

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 204 and 205 become 200 for the caller; a body of unknown length (-1) is replaced with an empty
 * JSON body.
 */
object EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful || (response.code != 204 && response.code != 205)) {
            return response
        }
        val builder = response.newBuilder().code(200)
        if ((response.body?.contentLength() ?: -1L) < 0) {
            builder.body("".toResponseBody("application/json".toMediaTypeOrNull()))
        }
        return builder.build()
    }
}
