/*
 * Defines string constants whose values are keys for the app's translated texts, so callers can
 * use a checked Java name instead of retyping a literal key. The class holds no state and no
 * methods, and each member is a public static final String, so Java copies each value into any
 * class that reads it; a changed value reaches those callers only once they are recompiled. Three
 * key styles sit side by side: upper-case values matching the constant's name, dotted lower-case
 * paths, and lower-case words joined by underscores. The constant name is only what callers type,
 * while the string value is what a lookup compares, so renaming a constant is a source edit but
 * editing its value changes which text is found.
 */
package org.velrebex.app.translation;

/**
 * Values are matched exactly as written: String.equals and hash-based maps are case-sensitive, so
 * "CANCEL" and "cancel" are different keys, and a new constant must copy its key's spelling
 * character for character.
 */
public class TranslationResourceList {
    /**
     * From here to the reminder keys the value repeats the constant's own name, so a text search
     * for the name also finds the literal key wherever it is written.
     */
    public static final String CANCEL = "CANCEL";
    public static final String CONFIRM = "CONFIRM";
    public static final String LOADING = "LOADING";
    public static final String TOTAL_MEALS = "TOTAL_MEALS";
    /**
     * The four badge keys differ only in the period word (DAY, WEEK, MONTH, YEAR); nothing here
     * maps a period to its key, so the caller must pick the constant itself.
     */
    public static final String BADGE_DAY = "BADGE_DAY";
    public static final String BADGE_WEEK = "BADGE_WEEK";
    public static final String BADGE_MONTH = "BADGE_MONTH";
    public static final String BADGE_YEAR = "BADGE_YEAR";
    public static final String USER_FULLNAME = "USER_FULLNAME";
    /**
     * The two donation error keys share a prefix but are independent strings, so a further error
     * case needs its own constant and value.
     */
    public static final String DONATION_ERROR_MESSAGE = "DONATION_ERROR_MESSAGE";
    public static final String DONATION_ERROR_CANCELLED = "DONATION_ERROR_CANCELLED";

    public static final String DONATE_BTN_LABEL = "DONATE_BTN_LABEL";
    public static final String SUBSCRIBE_BTN_LABEL = "SUBSCRIBE_BTN_LABEL";

    /**
     * The payment-button keys keep the name-equals-value style, so a key-file entry for, say,
     * DONATE_OTHER_PAYMENT_METHOD is spelled exactly like the constant.
     */
    public static final String DONATION_PAGE_PAYPAL_BUTTON = "DONATION_PAGE_PAYPAL_BUTTON";
    public static final String DONATION_PAGE_CREDITCARD_BUTTON = "DONATION_PAGE_CREDITCARD_BUTTON";
    public static final String DONATE_OTHER_PAYMENT_METHOD = "DONATE_OTHER_PAYMENT_METHOD";
    public static final String BUTTON_PAYMENT_METHOD_USE = "BUTTON_PAYMENT_METHOD_USE";

    /*
     * Reminder Screen
     */
    public static final String REMINDER_VIEW_TITLE = "REMINDER_VIEW_TITLE";
    /**
     * The reminder screen keys are all in the upper-case name style, unlike the dotted reminder
     * prefixes at the end of the class.
     */
    public static final String REMINDER_BUTTON_LABEL_REMOVE = "REMINDER_BUTTON_LABEL_REMOVE";
    public static final String LABEL_HOW_OFTEN = "LABEL_HOW_OFTEN";
    public static final String LABEL_AT_WHAT_TIME = "LABEL_AT_WHAT_TIME";
    /**
     * Only three reminder frequencies have keys here (daily, weekly, monthly); a yearly option, as
     * the badges have, would need a new constant.
     */
    public static final String REMINDER_DAILY = "REMINDER_DAILY";
    public static final String REMINDER_WEEKLY = "REMINDER_WEEKLY";
    public static final String REMINDER_MONTHLY = "REMINDER_MONTHLY";
    /**
     * The meal-time keys are full keys as they stand, with no prefix or suffix added by this
     * class.
     */
    public static final String TIME_BREAKFAST = "TIME_BREAKFAST";
    public static final String TIME_LUNCH = "TIME_LUNCH";
    public static final String TIME_DINNER = "TIME_DINNER";
    public static final String REMINDER_ADDED = "REMINDER_ADDED";
    public static final String REMINDER_REMOVED = "REMINDER_REMOVED";
    public static final String REMINDER_SETTING_ERROR = "REMINDER_SETTING_ERROR";
    /**
     * These two notification keys are complete keys, whereas the two prefix constants at the end
     * of the class must be extended before they name an entry.
     */
    public static final String REMINDER_NOTIFICATION_TITLE = "REMINDER_NOTIFICATION_TITLE";
    public static final String REMINDER_NOTIFICATION_TEXT = "REMINDER_NOTIFICATION_TEXT";

