/*
 * Describes one onboarding page by drawable and string resource ids.
 */
package org.velrebex.app.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingUiModel(
    @DrawableRes val imageResource: Int,
    @StringRes val header: Int,
    @StringRes val body: Int
)
