/*
 * Screen actions the delete-account presenter drives: loading, subscription dialog, survey and
 * errors.
 */
package org.velrebex.app.settings.deleteaccount

interface DeleteAccountView {

    fun showLoading()

    fun hideLoading()

    fun showSubscriptionActiveDialog()

    fun continueToSurvey()

    fun showError(throwable: Throwable)

}
