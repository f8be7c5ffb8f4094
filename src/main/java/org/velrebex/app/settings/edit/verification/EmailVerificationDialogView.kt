package org.velrebex.app.settings.edit.verification

/**
 * The new-address dialog as its presenter drives it.
 */
interface EmailVerificationDialogView {
    fun displayError()
    fun showEmailAlreadyExistsError()
    fun openConfirmationScreen(email: String)
}
