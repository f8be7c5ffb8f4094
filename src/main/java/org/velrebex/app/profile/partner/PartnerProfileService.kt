/*
 * Fetches a partner's profile from ProfileApi and turns it into a PartnerProfileUiModel for
 * display. Each compact challenge in the response first gets its buttons from rectifyButtons. It
 * is then mapped to a card tagged with the partner_profile analytics type and its list index. The
 * cards are wrapped in a carousel under the other-profile challenges header, and any failure from
 * getDataOrThrow propagates to the caller.
 */
package org.velrebex.app.profile.partner

import javax.inject.Inject
import org.velrebex.app.community2.rectifyButtons
import org.velrebex.app.community2.toCardUiModel
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.ProfileApi
import org.velrebex.core.api.models.ChallengeCompact
import org.velrebex.app.R

class PartnerProfileService @Inject constructor(
    private val api: ProfileApi
) {
    suspend fun getPartnerProfile(
        partnerId: String
    ): PartnerProfileUiModel {
        val body = api.getPartnerProfile(partnerId).getDataOrThrow()

        val challenges: ArrayList<ChallengeCardUiModel> = ArrayList()
        // The zero-based index becomes each card's position, so the first challenge is reported as
        // 0; an empty challenge list yields an empty carousel.
        body.challenges.forEachIndexed { pos: Int, challenge: ChallengeCompact ->
            val buttonsModel = challenge.rectifyButtons()
            challenges.add(
                challenge.toCardUiModel(
                    buttonsModel,
                    AnalyticsParameter.Type("partner_profile"),
                    pos
                )
            )
        }

        return with(body) {
            // A null displayName throws NullPointerException and fails the whole call; the
            // response's mealsShared is what feeds mealsDonated.
            PartnerProfileUiModel(
                name = displayName!!,
                description = description,
                profileImageUrl = profileImageUrl,
                mealsDonated = mealsShared,
                mealsRaised = mealsRaised,
                challenges = ChallengeCarouselUiModel(
                    headerId = R.string.other_profile_challenges_header,
                    challengeCards = challenges
                )
            )
        }
    }
}
