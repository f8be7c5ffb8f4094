/*
 * Lists what a screen must implement so the subscription management flow can show its state,
 * dialogs, a loading overlay, and error or retry prompts.
 */
package org.velrebex.app.tablemanagement

interface TableManagementView {
    fun showTableUpdate(tableManagement: TableManagement)
    fun showAmountSelection(subscriptionUiModel: TableManagement.SubscriptionUiModel)
    fun showUpdateConfirmation()
    fun showPastDueDialog(subscriptionUiModel: TableManagement.SubscriptionUiModel)
    fun showOverlayLoading()
    fun hideOverlayLoading()
    fun showError(messageRes: Int)
    fun showFeedback()
    fun showApplePayError()
    fun showRetryCancelSubscription(subscriptionId: String)
    fun showRetry()
}
