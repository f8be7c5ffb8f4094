/*
 * Names whose profile to open: a user, a partner, or neither.
 */
package org.velrebex.app.profile

sealed class ProfileId {
    data class User(val userId: String) : ProfileId()

    data class Partner(val partnerId: String) : ProfileId()

    object Unknown : ProfileId()
}
