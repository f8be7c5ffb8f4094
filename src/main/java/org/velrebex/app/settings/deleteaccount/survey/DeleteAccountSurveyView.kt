/*
 * Screen callbacks that the deletion presenter uses for loading, errors, the dialog and clearing
 * data.
 */
package org.velrebex.app.settings.deleteaccount.survey

interface DeleteAccountSurveyView {
    fun showError(throwable: Throwable)
    fun showSubscriptionActiveDialog()
    fun clearData()
    fun showLoading()
    fun hideLoading()
}
