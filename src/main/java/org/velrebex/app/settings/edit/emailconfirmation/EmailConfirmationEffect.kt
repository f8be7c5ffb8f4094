/*
 * Closed set of effects for the email confirmation screen: showing and hiding loading, a general
 * error, verification completed, clearing the OTP view, and verification-email sent or failed.
 */
package org.velrebex.app.settings.edit.emailconfirmation

sealed interface EmailConfirmationEffect {
    data object DisplayError: EmailConfirmationEffect
    data object ShowLoading: EmailConfirmationEffect
    data object HideLoading: EmailConfirmationEffect
    data object ShowEmailVerificationCompleted: EmailConfirmationEffect
    data object ClearOtpView : EmailConfirmationEffect
    data object DisplayVerificationEmailSent: EmailConfirmationEffect
    data object DisplayVerificationEmailError: EmailConfirmationEffect
}
