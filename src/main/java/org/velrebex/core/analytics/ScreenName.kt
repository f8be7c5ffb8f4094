package org.velrebex.core.analytics

/**
 * The screen a user is viewing, as sent with the screen-view event ([value]).
 * [Delegated]: the screen's fragments track themselves; [NoneVisible]: the screen is not tracked.
 */
enum class ScreenName(val value: String) {
    AcheivementCollection("achievement_collection"),
    AcheivementDetails("achievement_details"),
    BeneficiaryStory("beneficiary_story"),
    ChallengeDetails("challenge_details"),
    ChallengeThankYou("challenge_thank_you"),
    Checkout("checkout"),
    CommunityFeatured("community_featured"),
    CommunityFriends("community_friends"),
    CommunityPersonal("community_personal"),
    Content("content"),
    CountryBrief("country_brief"),
    Credit_Card_Input("credit_card_input"),
    Dashboard("dashboard"),
    Delegated("delegated"),
    DonationPicker("donation_picker"),
    Feedback("feedback"),
    Finances("finances"),
    FriendProfile("friend_profile"),
    GiftGivingCampaign("gift_giving_campaign"),
    GiftGivingDetails("gift_giving_details"),
    GiftGivingOnboarding("gift_giving_onboarding"),
    GiftGivingSummary("gift_giving_summary"),
    Home("home"),
    LocalisationSettings("localisation_settings"),
    NoneVisible("none_visible"),
    Notifications("notifications"),
    OffSessionSubscription("off_session_subscription"),
    Onboarding("onboarding"),
    PartnerProfile("partner_profile"),
    PaymentMethodSettings("payment_method_settings"),
    Privacy("privacy"),
    Profile("profile"),
    ScopeDetail("scope_detail"),
    SubscriptionImpact("subscription_impact"),
    SubscriptionManagement("subscription_management"),
    SubscriptionOnboarding("subscription_onboarding"),
    SubscriptionPicker("subscription_picker"),
    SubscriptionThankYou("subscription_thank_you"),
    ThankYou("thank_you"),
    USI("usi")
}
