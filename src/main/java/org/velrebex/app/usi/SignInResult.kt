package org.velrebex.app.usi

/**
 * Raw outcome of the sign-in call, before subscription state is considered.
 */
enum class SignInResult{
    NEW_USER, EXISTING_USER, FAILED, INVALID_TOKEN, REQUIRE_PERMISSION
}

/**
 * True only for NEW_USER and EXISTING_USER.
 */
fun UserResult.isSuccess(): Boolean = this == UserResult.NEW_USER ||
        this == UserResult.EXISTING_USER

fun UserResult.isEmailPermissionRequired(): Boolean = this == UserResult.REQUIRE_PERMISSION
