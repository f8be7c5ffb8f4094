package org.velrebex.app.giftgiving.picker.giftSummary

import org.velrebex.core.network.STMException

/**
 * The gift's summary and payment, as its presenter and error handler drive it.
 */
interface GiftSummaryView {
    fun showLoading()
    fun hideLoading()
    fun showThankYouScreen()
    fun showPaymentError(throwable: STMException)
    fun showErrorRetry()
}
