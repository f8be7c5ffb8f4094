/*
 * Screen contract: show a model, toggle loading, or offer a retry.
 */
package org.velrebex.app.donations

interface DonationSelectionView {
    fun showView(uiModel: DonationSelectionUiModel)
    fun showLoading()
    fun hideLoading()
    fun showRetry()
}
