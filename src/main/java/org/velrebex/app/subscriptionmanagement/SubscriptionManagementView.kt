package org.velrebex.app.subscriptionmanagement

import org.velrebex.android.view.subscription.SubManagementUiModel

/** The subscription management block, as its presenter drives it. */
interface SubscriptionManagementView {
    fun showSubscription(uiModel: SubManagementUiModel.SubscriptionUiModel)
    fun showNoSubscription()
    fun showError()
}
