/*
 * Decides what the screen shows and forwards clicks. start hands the ThankYou to the view, then
 * picks a layout depending on whether an upsell exists. Share clicks go to ShareManager, and an
 * upsell click asks the view to open onboarding.
 */
package org.velrebex.app.thankyou

import javax.inject.Inject
import org.velrebex.app.utils.ShareManager
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.payments.ThankYou

class ThankYouPresenter @Inject constructor(
    private val shareManager: ShareManager,
    private val thankYouView: ThankYouView
) {

    fun start(uiModel: ThankYouUiModel) {
        showThankYouMessage(uiModel.thankYou)
        configureUpsell(uiModel.thankYou)
    }

    private fun showThankYouMessage(thankYou: ThankYou) {
        thankYouView.showThankYouMessage(thankYou)
    }

    private fun configureUpsell(thankYou: ThankYou) {
        // With an upsell present, upsellButtonText must be non-null or the !! throws. Sharing then
        // moves to the secondary image; otherwise only the primary share button is shown.
        if (thankYou.upsell != null) {
            thankYouView.showUpsellButton(thankYou.upsellButtonText!!)
            thankYouView.showSecondaryShare()
        } else {
            showPrimaryShare()
        }
    }

    private fun showPrimaryShare() {
        thankYouView.showPrimaryShare()
    }

    fun onShareClick(
        socialShare: SocialShare
    ) {
        shareManager.shareContent(socialShare)
    }

    fun onUpsellClick() {
        thankYouView.showTableOnboarding()
    }
}