    public static final String DONATION_DONE_SCREEN_TITLE = "DONATION_DONE_SCREEN_TITLE";
    /**
     * This value switches to the dotted style while its neighbours keep the upper-case style, so
     * the key text is donation.done.screen.subscription, not the constant's name.
     */
    public static final String DONATION_DONE_SCREEN_SUBSCRIPTION = "donation.done.screen.subscription";
    public static final String DONATION_DONE_SHARE_TITLE = "DONATION_DONE_SHARE_TITLE";
    public static final String DONATION_DONE_NEXT_BTN = "DONATION_DONE_NEXT_BTN";
    /**
     * Help and hint keys for the security code and the expiration date come in matching pairs that
     * differ only in the HELP or HINT ending.
     */
    public static final String DONATION_CC_SECURITY_CODE_HELP = "DONATION_CC_SECURITY_CODE_HELP";
    public static final String DONATION_CC_SECURITY_CODE_HINT = "DONATION_CC_SECURITY_CODE_HINT";
    public static final String DONATION_CC_EXPIRATION_DATE_HELP = "DONATION_CC_EXPIRATION_DATE_HELP";
    public static final String DONATION_CC_EXPIRATION_DATE_HINT = "DONATION_CC_EXPIRATION_DATE_HINT";
    public static final String ERROR_LOADING_CAMPAIGNDATA = "ERROR_LOADING_CAMPAIGNDATA";


    /**
     * The six onboarding keys all sit under home.onboarding., and their last segment is a single
     * lower-case word with no separator, as in teamdonate.
     */
    public static final String HOMESCREEN_ONBOARDING_SCROLL_TEXT = "home.onboarding.scroll";
    public static final String HOMESCREEN_ONBOARDING_PROFILE_TEXT = "home.onboarding.profile";
    public static final String HOMESCREEN_ONBOARDING_DONATE_TEXT = "home.onboarding.donate";
    public static final String HOMESCREEN_ONBOARDING_FEED_TEXT = "home.onboarding.feed";
    public static final String HOMESCREEN_ONBOARDING_TEAM_DONATE = "home.onboarding.teamdonate";
    public static final String HOMESCREEN_ONBOARDING_ACHIEVEMENT = "home.onboarding.achievement";

    /**
     * The social-account keys return to the upper-case name style.
     */
    public static final String YOUR_SOCIAL_ACCOUNTS = "YOUR_SOCIAL_ACCOUNTS";
    public static final String CONNECT_WITH_FACEBOOK = "CONNECT_WITH_FACEBOOK";
    public static final String INVITE_FRIENDS = "INVITE_FRIENDS";
    public static final String INVITE_MORE = "INVITE_MORE";
    public static final String DISCONNECT_FROM_FACEBOOK = "DISCONNECT_FROM_FACEBOOK";
    public static final String ME_AND_MY_FRIENDS_LATEST_CONTRIBUTORS = "ME_AND_MY_FRIENDS_LATEST_CONTRIBUTORS";
    public static final String ME_AND_MY_FRIENDS_NO_FRIENDS = "ME_AND_MY_FRIENDS_NO_FRIENDS";

