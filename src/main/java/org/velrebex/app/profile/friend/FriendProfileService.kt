/*
 * Fetches a user's profile from ProfileApi and turns it into the friend-profile UI model: name,
 * image, meals raised and a challenge carousel. Any exception from the request or from
 * getDataOrThrow reaches the caller, such as the presenter's error handler.
 */
package org.velrebex.app.profile.friend

import javax.inject.Inject
import org.velrebex.app.R
import org.velrebex.app.community2.rectifyButtons
import org.velrebex.app.community2.toCardUiModel
import org.velrebex.app.community2.ui.ChallengeCarouselUiModel
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.api.ProfileApi

class FriendProfileService @Inject constructor(private val api: ProfileApi) {

    suspend fun getFriendProfile(friendId: String): FriendProfileUiModel {
        // getDataOrThrow turns a response without data into an exception, so nothing after this
        // line runs on failure.
        val compactFriendProfile = api.getUserProfile(friendId).getDataOrThrow()

        val challenges = compactFriendProfile.challenges
        // Each challenge card gets its list position, so the first challenge gets 0 and the third
        // gets 2. Every card is tagged with the "other_profile" analytics type, and its buttons
        // come from rectifyButtons.
        return FriendProfileUiModel(
            compactFriendProfile.displayName,
            compactFriendProfile.profileImageUrl,
            compactFriendProfile.mealsRaised,
            ChallengeCarouselUiModel(
                R.string.other_profile_challenges_header,
                challenges.mapIndexed { index, compactChallenge ->
                    compactChallenge.toCardUiModel(
                        compactChallenge.rectifyButtons(),
                        AnalyticsParameter.Type("other_profile"),
                        index
                    )
                }
            )
        )
    }
}
