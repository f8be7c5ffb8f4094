/*
 * Dialog effects: a generic error, an email-already-exists error, or opening the confirmation
 * screen with the entered email.
 */
package org.velrebex.app.settings.edit.verification

sealed interface EmailVerificationDialogEffect {
    data object DisplayError: EmailVerificationDialogEffect
    data object ShowEmailAlreadyExistsError : EmailVerificationDialogEffect
    data class OpenConfirmationScreen(val email: String) : EmailVerificationDialogEffect
}
