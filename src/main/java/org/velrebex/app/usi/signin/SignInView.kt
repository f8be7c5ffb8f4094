package org.velrebex.app.usi.signin

/**
 * The sign-in screen as its presenter drives it.
 */
interface SignInView {
    fun showLoading()
    fun hideLoading()
    fun signInError()
    fun displayVerificationEmailError(email: String)
    fun showRequestPermissionDialog()
    fun showEmailEmptyError()
    fun displayEmailValidationError()
}
