/*
 * One-off events that the e-mail code view-model emits: loading on and off, request errors and an
 * invalid code, a UI reset, the result of resending the e-mail, and which welcome screen opens
 * next.
 */
package org.velrebex.app.usi.emailverification

/**
 * One-off events of the e-mail code view-model.
 */
sealed interface EmailVerificationEffect {
    data object ShowLoading : EmailVerificationEffect
    data object HideLoading : EmailVerificationEffect
    data object DisplayError : EmailVerificationEffect
    data object DisplayInvalidCode : EmailVerificationEffect
    data object ResetUI : EmailVerificationEffect
    data object DisplayVerificationEmailSent : EmailVerificationEffect
    data object DisplayVerificationEmailError : EmailVerificationEffect
    data object OpenWelcomeNewUser : EmailVerificationEffect
    data object OpenWelcomeExistingUser : EmailVerificationEffect
}
