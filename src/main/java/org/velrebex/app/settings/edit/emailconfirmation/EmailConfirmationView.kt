/*
 * Screen callbacks for email confirmation: loading state, clearing the OTP entry, completion,
 * notice that the email was sent, and errors.
 */
package org.velrebex.app.settings.edit.emailconfirmation

interface EmailConfirmationView {
    fun showLoading()
    fun hideLoading()
    fun clearOtpView()
    fun showEmailVerificationCompleted()
    fun displayVerificationEmailSent()
    fun displayError()
    fun displayVerificationEmailError()
}
