package org.velrebex.app.giftgiving.picker.choosecampaign

/**
 * The gift flow's campaign choice, as its presenter and error handler drive it.
 */
interface ChooseCampaignView {
    fun showLoading()
    fun hideLoading()
    fun showActiveCampaigns(uiModel: List<ChooseCampaignUiModel>)
    fun showRetry()
}
