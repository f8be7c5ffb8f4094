/*
 * Pairs a string resource id with a drawable resource id for one header row.
 */
package org.velrebex.app.giftgiving.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GiftOnboardingHeaderItem(
    @StringRes val textId: Int,
    @DrawableRes val imageId: Int
)