    public static final String FACEBOOK_INVITE_IMAGE_LINK = "FACEBOOK_INVITE_IMAGE_LINK";
    public static final String SHARE_SUBJECT = "SHARE_SUBJECT";
    public static final String SHARE_IMAGE = "SHARE_IMAGE";
    public static final String SHARE_IMAGE_SEASONAL = "SHARE_IMAGE_SEASONAL";
    public static final String SHARE_PROFILE_EMAIL = "SHARE_PROFILE_EMAIL";

    /*
     * Custom Share Dialog
     */
    public static final String SHARE_THANKYOU_EMAIL = "share_thankyou_email";
    /**
     * This block uses a third style, lower-case words joined by underscores, so the value equals
     * the constant name lowered, e.g. share_thankyou_sms for SHARE_THANKYOU_SMS.
     */
    public static final String SHARE_THANKYOU_SMS = "share_thankyou_sms";
    public static final String SHARE_THANKYOU_TWITTER = "share_thankyou_twitter";
    public static final String SHARE_THANKYOU_GOOGLEPLUS = "share_thankyou_googleplus";
    public static final String SHARE_THANKYOU_FACEBOOK_LINK = "share_thankyou_facebook_link";
    public static final String SHARE_THANKYOU_GOOGLEPLUS_LINK = "share_thankyou_googleplus_link";
    /**
     * Although it follows the share-dialog keys, this value is in the upper-case name style, not
     * the lower-case underscore style used just above.
     */
    public static final String I_WOULD_LIKE_TO_SHARE = "I_WOULD_LIKE_TO_SHARE";

    /**
     * These button keys carry no screen name, so any screen can use the same entry for its retry,
     * support or close button.
     */
    public static final String BUTTON_RETRY = "BUTTON_RETRY";
    public static final String BUTTON_SUPPORT = "BUTTON_SUPPORT";
    public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
    public static final String DONATION_TIMELIMIT_REACHED = "DONATION_TIMELIMIT_REACHED";
    /**
     * The value has no wording in common with the constant name
     * (payment.selection.waittimedialog.message), so searching the key file for the constant name
     * will not find it.
     */
    public static final String DONATION_TIMELIMIT_REACHED_WITH_TIME = "payment.selection.waittimedialog.message";

    /*
    * Settings
    */
    public static final String SETTINGS_VIEW_TITLE = "SETTINGS_VIEW_TITLE";
    /**
     * The settings block mixes styles: the first keys repeat their names, and from the
     * personalization card on they are dotted paths under settings.card.
     */
    public static final String SETTINGS_PAYMENT_TITLE = "SETTINGS_PAYMENT_TITLE";
    public static final String SETTINGS_VIEW_ABOUT = "SETTINGS_VIEW_ABOUT";
    public static final String SETTINGS_VIEW_FAQS = "SETTINGS_VIEW_FAQS";
    public static final String SETTINGS_VIEW_IMPRINT = "SETTINGS_VIEW_IMPRINT";
    public static final String SETTINGS_VIEW_PRIVACYPOLICY = "SETTINGS_VIEW_PRIVACYPOLICY";
    public static final String SETTINGS_VIEW_REMOVE = "SETTINGS_VIEW_REMOVE";
    /**
     * The currency and locale keys mirror each other, each with a label and a recommended variant
     * under settings.card.personalization.
     */
    public static final String SETTINGS_CARD_PERSONALIZATION_TITLE = "settings.card.personalization.title";
    public static final String SETTINGS_CARD_PERSONALIZATION_CURRENCY_LABEL = "settings.card.personalization.currency.label";
    public static final String SETTINGS_CARD_PERSONALIZATION_CURRENCY_RECOMMENDED = "settings.card.personalization.currency.recommended";
    public static final String SETTINGS_CARD_PERSONALIZATION_LOCALE_LABEL = "settings.card.personalization.locale.label";
    public static final String SETTINGS_CARD_PERSONALIZATION_LOCALE_RECOMMENDED = "settings.card.personalization.locale.recommended";
    /**
     * The pending-email card has only a title and a description key, both under
     * settings.card.pending.email.verification.
     */
    public static final String SETTINGS_CARD_PENDING_EMAIL_VERIFICATION_TITLE = "settings.card.pending.email.verification.title";
    public static final String SETTINGS_CARD_PENDING_EMAIL_VERIFICATION_DESCRIPTION_TEXT = "settings.card.pending.email.verification.description.text";
    public static final String SETTINGS_CARD_SUBSCRIPTION_TITLE = "settings.card.subscription.title";
    public static final String SETTINGS_CARD_SUBSCRIPTION_DESCRIPTION_TEXT = "settings.card.subscription.description.text";
    public static final String SETTINGS_CARD_SUBSCRIPTION_ACTIVE_TEXT = "settings.card.subscription.active.text";
    /**
     * The constant name ends in BUTTON but the key ends in cancel.text, so the dotted key, not the
     * name, is what a key file must contain.
     */
    public static final String SETTINGS_CARD_SUBSCRIPTION_CANCEL_BUTTON = "settings.card.subscription.cancel.text";
    /**
     * The name says CONFIRMDIALOG while the key path says cancel.dialog; both dialog keys live
     * under settings.card.subscription.cancel.dialog.
     */
    public static final String SETTINGS_CARD_SUBSCRIPTION_CONFIRMDIALOG_TITLE = "settings.card.subscription.cancel.dialog.title";
    public static final String SETTINGS_CARD_SUBSCRIPTION_CONFIRMDIALOG_TEXT = "settings.card.subscription.cancel.dialog.text";
    public static final String SETTINGS_CARD_SUBSCRIPTION_CANCEL_FAILURE = "settings.card.subscription.cancel.failure";
    public static final String SETTINGS_CARD_SUBSCRIPTION_CANCEL_SUCCESS = "settings.card.subscription.cancel.success";

