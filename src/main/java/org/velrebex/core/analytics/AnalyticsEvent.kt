/*
 * Lists every analytics event the app can log. FirebaseAnalyticsWrapper sends eventName unchanged
 * as the Firebase event name. The constant names matter only in code, so a constant can be renamed
 * freely. Changing its string changes which event Firebase records.
 */
package org.velrebex.core.analytics

/**
 * The class defining the list of all the FirebaseAnalytics events
 */
enum class AnalyticsEvent(val eventName: String) {
    SUBSCRIPTION_PICKER("subscription_picker"),
    VIEW_SUB_PICKER("view_subscription_picker"),
    SUB_PICKER_CTA("subscription_picker_cta"),
    SUB_PICKER_CUSTOM("subscription_picker_custom"),
    SUB_SUCCESS("subscription_success"),
    SUB_FEEDBACK("subscription_cancellation_feedback"),
    /**
     * Uses the same string as SUB_FEEDBACK, so Firebase records both constants as one event and
     * cannot tell them apart.
     */
    SUB_CUSTOM_FEEDBACK("subscription_cancellation_feedback"),
    SUB_CANCEL("subscription_cancellation"),
    SUB_MANAGEMENT("subscription_management"),
    PAYMENT_METHOD_DELETION("payment_method_deletion"),
    POPUP_CLICK("popup_click"),
    POPUP_DISPLAYED("popup_displayed"),
    POPUP_DISMISSED("popup_dismissed"),
    SUBSCRIPTION_ONBOARDING_CTA("subscription_onboarding_cta"),
    SUBSCRIPTION_AMOUNT_CHANGE("subscription_amount_change"),
    SUBSCRIPTION_PAYMENT_METHOD_CHANGE("subscription_payment_method_change"),
    SUBSCRIPTION_IMPACT_CALENDAR("subscription_impact_calendar"),
    /**
     * The IMPACT constants log matching_timeline and match_change names, so reports must be
     * searched by those strings, not by "impact".
     */
    SUBSCRIPTION_IMPACT_FAMILY("subscription_matching_timeline_family"),
    SUBSCRIPTION_IMPACT_CHANGE("subscription_match_change"),
    SUBSCRIPTION_UPDATE("subscription_update"),
    SUBSCRIPTION_IMPACT_COUNTRY_TIMELINE("subscription_matching_timeline_country"),
    /**
     * These strings, like begin_checkout below, match Firebase's standard event names, so Firebase
     * treats them as its recommended events rather than custom ones.
     */
    TUTORIAL_COMPLETE("tutorial_complete"),
    TUTORIAL_BEGIN("tutorial_begin"),
    SIGNOUT_SUCCESS("signout_success"),
    SIGNIN_SUCCESS("signin_success"),
    SIGNUP_SUCCESS("signup_success"),
    ECOMMERCE_PURCHASE("ecommerce_purchase"),
    TRANSACTION_SUCCESS("transaction_success"),
    MODIFY_PAYMENT_METHOD("modify_payment_method"),
    FINANCES_STRATEGY("finances_screen_strategy_weblink"),
    HOME_CARD_TAGS("home_card_tags"),
    CAMPAIGN_TAGS("campaign_details_tags"),
    CAMPAIGN_UPDATES("campaign_details_all_updates"),
    CAMPAIGN_OVERVIEW_EXPAND("campaign_details_overview_expand"),
    CAMPAIGN_OVERVIEW_COLLAPSE("campaign_details_overview_collapse"),
    CAMPAIGN_GALLERY_IMAGE("campaign_details_gallery_image"),
    GIFT_ONBOARDING_CTA("gift_onboarding_cta"),
    DASHBOARD_FIRST_DONATION("dashboard_first_donation"),
    DASHBOARD_GIVE_MONTHLY("dashboard_give_monthly"),
    DASHBOARD_INVITE_FRIENDS("dashboard_invite_friends"),
    PUSH_RECEIVED("push_receive"),
    PUSH_FOREGROUND("push_foreground"),
    PUSH_OPEN("push_open"),
    PUSH_DISMISS("push_dismiss"),
    BEGIN_CHECKOUT("begin_checkout"),
    /**
     * Firebase event names may only use letters, digits and underscores and are capped at 40
     * characters. The longest here, subscription_cancellation_dialog_click, is 38, so new names
     * must stay within that.
     */
    SUB_CANCEL_DIALOG("subscription_cancellation_dialog"),
    SUB_CANCEL_DIALOG_CLICK("subscription_cancellation_dialog_click"),
    SPOTLIGHT_DONATE("spotlight_donate"),
    SPOTLIGHT_SHARE("spotlight_share"),
    CHALLENGE_CREATE("challenge_create"),
    CHALLENGE_CREATE_SAVE("challenge_create_save"),
    CHALLENGE_EDIT("challenge_edit"),
    CHALLENGE_EDIT_SAVE("challenge_edit_save"),
    TEAMS_LINKOUT("teams_linkout"),
    CHALLENGE_FEATURED("challenge_featured"),
    REMINDER_FIX("reminder_fix"),
    CHALLENGE_SHARE("challenge_share")
}
