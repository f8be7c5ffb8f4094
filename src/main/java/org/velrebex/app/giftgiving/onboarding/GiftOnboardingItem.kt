/*
 * Holds the drawable, heading string and body string resource ids for one onboarding step.
 */
package org.velrebex.app.giftgiving.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GiftOnboardingItem(
    @DrawableRes val imageId: Int,
    @StringRes val headerId: Int,
    @StringRes val textId: Int
)
