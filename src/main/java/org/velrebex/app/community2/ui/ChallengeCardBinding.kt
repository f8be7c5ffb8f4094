/*
 * Fills one challenge card view from a ChallengeCardUiModel: title, creator avatar and name, meals
 * progress text and bar, and click handlers. setData is the entry point and ends by calling
 * setButtons. setButtons wires every button, then shows one button arrangement chosen by the
 * model's button value. Tapping the card body opens the challenge and logs a featured-challenge
 * event.
 */
package org.velrebex.app.community2.ui

import java.text.NumberFormat
import org.velrebex.app.R
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.challenge.ui.getPluralTranslation
import org.velrebex.app.challenge.ui.getTranslation
import org.velrebex.app.challenge.ui.setData
import org.velrebex.app.databinding.CardChallengeBinding
import org.velrebex.app.donations.DonationSelectionActivity
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.app.utils.load
import org.velrebex.app.utils.loadInAppImage
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.getActivity
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

// Placeholders substituted into the translated texts
private const val CREATOR_PLACEHOLDER = "{creatorName}"
private const val MEALS_RAISED_PLACEHOLDER = "{mealsRaised}"
private const val MEALS_TARGET_PLACEHOLDER = "{mealsTarget}"

fun CardChallengeBinding.setData(model: ChallengeCardUiModel, shareListener: (SocialShare) -> Unit) {
    name.text = model.name
    // Uses the device's default locale, so a value such as 12500 shows as "12,500" in US English.
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

    // A null URL shows the bundled placeholder drawable instead of loading a remote PNG.
    if (model.ownerImageUrl == null) {
        userProfileImage.loadInAppImage(R.drawable.ic_profile_placeholder)
    } else {
        userProfileImage.load(model.ownerImageUrl, ImageFormat.PNG)
    }
    // The avatar has its own listener, so a tap on it opens the profile rather than the challenge.
    userProfileImage.setOnClickListener {
        ProfileOpener.open(root.context, model.profileId)
    }

    // isBlank also treats whitespace-only names such as "  " as empty.
    creatorText.text = if (model.ownerName.isBlank()) {
        getTranslation(R.string.user_name_empty)
    } else {
        getTranslation(R.string.creator_name)
            .replace(CREATOR_PLACEHOLDER, model.ownerName)
    }

    // The plural form is chosen by mealGoal, not by the raised count. Both placeholders are then
    // replaced in that one string; with 1500 raised of 10000 they become "1,500" and "10,000".
    mealsProgressText.text = getPluralTranslation(
        R.string.target_meals,
        model.mealGoal
    ).replace(MEALS_RAISED_PLACEHOLDER, numberFormat.format(model.mealsContributed))
        .replace(MEALS_TARGET_PLACEHOLDER, numberFormat.format(model.mealGoal))

    // The bar takes the model's precomputed percentage and does not derive it from the meal counts
    // here.
    progressBar.setData(model.progressPercentage)

    setButtons(model, shareListener)

    // Only this card-body tap logs CHALLENGE_FEATURED; the learn-more buttons open the same screen
    // without tracking.
    root.setOnClickListener {
        ChallengeActivity.Starter.start(model.id, root.context)
        trackChallenge(model.type, model.position, model.id)
    }
}

/**
 * Sends CHALLENGE_FEATURED with the card's list position, challenge id and type as parameters.
 */
fun trackChallenge(type: AnalyticsParameter.Type, position: Int, id: String) {
    FirebaseAnalyticsService.track(
        AnalyticsEvent.CHALLENGE_FEATURED,
        AnalyticsParameter.Position(position),
        AnalyticsParameter.ChallengeId(id),
        type
    )
}

private fun CardChallengeBinding.setButtons(
    model: ChallengeCardUiModel,
    shareListener: (SocialShare) -> Unit
) {
    learnMoreButton.setOnClickListener {
        ChallengeActivity.Starter.start(model.id, root.context)
    }
    learnMoreSingleButton.setOnClickListener {
        ChallengeActivity.Starter.start(model.id, root.context)
    }

    // The donation screen is started from the activity found through the view's context, and the
    // tap logs SPOTLIGHT_DONATE.
    giveButton.setOnClickListener {
        DonationSelectionActivity.Starter.start(
            root.context.getActivity(),
            model.campaignId,
            model.id
        )
        FirebaseAnalyticsService.track(AnalyticsEvent.SPOTLIGHT_DONATE)
    }

    // Sharing is handed to the adapter's callback with the model's SocialShare; the card does
    // nothing else on this tap.
    shareButton.setOnClickListener {
        shareListener(model.socialShare)
    }

    // Listeners are set on all buttons whatever the mode. Each branch sets all three views
    // explicitly because a recycled card keeps the visibility from its previous binding.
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
        ChallengeCardButtons.LearnMore -> {
            learnMoreSingleButton.visible()
            buttonsContainer.gone()
            shareButton.gone()
        }
        ChallengeCardButtons.None -> {
            buttonsContainer.gone()
            shareButton.gone()
            learnMoreSingleButton.gone()
        }
    }
}
