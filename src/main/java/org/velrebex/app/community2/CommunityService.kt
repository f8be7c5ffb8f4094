/*
 * Fetches the featured and personal community feeds from CommunityApi and maps them into UI models
 * for the two tabs. Each challenge list becomes a carousel whose cards carry a button style, an
 * analytics type label and their position within that list, while partners become partner cards.
 * The top-level extensions do the per-item mapping: toCardUiModel builds a card, rectifyButtons
 * picks the spotlight button, toPercentage derives progress and hasEnded checks the end date.
 */
package org.velrebex.app.community2

import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.challenge.toProfileId
import org.velrebex.app.community2.featured.CommunityFeaturedUiModel
import org.velrebex.app.community2.personal.CommunityPersonalUiModel
import org.velrebex.app.community2.ui.ChallengeCardButtons
import org.velrebex.app.community2.ui.ChallengeCardUiModel
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.app.community2.ui.PartnerCardUiModel
import org.velrebex.app.community2.ui.PartnerCarouselUiModel
import org.velrebex.app.profile.ProfileId
import org.velrebex.app.utils.isBeforeNow
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.CommunityApi
import org.velrebex.core.api.models.ChallengeCompact
import org.velrebex.core.api.models.Partners
import org.velrebex.core.api.models.responses.MealsProgress

/**
 * Holds no state besides the injected API, and each call awaits one API method and builds a fresh
 * model.
 */
class CommunityService @Inject constructor(
    private val communityApi: CommunityApi
) {
    suspend fun getCommunityFeatured(): CommunityFeaturedUiModel {
        val response = communityApi.getCommunityFeatured()
        // The spotlight is a single card, so it has no analyticsIndex and is the only card that can have
        // Combination buttons. Carousel cards are numbered from 0 within their own list. For
        // example, the third trending card is "trending" with index 2.
        return CommunityFeaturedUiModel(
            spotlightChallenge = response.spotlightChallenge.toCardUiModel(
                button = response.spotlightChallenge.rectifyButtons(),
                type = AnalyticsParameter.Type(
                    "spotlight"
                )
            ),
            recommendedCarousel = ChallengeCarouselUiModel(
                headerId = R.string.community_featured_challenges_header,
                challengeCards = response.recommendedChallenges.mapIndexed { index, challenge ->
                    challenge.toCardUiModel(
                        button = ChallengeCardButtons.None,
                        type = AnalyticsParameter.Type(
                            "recommended"
                        ),
                        index = index
                    )
                }
            ),
            trendingCarousel = ChallengeCarouselUiModel(
                headerId = R.string.community_trending_challenges_header,
                challengeCards = response.trendingChallenges.mapIndexed { index, challenge ->
                    challenge.toCardUiModel(
                        button = ChallengeCardButtons.None,
                        type = AnalyticsParameter.Type(
                            "trending"
                        ),
                        index = index
                    )
                }
            ),
            popularPartnersCarousel = PartnerCarouselUiModel(
                headerId = R.string.community_featured_partners_header,
                partnerCards = response.popularPartners.map { it.toPartnersModel() }
            )
        )
    }

    /**
     * Builds the personal tab. The user's own carousel has no header and is the only one here with
     * Share buttons, while supported and friends cards get no buttons. Indices restart at 0 in
     * each list.
     */
    suspend fun getCommunityPersonal(): CommunityPersonalUiModel {
        val response = communityApi.getCommunityPersonal()
        return CommunityPersonalUiModel(
            myCarousel = ChallengeCarouselUiModel(
                headerId = null,
                challengeCards = response.myChallenges.mapIndexed { index, challenge ->
                    challenge.toCardUiModel(
                        button = ChallengeCardButtons.Share,
                        type = AnalyticsParameter.Type(
                            "personal"
                        ),
                        index = index
                    )
                }
            ),
            supportedCarousel = ChallengeCarouselUiModel(
                headerId = R.string.community_supported_challenges_header,
                challengeCards = response.supportedChallenges.mapIndexed { index, challenge ->
                    challenge.toCardUiModel(
                        button = ChallengeCardButtons.None,
                        type = AnalyticsParameter.Type(
                            "supported"
                        ),
                        index = index
                    )
                }
            ),
            friendsCarousel = ChallengeCarouselUiModel(
                headerId = R.string.community_friends_challenges_header,
                challengeCards = response.friendsChallenges.mapIndexed { index, challenge ->
                    challenge.toCardUiModel(
                        button = ChallengeCardButtons.None,
                        type = AnalyticsParameter.Type(
                            "friends"
                        ),
                        index = index
                    )
                }
            )
        )
    }

}

/**
 * A challenge without an end date counts as not ended; otherwise it has ended once the end date
 * lies before now.
 */
fun ChallengeCompact.hasEnded() = endDate?.isBeforeNow() ?: false

/**
 * The index defaults to 0, which the spotlight card relies on. progressPercentage truncates toward
 * zero, so a total of 7 against a goal of 300 gives 2.33 and then 2. A null owner display name
 * becomes an empty string.
 */
fun ChallengeCompact.toCardUiModel(
    button: ChallengeCardButtons,
    type: AnalyticsParameter.Type,
    index: Int = 0
): ChallengeCardUiModel {
    return ChallengeCardUiModel(
        id = challengeId,
        profileId = owner.toProfileId(),
        name = name,
        ownerName = owner.displayName.orEmpty(),
        ownerImageUrl = owner.profileImageUrl,
        button = button,
        mealGoal = mealsGoal,
        mealsContributed = mealsProgress.total,
        progressPercentage = mealsProgress.toPercentage(mealsGoal).toInt(),
        socialShare = socialShare,
        type = type,
        position = index,
        campaignId = campaignId
    )
}

/**
 * Combination appears only while the campaign is available and the challenge has not ended, so an
 * available campaign with no end date still gets Combination; every other case gets LearnMore.
 */
fun ChallengeCompact.rectifyButtons() = if (isCampaignAvailable && !hasEnded())
    ChallengeCardButtons.Combination
else
    ChallengeCardButtons.LearnMore

/**
 * Returns progress as an unclamped percentage of the goal, so 150 of 100 gives 150.0. A zero total
 * short-circuits to 0.0 before dividing, even when the goal is 0, while a positive total over a
 * zero goal divides to Infinity.
 */
fun MealsProgress.toPercentage(goal: Int): Double {
    val ratio = if (this.total == 0) 0.0 else this.total.toDouble() / goal

    return ratio * 100.0
}

/**
 * Wraps the raw partner id as a ProfileId.Partner, and the other fields are passed across as they
 * are.
 */
fun Partners.toPartnersModel() = PartnerCardUiModel(
    partnerId = ProfileId.Partner(partnerId),
    imageUrl = profileImageUrl,
    name = displayName,
    mealsRaised = mealsRaised
)
