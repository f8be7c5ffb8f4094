package org.velrebex.core.misc.util.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import org.velrebex.core.data.PreferencesManager

/**
 * Replaces the wildcard URL part `{userHash}` with the correct value for an authenticated user.
 *
 * @param sharedPreferences where to get the user hash
 */
class UserHashInterceptor @Inject constructor(val sharedPreferences: PreferencesManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newHttpUrl = request.url.newBuilder()
        // Only the first "{userHash}" segment is replaced; pathSegments are decoded, so the braces
        // match.
        val position = request.url.pathSegments.indexOf("{userHash}")
        if (position != -1) {
            newHttpUrl.setPathSegment(position, sharedPreferences.userHash)
        }
        return chain.proceed(
            request = request.newBuilder()
                .url(newHttpUrl.build())
                .build()
        )
    }
}
