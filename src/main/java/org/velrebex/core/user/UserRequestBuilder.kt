package org.velrebex.core.user

import org.velrebex.core.api.models.requests.UserRequest

/**
 * Builds the device description sent with the user.
 */
interface UserRequestBuilder {
    suspend fun createUserRequest(): UserRequest
}
