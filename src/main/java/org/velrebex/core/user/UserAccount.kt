/*
 * Describes one account linked to a user and sorts it by provider name, compared ignoring case,
 * into an ACCOUNTTYPE or null.
 */
package org.velrebex.core.user

data class UserAccount(
    val provider: String,
    val firstname: String,
    val lastname: String,
    val displayName: String,
    val email: String?,
    val providerAccountId: String?
) {
    val type: ACCOUNTTYPE?
        get() = when {
            provider.equals("facebook", ignoreCase = true) && providerAccountId != null -> ACCOUNTTYPE.FACEBOOK
            // An email account needs email to equal providerAccountId ignoring case; a null email
            // or a mismatch leaves the type null.
            provider.equals("email", ignoreCase = true) && email?.equals(providerAccountId, ignoreCase = true) == true -> ACCOUNTTYPE.EMAIL
            provider.equals("google", ignoreCase = true) && providerAccountId != null -> ACCOUNTTYPE.GOOGLE
            else -> null
        }
}

/**
 * Any account counts, as in [User.hasAccount].
 */
val List<UserAccount>.hasAccount: Boolean
    get() = isNotEmpty()
