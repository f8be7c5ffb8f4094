package org.velrebex.app.analytics

import org.velrebex.android.view.impact.reel.YearlyImpactReelUiItem

/** A screen as it is tracked: its name at the services and its channel; [noneTrackable] is not tracked. */
sealed class ScreenName(val value: String, val channel: EventChannel = EventChannel.ALL) {
    data object noneTrackable : ScreenName("none_trackable")
    data object achievementCollection : ScreenName("achievement_collection")
    data object achievementDetails : ScreenName("achievement_details")
    data object checkout : ScreenName("checkout")
    data object impact : ScreenName("impact")
    data object shareLanding : ScreenName("share_landing")
    data object thankYouSignUpPrompt : ScreenName("thank_you_sign_up_prompt")

    /** A page of the year's impact reel, tracked as its own screen. */
    data class impactReel(val page: String) : ScreenName("impact_reel_$page")

    companion object {
        /** The reel's page as the screen that it is tracked as: its item's kind, in snake case. */
        fun getImpactReelScreenName(item: YearlyImpactReelUiItem): ScreenName =
            impactReel(item::class.java.simpleName.replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase())
    }
}
