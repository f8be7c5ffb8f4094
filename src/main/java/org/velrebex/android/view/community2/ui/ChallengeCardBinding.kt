/*
 * Fills a challenge card from a ChallengeCardUiModel: name, owner image and name, meals progress
 * text and bar, and click handlers. Translated strings carry literal tokens that are swapped for
 * model values with plain string replacement. setButtons then attaches the button listeners and
 * shows one button arrangement, or none, based on model.button. All listeners and visibilities are
 * set again on every call, so a recycled card never keeps state or callbacks from an earlier
 * model.
 */
package org.velrebex.android.view.community2.ui

import java.text.Format
import java.text.NumberFormat
import org.velrebex.android.image.loadInAppImage
import org.velrebex.android.image.load
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.view.R
import org.velrebex.android.view.challenge.setData
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.profile.ProfileId as ProfileIdUiModel
import org.velrebex.android.view.core.getPluralTranslation
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.CardChallengeBinding

/**
 * replace matches these tokens literally, so a translation that spells a token differently keeps
 * the raw token in the shown text.
 */
private const val CREATOR_PLACEHOLDER = "{creatorName}"
private const val MEALS_RAISED_PLACEHOLDER = "{mealsRaised}"
private const val MEALS_TARGET_PLACEHOLDER = "{mealsTarget}"

fun CardChallengeBinding.setData(
    model: ChallengeCardUiModel,
    shareListener: (String) -> Unit = {},
    profileClick: (ProfileIdUiModel) -> Unit = {},
    challengeClick: (ChallengeCardUiModel) -> Unit = {},
    giveClick: (challengeId: String, campaignId: String) -> Unit = { _, _ -> },
) {
    name.text = model.name

    // Uses the default locale's grouping, so a value like 12500 is shown as "12,500" under a US
    // locale.
    val numberFormat: Format = NumberFormat.getNumberInstance()

    // With no owner image URL a bundled placeholder is shown; otherwise the URL is loaded as PNG.
    if(model.ownerImageUrl == null) {
        userProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        userProfileImage.load(
            url = model.ownerImageUrl.url,
            format = ImageFormat.PNG
        )
    }

    userProfileImage.setOnClickListener { profileClick(model.profileId) }

    // isBlank treats both an empty name and a whitespace-only name as missing.
    if(model.ownerName.isBlank()) {
        creatorText.text = getTranslation(R.string.user_name_empty)
    } else {
        creatorText.text = getTranslation(R.string.creator_name)
            .replace(CREATOR_PLACEHOLDER, model.ownerName)
    }

    // The plural form is picked from mealGoal rather than mealsContributed, and both numbers go
    // through the same formatter.
    mealsProgressText.text = getPluralTranslation(R.plurals.target_meals, model.mealGoal)
        .replace(MEALS_RAISED_PLACEHOLDER, numberFormat.format(model.mealsContributed))
        .replace(MEALS_TARGET_PLACEHOLDER, numberFormat.format(model.mealGoal))

    progressBar.setData(model.progressPercentage)

    setButtons(
        model = model,
        shareListener = shareListener,
        challengeClick = challengeClick,
        giveClick = giveClick
    )

    // Tapping anywhere on the card does the same thing as either learn-more button.
    root.setOnClickListener { challengeClick(model) }
}

private fun CardChallengeBinding.setButtons(
    model: ChallengeCardUiModel,
    shareListener: (String) -> Unit,
    challengeClick: (ChallengeCardUiModel) -> Unit ,
    giveClick: (challengeId: String, campaignId: String) -> Unit,
) {
    // Listeners are attached even to buttons the when below hides; they only fire while the button
    // is visible.
    learnMoreButton.setOnClickListener { challengeClick(model) }
    learnMoreSingleButton.setOnClickListener { challengeClick(model) }

    giveButton.setOnClickListener {
        giveClick(model.id, model.campaignId)
    }

    shareButton.setOnClickListener {
        shareListener(model.id)
    }

    // Every branch sets all three views explicitly, because a recycled card would otherwise keep
    // visibility from its previous model.
    when (model.button) {
        ChallengeCardButtons.Share -> {
            buttonsContainer.gone()
            shareButton.visible()
            learnMoreSingleButton.gone()
        }
        ChallengeCardButtons.Combination -> {
            buttonsContainer.visible()
            shareButton.gone()
            learnMoreSingleButton.gone()
        }
        ChallengeCardButtons.None -> {
            buttonsContainer.gone()
            shareButton.gone()
            learnMoreSingleButton.gone()
        }
        ChallengeCardButtons.LearnMore -> {
            learnMoreSingleButton.visible()
            buttonsContainer.gone()
            shareButton.gone()
        }
    }
}
