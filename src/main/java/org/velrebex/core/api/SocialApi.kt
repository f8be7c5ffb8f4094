/*
 * A user's friends list, and removal of the user's Facebook connection.
 */
package org.velrebex.core.api

import org.velrebex.core.user.friend.FriendsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET

interface SocialApi {
    @GET("api/v2.0/users/{userHash}/friends")
    suspend fun getFriends(): FriendsResponse

    /**
     * A DELETE on fb-connect; no body is returned.
     */
    @DELETE("api/v2.0/users/{userHash}/fb-connect")
    suspend fun disconnectFacebook()
}
