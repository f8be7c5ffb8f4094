package org.velrebex.app.usi

/**
 * Raw outcome of the sign-in call, before subscription state is considered.
 */
enum class SignInResult{
    NEW_USER, EXISTING_USER, FAILED, INVALID_TOKEN, REQUIRE_PERMISSION;

    /** What the sign-in screen hands back to a screen that registered for it. */
    sealed interface Outcome

    data object Success : Outcome

    data object Cancelled : Outcome
}

/**
 * True only for NEW_USER and EXISTING_USER.
 */
fun UserResult.isSuccess(): Boolean = this == UserResult.NEW_USER ||
        this == UserResult.EXISTING_USER

fun UserResult.isEmailPermissionRequired(): Boolean = this == UserResult.REQUIRE_PERMISSION