    /* Saved Payment Methods */
    public static final String SAVED_PAYMENT_METHODS_TITLE = "SAVED_PAYMENT_METHODS_TITLE";
    /**
     * Success and error keys for deleting a saved payment method are separate entries, so each
     * outcome can have its own text.
     */
    public static final String SAVED_PAYMENT_METHODS_DELETE_SUCCESS = "SAVED_PAYMENT_METHODS_DELETE_SUCCESS";
    public static final String SAVED_PAYMENT_METHODS_DELETE_ERROR = "SAVED_PAYMENT_METHODS_DELETE_ERROR";

    /* Build info */
    public static final String SETTINGS_BUILD_INFO_USERHASH = "support.m2m.userhash.body";

    /**
     * The profile keys are upper-case name-style keys, distinct from the dotted profile.section
     * keys further down.
     */
    public static final String PROFILE_VIEW_TITLE = "PROFILE_VIEW_TITLE";
    public static final String PROFILE_USER_MEALS_LABEL = "PROFILE_USER_MEALS_LABEL";
    public static final String PROFILE_FRIENDS_MEALS_LABEL = "PROFILE_FRIENDS_MEALS_LABEL";
    public static final String PROFILE_VIEW_SHARE_TITLE = "PROFILE_VIEW_SHARE_TITLE";

    public static final String INTRO_DONE = "INTRO_DONE";


    /**
     * The push-notification and rating-dialog keys each come as a caption or title plus body text,
     * with the rating dialog also carrying one key per button.
     */
    public static final String ENABLE_PUSH_NOTIFICATIONS_VIEW_TITLE = "ENABLE_PUSH_NOTIFICATIONS_VIEW_TITLE";
    public static final String ENABLE_PUSH_NOTIFICATIONS_VIEW_DESCRIPTION = "ENABLE_PUSH_NOTIFICATIONS_VIEW_DESCRIPTION";
    public static final String RATE_DIALOG_CAPTION = "RATE_DIALOG_CAPTION";
    public static final String RATE_DIALOG_MESSAGE = "RATE_DIALOG_MESSAGE";
    public static final String RATE_DIALOG_NOT_NOW_BTN = "RATE_DIALOG_NOT_NOW_BTN";
    public static final String RATE_DIALOG_RATE_BTN = "RATE_DIALOG_RATE_BTN";
    /**
     * These error keys are in the upper-case style, unlike ERROR_YOUTUBE below, whose value is the
     * dotted error.youtube.
     */
    public static final String ERROR_REPORT_EMAIL_LEADIN = "ERROR_REPORT_EMAIL_LEADIN";
    public static final String ERROR_DONATION_CREDITCARDDATA = "ERROR_DONATION_CREDITCARDDATA";
    public static final String ERROR_MESSAGE_TITLE = "ERROR_MESSAGE_TITLE";

