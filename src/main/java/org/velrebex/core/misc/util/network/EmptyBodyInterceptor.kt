/*
 * Turns successful 204 and 205 responses into 200 responses. When their own body length is
 * unknown, it gives them a zero-length JSON body. All other responses are returned as received.
 */
package org.velrebex.core.misc.util.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Created once and shared by every response that gets its body replaced; its content is empty.
 */
private val emptyBody = "".toResponseBody("application/json".toMediaTypeOrNull())

object EmptyBodyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A null body counts as length -1, so it falls to the second branch and gets emptyBody.
        if (response.isSuccessful && (response.code == 204 || response.code == 205) &&
            (response.body?.contentLength() ?: -1L) >= 0
        ) {
            // Body length is known, so only the status code is changed
            return response.newBuilder()
                .code(200)
                .build()
        } else if (response.isSuccessful && (response.code == 204 || response.code == 205)) {
            // Converts empty body to json
            return response.newBuilder()
                .code(200)
                .body(emptyBody)
                .build()
        }
        return response
    }
}
