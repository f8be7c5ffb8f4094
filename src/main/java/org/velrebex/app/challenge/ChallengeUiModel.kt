/*
 * Holds everything the challenge screen shows as one immutable value, built by ChallengeService
 * from a single Challenge and the current user. The show flags are worked out in advance, so the
 * view only reads them.
 */
package org.velrebex.app.challenge

import org.velrebex.app.challenge.create.ChallengeInput
import org.velrebex.app.challenge.ui.ChallengeCreator
import org.velrebex.app.challenge.ui.ChallengeProgress
import org.velrebex.app.challenge.ui.ChallengeProgressBar
import org.velrebex.app.challenge.ui.Supporter
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare

/**
 * challengeInput holds the same challenge in form-input shape for editing, while the other fields
 * drive the display.
 */
data class ChallengeUiModel(
    val challengeId: String,
    val campaignId: String,
    val campaignCaption: String,
    val description: String,
    val imageUrl: ImageUrl,
    val name: String,
    val publiclyVisible: Boolean,
    val showCampaignUnavaliable: Boolean,
    val showDonate: Boolean,
    val showEdit: Boolean,
    val supporters: List<Supporter>,
    val challengeProgress: ChallengeProgress,
    val challengeCreator: ChallengeCreator,
    val progressBar: ChallengeProgressBar,
    val socialShare: SocialShare,
    val challengeInput: ChallengeInput
)
