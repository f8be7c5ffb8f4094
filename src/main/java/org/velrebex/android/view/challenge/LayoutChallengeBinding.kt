/*
 * Fills a challenge layout from a ChallengeUiModel: it toggles the campaign notice, sets the
 * description and goal texts, then hands nested models to each sub-layout's own setData.
 */
package org.velrebex.android.view.challenge

import org.velrebex.android.view.R
import org.velrebex.android.view.challenge.ui.setData
import org.velrebex.app.profile.ProfileId as ProfileIdUiModel
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.LayoutChallengeBinding

/**
 * replace swaps every occurrence, so "Backs {supportedGoal}" with caption "Rivers" gives "Backs
 * Rivers"; a template without it passes through unchanged.
 */
private const val GOAL_PLACEHOLDER = "{supportedGoal}"

/**
 * No-op default lambdas let callers bind without handling clicks.
 */
fun LayoutChallengeBinding.setData(
    uiModel: ChallengeUiModel,
    profileClick: (ProfileIdUiModel) -> Unit = {},
    campaignClick: () -> Unit = {}
) = with(uiModel) {

    if (showCampaignUnavaliable) {
        campaignNotAvailableText.visible()
    } else {
        campaignNotAvailableText.gone()
    }

    descriptionText.text = description

    goalText.text =
        getTranslation(R.string.challenge_details_goal)
            .replace(GOAL_PLACEHOLDER, uiModel.campaignCaption)
    // Each call replaces the previous listener, so rebinding never stacks handlers.
    goalText.setOnClickListener { campaignClick() }

    // Progress, supporters and creator all receive the same profileClick.
    progressLayout.setData(uiModel.challengeProgress, profileClick)

    supportersLayout.setData(uiModel.supporters, profileClick)

    creatorLayout.setData(uiModel.challengeCreator, profileClick)

    progressBarLayout.setData(uiModel.progressBar)
}
