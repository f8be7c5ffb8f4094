/*
 * Keys for user-store operations; only Create and Update carry a request payload.
 */
package org.velrebex.core.user

sealed class StoreKey {
    object Get : StoreKey()
    data class Create(val request: CreateUserRequest) : StoreKey()
    object Login : StoreKey()
    data class Update(val request: UserUpdateRequest) : StoreKey()
}
