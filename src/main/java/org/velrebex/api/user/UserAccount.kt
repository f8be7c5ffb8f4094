package org.velrebex.api.user

import com.google.gson.annotations.SerializedName

/**
 * A sign-in account linked to the user (Google, Facebook or e-mail).
 */
data class UserAccount(
    val provider: String,
    val firstname: String?,
    val lastname: String?,
    val displayName: String?,
    val email: String?
)

data class AccountsResponse(val accounts: List<UserAccount>)

/**
 * A user with at least one linked account is signed in; one without is a guest.
 */
val List<UserAccount>.hasAccount: Boolean
    get() = isNotEmpty()

data class SignInRequest(val provider: String, val token: String)

data class ChangeEmailRequest(val token: String)

enum class EmailVerificationScenario {
    @SerializedName("email_update") EMAIL_UPDATE
}

data class EmailVerificationRequest(val email: String, val scenario: EmailVerificationScenario)
