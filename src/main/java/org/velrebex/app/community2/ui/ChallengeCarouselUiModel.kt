/*
 * Holds a carousel's optional header string resource and its challenge cards.
 */
package org.velrebex.app.community2.ui

import androidx.annotation.StringRes

data class ChallengeCarouselUiModel(
    @StringRes val headerId: Int?,
    val challengeCards: List<ChallengeCardUiModel>
)