    /**
     * The value sits under feed.list.share and ends in alternative.label; no part of it says
     * native, so the constant name cannot be derived from the key.
     */
    public static final String SHARE_NATIVE_BUTTON_LABEL = "feed.list.share.alternative.label";

    /*
     * Feed List View
     */
    public static final String FEED_FILTER_ALL = "feed.list.filter.all.label";
    /**
     * The three filter keys differ only in the middle segment (all, activities, news) between
     * feed.list.filter. and .label.
     */
    public static final String FEED_FILTER_ACTIVITIES = "feed.list.filter.activities.label";
    public static final String FEED_FILTER_NEWS = "feed.list.filter.news.label";

    /**
     * These three keys belong to different areas (achievement details, alert buttons, video
     * errors) and share nothing but the dotted style.
     */
    public static final String ACHIEVEMENT_DETAILS_FEATURED_USERS_LABEL = "achievement.details.featured.users.label";
    public static final String ALERT_BUTTON_OK_TITLE = "alert.button.ok.title";
    public static final String ERROR_YOUTUBE = "error.youtube";


    /*
     * Payment Cards
     */

    public static final String DONATION_PICKER_SUBSCRIPTION_BUTTON = "payment.selection.button.subscription.available";
    /**
     * Both subscription button keys sit under payment.selection.button.subscription. and differ
     * only in the last segment, available or active.
     */
    public static final String DONATION_PICKER_SUBSCRIPTION_ACTIVE_BUTTON = "payment.selection.button.subscription.active";

    /**
     * The subscription account keys sit under payment.account., while the constant names begin
     * SUBSCRIPTION_ACCOUNT_.
     */
    public static final String SUBSCRIPTION_ACCOUNT_CONFIRM_EMAIL = "payment.account.confirm.text";
    public static final String SUBSCRIPTION_ACCOUNT_TEXT_DESCRIPTION = "payment.account.text.description";
    public static final String SUBSCRIPTION_ACCOUNT_TEXT_AWAITINGCONFIRMATION = "payment.account.text.awaitingconfirmation";
    /**
     * These key segments are camelCase, as in createEmailAccount; because matching is
     * case-sensitive, createemailaccount would be a different key.
     */
    public static final String SUBSCRIPTION_ACCOUNT_BUTTON_EMAIL = "payment.account.button.createEmailAccount";
    public static final String SUBSCRIPTION_ACCOUNT_BUTTON_FACEBOOK = "payment.account.button.connectWithFacebook";
    public static final String SUBSCRIPTION_ACCOUNT_HINT_EMAIL = "payment.account.hint.email";
    public static final String SUBSCRIPTION_ACCOUNT_HINT_FIRSTNAME = "payment.account.hint.firstName";
    public static final String SUBSCRIPTION_ACCOUNT_HINT_LASTNAME = "payment.account.hint.lastName";
    /**
     * A single missing-field key serves all three account fields, so its text cannot name the
     * field that is empty.
     */
    public static final String SUBSCRIPTION_ACCOUNT_ERROR_MISSINGFIELD = "payment.account.error.missingfield";


