/*
 * Holds four optional text values for a user: names, full address and hometaxId.
 */
package org.velrebex.core.user

data class UserUpdateRequest(
    val firstname: String?,
    val lastname: String?,
    val fullAddress: String?,
    val hometaxId: String?
)
