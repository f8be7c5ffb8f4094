/*
 * Declares the display callbacks that an email verification screen implements for loading, error,
 * reset and email-sent states.
 */
package org.velrebex.app.usi.emailverification

interface EmailVerificationView {
    fun showLoading()
    fun hideLoading()
    fun displayError()
    fun resetUI()
    fun displayInvalidCode()
    fun displayVerificationEmailSent()
    fun displayVerificationEmailError()
}
