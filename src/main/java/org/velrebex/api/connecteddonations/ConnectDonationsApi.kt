package org.velrebex.api.connecteddonations

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Links donations made elsewhere (identified by a connection id) to this user.
 */
data class ConnectionRequest(val connectionId: String)

interface ConnectDonationsApi {
    @POST("/api/v2.0/users/ignoredUserHash/connections")
    suspend fun connectDonation(@Body connectionRequest: ConnectionRequest)
}
