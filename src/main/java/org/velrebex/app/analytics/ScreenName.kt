package org.velrebex.app.analytics

/** A screen as it is tracked: its name at the services and its channel; [noneTrackable] is not tracked. */
sealed class ScreenName(val value: String, val channel: EventChannel = EventChannel.ALL) {
    data object noneTrackable : ScreenName("none_trackable")
    data object achievementCollection : ScreenName("achievement_collection")
    data object achievementDetails : ScreenName("achievement_details")
    data object checkout : ScreenName("checkout")
    data object impact : ScreenName("impact")
    data object shareLanding : ScreenName("share_landing")
    data object thankYouSignUpPrompt : ScreenName("thank_you_sign_up_prompt")
}