    /*
    * Login Overview :: Cards
    */
    public static final String PROFILE_SECTION_COMMUNITY_NOTEAMS_LABEL = "profile.section.teams.noteams.html";
    /**
     * These two keys end in .html, and that suffix is part of the key, so a lookup without it
     * would miss the entry.
     */
    public static final String PROFILE_SECTION_FRIENDS_NOTCONNECTED_LABEL = "profile.section.friends.notconnected.html";
    /**
     * The constant says NOFRIENDS, but the key segment is nulldonating, so the two cannot be
     * derived from each other.
     */
    public static final String PROFILE_SECTION_FRIENDS_NOFRIENDS_LABEL = "profile.section.friends.nulldonating.html";
    /**
     * The constant names say COMMUNITY, but the keys use teams, e.g. profile.section.teams.title.
     */
    public static final String PROFILE_SECTION_COMMUNITY_TITLE = "profile.section.teams.title";
    public static final String PROFILE_SECTION_FRIENDS_TITLE = "profile.section.friends.title";
    public static final String PROFILE_SECTION_COMMUNITY_SUBSECTION_SUGGESTEDTEAMS_TITLE = "profile.section.teams.subsection.suggestedteams.title";
    public static final String PROFILE_SECTION_COMMUNITY_SUBSECTION_SEARCHTEAMS_TITLE = "profile.section.teams.subsection.searchteams.title";
    /**
     * Despite the PROFILE_SECTION_ names, these three keys sit under teams.search., outside the
     * profile.section tree.
     */
    public static final String PROFILE_SECTION_COMMUNITY_SEARCH_HINT = "teams.search.hint";
    public static final String PROFILE_SECTION_COMMUNITY_SEARCH_RECENT_LABEL = "teams.search.recentteams.label";
    public static final String PROFILE_SECTION_COMMUNITY_SEARCH_CREATE_LABEL = "teams.search.createteam.label";

    /**
     * Two achievement subsections are keyed under profile.section.achievements.subsection., one
     * for all achievements and one for recent ones.
     */
    public static final String PROFILE_SECTION_ACHIEVEMENTS_TITLE = "profile.section.achievements.title";
    public static final String PROFILE_SECTION_ACHIEVEMENTS_SUBSECTION_ACHIEVEMENTS_TITLE = "profile.section.achievements.subsection.achievements.title";
    public static final String PROFILE_SECTION_ACHIEVEMENTS_SUBSECTION_RECENTACHIEVEMENTS_TITLE = "profile.section.achievements.subsection.recentachievements.title";


    /**
     * The tutorial button keys share tutorial.button. and differ in the last segment only.
     */
    public static final String TUTORIAL_BUTTON_JOIN = "tutorial.button.join";
    public static final String TUTORIAL_BUTTON_CONTINUE = "tutorial.button.continue";

    /**
     * The home balloon and stats keys return to the upper-case name style.
     */
    public static final String HOME_FACEBOOK_LOGIN_BALLOON = "HOME_FACEBOOK_LOGIN_BALLOON";
    public static final String HOME_FACEBOOK_FIRST_BALLOON = "HOME_FACEBOOK_FIRST_BALLOON";
    public static final String HOME_FACEBOOK_FRIENDS_BALLOON = "HOME_FACEBOOK_FRIENDS_BALLOON";
    public static final String HOME_STATS_FRIENDS_TITLE = "HOME_STATS_FRIENDS_TITLE";
    public static final String HOME_STATS_USER_TITLE = "HOME_STATS_USER_TITLE";
    public static final String HOME_ABOUTUS_WFP = "HOME_ABOUTUS_WFP";


    /*
     * Feed List Item Actions
     */
    public static final String FEED_LIST_SHARE_TITLE = "feed.list.share.title";
    /**
     * The names start FEED_LIST_, but these keys start item.action., so both their prefix and
     * their button.label ending must appear in a key file.
     */
    public static final String FEED_LIST_ACTION_TELLYOURFRIENDS_LABEL = "item.action.tellyourfriends.button.label";
    public static final String FEED_LIST_ACTION_DONATEFIRST_TEXT = "item.action.donatefirst.button.label";
    public static final String FEED_LIST_ACTION_DONATEAGAIN_TEXT = "item.action.donateagain.button.label";
    public static final String FEED_LIST_ACTION_DONATEFORTEAM_TEXT = "item.action.donateforteam.button.label";
    public static final String FEED_LIST_ACTION_DONATEMONTHLY_TEXT = "item.action.donatemonthly.button.label";
    public static final String FEED_LIST_ACTION_FACEBOOKCONNECT_TEXT = "item.action.facebookconnect.button.label";
    public static final String FEED_LIST_ACTION_INVITEFRIENDS_TEXT = "item.action.invitefriends.button.label";
    public static final String FEED_LIST_ACTION_PUSHOPTIN_TEXT = "item.action.pushoptin.button.label";
    public static final String FEED_LIST_ACTION_DONATE_TEXT = "item.action.donate.button.label";
    public static final String FEED_LIST_ACTION_CLOSEVIEW_TEXT = "item.action.closeview.button.label";
    /**
     * This key returns to the feed.list. prefix, unlike the item.action keys just above it.
     */
    public static final String FEED_LIST_FRIENDDONATED_NAMED_TEXT = "feed.list.frienddonated.text";

