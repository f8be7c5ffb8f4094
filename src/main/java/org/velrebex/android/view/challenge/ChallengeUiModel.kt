/*
 * Holds in one immutable value what a challenge layout binds: texts, an image URL, visibility
 * flags and nested progress, supporter, creator and progress-bar models.
 * LayoutChallengeBinding.setData reads these fields.
 */
package org.velrebex.android.view.challenge

import org.velrebex.app.challenge.create.ChallengeInput
import org.velrebex.app.challenge.ui.ChallengeCreator
import org.velrebex.app.challenge.ui.ChallengeProgress
import org.velrebex.app.challenge.ui.ChallengeProgressBar
import org.velrebex.app.challenge.ui.Supporter

data class ChallengeUiModel(
    val challengeId: String,
    val campaignId: String,
    val campaignCaption: String,
    val description: String,
    val imageUrl: String,
    val name: String,
    val publiclyVisible: Boolean,
    val showCampaignUnavaliable: Boolean,
    val showDonate: Boolean,
    val showEdit: Boolean,
    val supporters: List<Supporter>,
    val challengeProgress: ChallengeProgress,
    val challengeCreator: ChallengeCreator,
    val progressBar: ChallengeProgressBar,
    val challengeInput: ChallengeInput
)
