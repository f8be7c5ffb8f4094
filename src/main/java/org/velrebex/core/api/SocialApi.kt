package org.velrebex.core.api

import retrofit2.http.DELETE

interface SocialApi {
    @DELETE("api/v2.0/users/{userHash}/fb-connect")
    suspend fun disconnectFacebook()
}
