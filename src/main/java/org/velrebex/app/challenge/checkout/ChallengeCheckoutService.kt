/*
 * Loads a challenge by id and merges it with the caller's checkout choices into a checkout UI
 * model. That model carries a nested thank-you model built from the same challenge.
 */
package org.velrebex.app.challenge.checkout

import javax.inject.Inject

import org.velrebex.app.challenge.thankyou.ChallengeThankYouUiModel
import org.velrebex.app.donations.checkout.ChallengeCheckoutModel
import org.velrebex.core.api.ChallengeApi
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.responses.Challenge

class ChallengeCheckoutService @Inject constructor(private val api: ChallengeApi) {

    suspend fun getChallenge(model: ChallengeCheckoutModel): ChallengeCheckoutUiModel {
        // Suspends on the API call, and any exception it throws reaches the caller because nothing
        // here catches it.
        val challenge = api.getChallenge(model.challengeId)
        val thankYouImage = getThankYouImage(challenge)

        // Meals and currency come from the incoming model, while every other field comes from the
        // fetched challenge.
        return ChallengeCheckoutUiModel(
            campaignId = challenge.campaignId,
            campaignCaption = challenge.campaignCaption,
            meals = model.meals,
            currency = model.currency,
            challengeId = challenge.challengeId,
            imageUrl = challenge.imageUrl,
            name = challenge.name,
            ChallengeThankYouUiModel(challenge.name, thankYouImage, challenge.socialShare)
        )
    }

    private fun getThankYouImage(challenge: Challenge): ImageUrl? {
        // A placeholder owner image yields null, so the thank-you model gets no image at all.
        return if (challenge.owner.isPlaceholderProfileImage) {
            null
        } else {
            challenge.owner.profileImageUrl
        }
    }
}
