/*
 * Lists four times of day, each pairing a label string resource with a minFrame threshold that
 * rises from 0 in declaration order.
 */
package org.velrebex.android.view.impact.reel

import androidx.annotation.StringRes
import org.velrebex.android.view.R

enum class DonationTimeOfTheDayUiModel(
    @StringRes val translationId: Int,
    val minFrame: Int,
) {
    Morning(R.string.impact_reel_time_morning_text, 0),
    Lunch(R.string.impact_reel_time_lunch_text, 135),
    AfterNoon(R.string.impact_reel_time_afternoon_text, 200),
    Evening(R.string.impact_reel_time_evening_text, 260),
}
