/*
 * Closed, parcelable set of goal label states: countdown, completed text, ongoing or none.
 */
package org.velrebex.app.campaign

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.velrebex.app.R
import org.velrebex.app.utils.CountDownUnit

sealed class GoalLabel : Parcelable {

    @Parcelize
    data class Countdown(val countDownUnit: CountDownUnit) : GoalLabel()

    /**
     * Defaults to the completed-campaign string resource; pass another id to override it.
     */
    @Parcelize
    data class Complete(val translationId: Int = R.string.campaign_details_campaign_completed) : GoalLabel()

    @Parcelize
    object Ongoing : GoalLabel()

    @Parcelize
    object None : GoalLabel()
}
