/*
 * Lists the tracked actions with their snake-case event names. No entry sets a channel, so each
 * one defaults to EventChannel.ALL. FirebaseAnalyticsWrapper sends only ALL events, so an entry
 * given another channel would stay out of Firebase.
 */
package org.velrebex.app.analytics

/** A tracked action: its name at the services and its channel. */
enum class AnalyticsEvent(val eventName: String, val channel: EventChannel = EventChannel.ALL) {
    AchievementClicked("achievement_clicked"),
    AchievementsOverviewClicked("achievements_overview_clicked"),
    AddPaymentMethod("add_payment_method"),
    ChallengeView("challenge_view"),
    CloseClicked("close_clicked"),
    ContinueClick("continue_click"),
    DonationOverViewClicked("donation_overview_clicked"),
    LearnMoreTaxClicked("learn_more_tax_clicked"),
    NextAchievementClicked("next_achievement_clicked"),
    ShareClicked("share_clicked"),
    ShareLandingCopy("share_landing_copy"),
    SignOutSuccess("sign_out_success"),
    SocialShare("social_share"),
    ThankYouSignInClick("thank_you_sign_in_click"),
    ThankYouSignInClose("thank_you_sign_in_close"),
    UnlockLevelClicked("unlock_level_clicked"),
    VoucherClaimed("voucher_claimed"),
}
