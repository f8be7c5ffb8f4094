/*
 * Callbacks the upsell screen exposes: loading and retry states, the offer's UI model, the
 * existing-subscription and confirmation dialogs, and a failed creation with its details.
 */
package org.velrebex.app.subscription.upsell

import java.math.BigDecimal
import org.velrebex.currency.STMCurrency

interface UpsellView {
    fun showLoading()
    fun hideLoading()
    fun showRetry()
    fun showUi(uiModel: UpsellUiModel)
    fun showSubscriptionExistsDialog()
    fun addPaymentMethod()
    fun showConfirmationDialog(campaignCaption: String)
    fun creationError(throwable: Throwable, amount: BigDecimal, campaignId: String, currencyDetails: STMCurrency)
}
