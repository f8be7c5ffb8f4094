package org.velrebex.core.user

/**
 * The body that creates a user.
 */
data class CreateUserRequest(
    val locale: String,
    val currency: String,
    val country: String
)

/**
 * The body that updates a user (UserApi.update) is the [UserUpdateRequest].
 */
typealias UpdateUserRequest = UserUpdateRequest
