/*
 * Holds a partner carousel's optional header string resource and its cards.
 */
package org.velrebex.app.community2.ui

import androidx.annotation.StringRes

data class PartnerCarouselUiModel(
    @StringRes val headerId: Int?,
    val partnerCards: List<PartnerCardUiModel>
)
