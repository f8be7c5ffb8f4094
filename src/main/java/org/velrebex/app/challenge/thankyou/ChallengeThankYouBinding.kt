/*
 * Binds the thank-you screen from a ChallengeThankYouUiModel. It shows a placeholder when the
 * model has no image URL and otherwise loads the image as JPEG. It wires the close, browse and
 * share buttons to callbacks that default to doing nothing.
 */
package org.velrebex.app.challenge.thankyou

import org.velrebex.app.databinding.FragmentChallengeThankyouBinding
import org.velrebex.app.utils.load
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

fun FragmentChallengeThankyouBinding.setData(
    uiModel: ChallengeThankYouUiModel,
    closeListener: () -> Unit = {},
    browseListener: () -> Unit = {},
    shareListener: (SocialShare) -> Unit = {}
) {
    challengeTitle.text = uiModel.challengeName
    if (uiModel.imageUrl == null) {
        noOwnerImage.visible()
        challengeImageView.root.gone()
    } else {
        noOwnerImage.gone()
        challengeImageView.challengeImage.load(uiModel.imageUrl, ImageFormat.JPEG)
    }

    closeButton.setOnClickListener { closeListener.invoke() }
    // The share callback gets the model's SocialShare, captured when the screen is bound.
    shareChallengeButton.setOnClickListener { shareListener.invoke(uiModel.socialShare) }
    browseChallengesButton.setOnClickListener { browseListener.invoke() }
}
