package org.velrebex.api.internal.okhttp

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * On a 401 the session cookie has expired: the session is renewed once (the cookie jar sends the
 * old cookies and keeps the new one) and the request is sent again with the renewed cookie. If the
 * renewal fails, the first 401 is returned as it came.
 */
object RenewingSessionInterceptor : Interceptor {
    const val RENEW_PATH = "/api/v2.0/users/ignoredUserHash/session/renew"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != 401 || request.url.encodedPath == RENEW_PATH) {
            return response
        }
        // The body is kept aside so the 401 can still be handed back after the renewal call.
        val unauthorised = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
        response.close()

        val renewRequest = request.newBuilder()
            .url(request.url.newBuilder().encodedPath(RENEW_PATH).query(null).build())
            .post(ByteArray(0).toRequestBody())
            .build()
        val renewed = chain.proceed(renewRequest).use { it.isSuccessful }
        return if (renewed) chain.proceed(request) else unauthorised
    }
}