    /**
     * Both challenge-detail keys are dotted paths under challenge.details.
     */
    public static final String CHALLENGE_DETAILS_RECENT_DONORS = "challenge.details.recent.donors";
    public static final String CHALLENGE_DETAILS_MOST_CONTRIBUTING_TEAMS = "challenge.details.most.contributing.teams";


    /*
    * Team Details View
    */
    public static final String TEAM_DETAILS_CUSTOMIZE_TEAM_EMAIL_RECIPIENT ="support.customteam.email.recipient";
    /**
     * Recipient, subject and body of the customisation email are separate keys under
     * support.customteam.email., so each part is looked up on its own.
     */
    public static final String TEAM_DETAILS_CUSTOMIZE_TEAM_EMAIL_SUBJECT ="support.customteam.email.subject";
    public static final String TEAM_DETAILS_CUSTOMIZE_TEAM_EMAIL_BODY ="support.customteam.email.plaintext";

    /*
    * Custom Team View
    */
    public static final String TEAM_DETAILS_MEALS_LABEL = "team.details.meals.label";
    /**
     * The team detail keys sit under team.details., and the challenge ones under
     * team.details.current.challenge.
     */
    public static final String TEAM_DETAILS_MEMBERS_LABEL = "team.details.members.label";
    public static final String TEAM_DETAILS_FEATURED_MEMBERS_LABEL = "team.details.featured.members.label";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_LABEL = "team.details.current.challenge.label";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_SHARED = "team.details.current.challenge.shared";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_GOAL_LABEL = "team.details.current.challenge.goal.label";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_TO_GO = "team.details.current.challenge.togo";
    public static final String TEAM_DETAILS_POWER_LABEL = "team.details.power.label";
    public static final String TEAM_DETAILS_PAST_CHALLENGES_LABEL = "team.details.past.challenges.label";
    public static final String TEAM_DETAILS_CUSTOMIZE_TEAM_BUTTON_LABEL = "team.details.customize.button.label";
    /**
     * The value team.details.challenge.label lacks the word current, while
     * TEAM_DETAILS_CURRENT_CHALLENGE_LABEL's value has it; the two names are close but their keys
     * differ.
     */
    public static final String TEAM_DETAILS_CURRENT_LABEL = "team.details.challenge.label";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_OVER = "team.details.current.challenge.over";
    /**
     * The four countdown unit keys end in days, hours, mins and secs; the constant names use the
     * same short forms.
     */
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_DAYS_LABEL = "team.details.current.challenge.days";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_HOURS_LABEL = "team.details.current.challenge.hours";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_MINS_LABEL = "team.details.current.challenge.mins";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_SECS_LABEL = "team.details.current.challenge.secs";
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_MEALS_GOAL = "team.details.current.challenge.meals.goal";
    /**
     * The digit is joined straight onto the word, giving meals0 with no dot, so a key file must
     * spell it that way.
     */
    public static final String TEAM_DETAILS_CURRENT_CHALLENGE_MEALS_0 = "team.details.current.challenge.meals0";
    public static final String USER_PROFILE_RECENT_TEAMS_LABEL = "user.profile.recent.teams.label";


