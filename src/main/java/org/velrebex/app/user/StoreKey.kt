/*
 * Keys for user store requests: a plain fetch, or a create or update carrying its request.
 */
package org.velrebex.app.user

import org.velrebex.api.user.CreateUserRequest
import org.velrebex.api.user.UpdateUserRequest

sealed class StoreKey {
  data object Get : StoreKey()
  data class Create(val request: CreateUserRequest) : StoreKey()
  data class Update(val request: UpdateUserRequest) : StoreKey()
}
