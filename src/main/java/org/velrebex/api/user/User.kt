/*
 * Holds one user's data; id, country, currency, locale and createdAt are required, other fields
 * may be null.
 */
package org.velrebex.api.user

import java.time.ZonedDateTime

data class User (
    val id: String,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val country: String,
    val profileImageUrl: String?,
    val currency: String,
    val locale: String,
    val address: String?,
    val taxId: String?,
    val createdAt: ZonedDateTime
)