    /*
     * Payment Subscriptions
     */
    public static final String TIMEUNIT_WITHQUANTITY_DAY = "timeunit.withquantity.day";
    /**
     * The quantity time units cover day, week, month and year, matching the badge periods, but in
     * dotted form under timeunit.withquantity.
     */
    public static final String TIMEUNIT_WITHQUANTITY_WEEK = "timeunit.withquantity.week";
    public static final String TIMEUNIT_WITHQUANTITY_MONTH = "timeunit.withquantity.month";
    public static final String TIMEUNIT_WITHQUANTITY_YEAR = "timeunit.withquantity.year";
    /**
     * This key sits directly under timeunit., outside the withquantity group, so it is not one of
     * the four period keys above.
     */
    public static final String TIMEUNIT_MONTHLY = "timeunit.monthly";

    /*
     * Donation Screen
     */

    public static final String DONATE_NEW_PAYMENT_METHOD_TITLE = "DONATE_NEW_PAYMENT_METHOD_TITLE";
    /**
     * These two payment-method titles use the upper-case name style inside a block that is
     * otherwise dotted.
     */
    public static final String DONATE_PAYMENT_METHOD_TITLE = "DONATE_PAYMENT_METHOD_TITLE";
    /**
     * The donation item key ends in newlabel, while the subscription item key below ends in plain
     * label, though both names end in LABEL_NEW.
     */
    public static final String PAYMENT_DONATION_ITEM_LABEL_NEW = "payment.donationscreen.donationitems.newlabel";
    public static final String PAYMENT_SUBSCRIPTION_ITEM_LABEL_NEW = "payment.donationscreen.subscriptionitems.label";
    public static final String PAYMENT_DONATIONSCREEN_SUBSCRIPTIONITEMS_TITLE = "payment.donationscreen.subscriptionitems.title";
    public static final String PAYMENT_DONATIONSCREEN_SUBSCRIPTIONITEMS_DESCRIPTION = "payment.donationscreen.subscriptionitems.description";
    public static final String PAYMENT_DONATIONSCREEN_DONATIONITEMS_TITLE = "payment.donationscreen.donationitems.title";
    public static final String PAYMENT_DONATIONSCREEN_DONATIONITEM_NEWDESCRIPTION = "payment.donationscreen.donationitems.newdescription";
    public static final String PAYMENT_DONATIONSCREEN_GUARANTEE_TITLE = "payment.donationscreen.guarantee.title";
    /**
     * Only the first guarantee key has new in its last segment (newfirst); the next two are plain
     * second and third.
     */
    public static final String PAYMENT_DONATIONSCREEN_GUARANTEE_NEWFIRST= "payment.donationscreen.guarantee.newfirst";
    public static final String PAYMENT_DONATIONSCREEN_GUARANTEE_SECOND= "payment.donationscreen.guarantee.second";
    public static final String PAYMENT_DONATIONSCREEN_GUARANTEE_THIRD= "payment.donationscreen.guarantee.third";
    /**
     * The monthly-giving guarantee has one key per state, ending in inactive or active, under
     * payment.donationscreen.guarantee.givemonthly.
     */
    public static final String PAYMENT_DONATIONSCREEN_SUBSCRIPTION_GUARANTEE_FIRST_INACTIVE = "payment.donationscreen.guarantee.givemonthly.inactive";
    public static final String PAYMENT_DONATIONSCREEN_SUBSCRIPTION_GUARANTEE_FIRST_ACTIVE = "payment.donationscreen.guarantee.givemonthly.active";
    /**
     * The name says TEAMSEARCH_HINT, but the key path is selectteam.button.label.
     */
    public static final String PAYMENT_DONATIONSCREEN_TEAMSEARCH_HINT = "payment.donationscreen.selectteam.button.label";

    /*
     * New Reminder Notifications
     */
    public static final String NEW_REMINDER_NOTIFICATION_TITLE_PREFIX = "reminder.notifications.title.";
    /**
     * This value ends in a dot and names no entry by itself: a caller appends a suffix, so
     * appending abc gives reminder.notifications.text.abc, and a suffix that starts with a dot
     * would produce a double dot.
     */
    public static final String NEW_REMINDER_NOTIFICATION_TEXT_PREFIX = "reminder.notifications.text.";

}
