/*
 * Fetches the user's popups from the backend in one suspending request.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.streams.PopupsResponse
import retrofit2.http.GET

interface PopupApi {
    @GET("api/v2.0/users/{userHash}/popups")
    suspend fun getPopups(): PopupsResponse
}
