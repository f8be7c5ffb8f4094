/*
 * One-off events that the sign-in view-model emits; the two data classes carry the e-mail address
 * that the error or the verification screen needs.
 */
package org.velrebex.app.usi.signin

/**
 * One-off events of the sign-in view-model.
 */
sealed interface SignInEffect {
    data object ShowLoading : SignInEffect
    data object HideLoading : SignInEffect
    data object SignInError : SignInEffect
    data object ShowError : SignInEffect
    data object NewUserSignIn : SignInEffect
    data object ExistingUserSignIn : SignInEffect
    data class DisplayEmailVerificationError(val email: String) : SignInEffect
    data class OpenEmailVerification(val email: String) : SignInEffect
}
