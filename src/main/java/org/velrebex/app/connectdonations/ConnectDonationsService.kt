package org.velrebex.app.connectdonations

import javax.inject.Inject
import org.velrebex.api.connecteddonations.ConnectDonationsApi
import org.velrebex.api.connecteddonations.ConnectionRequest

/**
 * Service to make network calls to STM service for Connected Donations
 */
class ConnectDonationsService @Inject constructor(
    private val api: ConnectDonationsApi
) {
    /**
     * Not caught here, so a failing API call propagates to the caller.
     */
    suspend fun connectDonation(id: String) {
        api.connectDonation(ConnectionRequest(id))
    }
}
