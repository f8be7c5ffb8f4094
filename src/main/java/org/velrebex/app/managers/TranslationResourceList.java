/*
 * Declares a holder of public static final String constants and nothing else: there are no
 * methods, no instance state and no required order of calls. Most constants hold a value equal to
 * their own field name. A few use lower-case or dotted text, and one is only a prefix, so any text
 * matched against them must follow the value, not the field name. Because each field is a
 * compile-time constant, Java copies its value into every class that reads it, so editing a value
 * here takes effect only after those classes are recompiled as well.
 */
package org.velrebex.app.managers;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance would carry no data, and the fields are read through the class name. Every value
 * in the class is distinct, so no two constants select the same text by value.
 */
public class TranslationResourceList {


    // Home screen summary
    public static final String HOME_STATS_USER_TITLE                       = "HOME_STATS_USER_TITLE";
    /**
     * As on the line above, the value spells the field name exactly. Renaming the field leaves the
     * value, and so any text matched against it, unchanged, while editing the value changes what
     * every caller passes.
     */
    public static final String HOME_STATS_FRIENDS_TITLE                    = "HOME_STATS_FRIENDS_TITLE";
    public static final String USER_FULLNAME                               = "USER_FULLNAME";
    public static final String TOTAL_MEALS                                 = "TOTAL_MEALS";

    // Intro Screen
    public static final String HOME_ABOUTUS_WFP                            = "HOME_ABOUTUS_WFP";
    /**
     * The three balloon constants differ only in their middle word. A typo in one value would
     * split it from its siblings without any compile error, since the compiler only checks field
     * names.
     */
    public static final String HOME_FACEBOOK_LOGIN_BALLOON                 = "HOME_FACEBOOK_LOGIN_BALLOON";
    public static final String HOME_FACEBOOK_FRIENDS_BALLOON               = "HOME_FACEBOOK_FRIENDS_BALLOON";
    public static final String HOME_FACEBOOK_FIRST_BALLOON                 = "HOME_FACEBOOK_FIRST_BALLOON";
    public static final String INTRO_DONE                                  = "INTRO_DONE";


    // Open donation screen
    public static final String DONATE_BTN_LABEL                            = "DONATE_BTN_LABEL";

    // Donation History
    public static final String PROFILE_USER_DONATION_NUMBER                = "PROFILE_USER_DONATION_NUMBER";
    /**
     * Each entry in this history group repeats the pattern NAME = "NAME". A new entry should keep
     * that shape unless it joins one of the lower-case or dotted exceptions further down.
     */
    public static final String PROFILE_USER_MEALS_LABEL                    = "PROFILE_USER_MEALS_LABEL";
    public static final String PROFILE_FRIENDS_LABEL                       = "PROFILE_FRIENDS_LABEL";
    public static final String PROFILE_FRIENDS_MEALS_LABEL                 = "PROFILE_FRIENDS_MEALS_LABEL";

    // Me and My Friends
    public static final String ME_AND_MY_FRIENDS_NO_FRIENDS                = "ME_AND_MY_FRIENDS_NO_FRIENDS";
    public static final String INVITE_MORE                                 = "INVITE_MORE";
    public static final String ME_AND_MY_FRIENDS_LATEST_CONTRIBUTORS       = "ME_AND_MY_FRIENDS_LATEST_CONTRIBUTORS";

    // Achievements Screen
    public static final String BADGE_USER_TEXT                             = "BADGE_USER_TEXT";
    /**
     * The _EMPTY variant is a separate value from BADGE_USER_TEXT, so a caller picks between the
     * two by which constant it references, not by appending a suffix at run time.
     */
    public static final String BADGE_USER_TEXT_EMPTY                       = "BADGE_USER_TEXT_EMPTY";

    /**
     * These four period constants, from day to year, are the only badge period values declared
     * here. Code that chooses one by period therefore has exactly four cases to cover.
     */
    public static final String BADGE_DAY                                   = "BADGE_DAY";
    public static final String BADGE_WEEK                                  = "BADGE_WEEK";
    public static final String BADGE_MONTH                                 = "BADGE_MONTH";
    public static final String BADGE_YEAR                                  = "BADGE_YEAR";

    // Reminders screen
    public static final String REMINDER_VIEW_TITLE                         = "REMINDER_VIEW_TITLE";
    public static final String REMINDER_BUTTON_LABEL_REMOVE                = "REMINDER_BUTTON_LABEL_REMOVE";
    /**
     * Three meal-time values are declared, and no fourth meal-time entry exists in this class to
     * fall back on.
     */
    public static final String TIME_BREAKFAST                              = "TIME_BREAKFAST";
    public static final String TIME_LUNCH                                  = "TIME_LUNCH";
    public static final String TIME_DINNER                                 = "TIME_DINNER";
    /**
     * Daily, weekly and monthly are the only frequency values declared. They sit beside the time
     * values, so a reminder choice references one of each group.
     */
    public static final String REMINDER_DAILY                              = "REMINDER_DAILY";
    public static final String REMINDER_WEEKLY                             = "REMINDER_WEEKLY";
    public static final String REMINDER_MONTHLY                            = "REMINDER_MONTHLY";
    public static final String LABEL_HOW_OFTEN                             = "LABEL_HOW_OFTEN";
    public static final String LABEL_AT_WHAT_TIME                          = "LABEL_AT_WHAT_TIME";
    /**
     * The added, removed and error values are three distinct strings, so each outcome of setting a
     * reminder maps to its own entry.
     */
    public static final String REMINDER_ADDED                              = "REMINDER_ADDED";
    public static final String REMINDER_REMOVED                            = "REMINDER_REMOVED";
    public static final String REMINDER_SETTING_ERROR                      = "REMINDER_SETTING_ERROR";

    // Reminder Notification
    public static final String REMINDER_NOTIFICATION_TITLE                 = "REMINDER_NOTIFICATION_TITLE";
    /**
     * The title and text values are kept apart, so changing the body entry cannot affect the title
     * entry.
     */
    public static final String REMINDER_NOTIFICATION_TEXT                  = "REMINDER_NOTIFICATION_TEXT";

    // Donation screen
    public static final String DONATION_PAGE_CREDITCARD_BUTTON             = "DONATION_PAGE_CREDITCARD_BUTTON";
    public static final String DONATION_PAGE_PAYPAL_BUTTON                 = "DONATION_PAGE_PAYPAL_BUTTON";

    // donation picker screen
    public static final String DONATION_PICKER_MEAL_DESCRIPTION_MEALNUMBER = "DONATION_PICKER_MEAL_DESCRIPTION_";
    /**
     * The constant just above ends its value with an underscore, so it is a prefix rather than a
     * whole key. Appending 3 yields "DONATION_PICKER_MEAL_DESCRIPTION_3", and appending an empty
     * string leaves the bare prefix. This constant instead uses dotted lower-case text that does
     * not match its field name, so its value must be kept exactly as written.
     */
    public static final String DONATION_PICKER_TITLE_HIERARCHICAL = "payment.selection.title";

    // Payment methods screen
    public static final String DONATE_PAYMENT_METHOD_TITLE                 = "DONATE_PAYMENT_METHOD_TITLE";
    // "the next views" - The view that follows Payment Methods view
    public static final String BUTTON_PAYMENT_METHOD_USE                   = "BUTTON_PAYMENT_METHOD_USE";

    // Donation screen - new payment method
    public static final String DONATE_NEW_PAYMENT_METHOD_TITLE             = "DONATE_NEW_PAYMENT_METHOD_TITLE";
    // Donation screen
    public static final String DONATE_OTHER_PAYMENT_METHOD                 = "DONATE_OTHER_PAYMENT_METHOD";

    /**
     * The credit-card hint and help constants come in pairs for each of two fields: expiration
     * date and security code. Adding a field means adding both of its values to keep the pairing.
     */
    public static final String DONATION_CC_EXPIRATION_DATE_HINT            = "DONATION_CC_EXPIRATION_DATE_HINT";
    public static final String DONATION_CC_EXPIRATION_DATE_HELP            = "DONATION_CC_EXPIRATION_DATE_HELP";
    public static final String DONATION_CC_SECURITY_CODE_HINT              = "DONATION_CC_SECURITY_CODE_HINT";
    public static final String DONATION_CC_SECURITY_CODE_HELP              = "DONATION_CC_SECURITY_CODE_HELP";
    /**
     * Unlike the group comment above suggests, this value stands on its own and is not part of the
     * hint/help pairs.
     */
    public static final String DONATION_TIMELIMIT_REACHED                  = "DONATION_TIMELIMIT_REACHED";

    // Donation Done
    public static final String DONATION_DONE_SCREEN_TITLE                  = "DONATION_DONE_SCREEN_TITLE";
    public static final String DONATION_DONE_SHARE_TITLE                   = "DONATION_DONE_SHARE_TITLE";
    public static final String DONATION_DONE_NEXT_BTN                      = "DONATION_DONE_NEXT_BTN";

    // Donation screen - rate app dialog
    public static final String RATE_DIALOG_CAPTION                         = "RATE_DIALOG_CAPTION";
    public static final String RATE_DIALOG_MESSAGE                         = "RATE_DIALOG_MESSAGE";
    public static final String RATE_DIALOG_RATE_BTN                        = "RATE_DIALOG_RATE_BTN";
    public static final String RATE_DIALOG_NOT_NOW_BTN                     = "RATE_DIALOG_NOT_NOW_BTN";

    // register for push notification screen
    public static final String ENABLE_PUSH_NOTIFICATIONS_VIEW_TITLE        = "ENABLE_PUSH_NOTIFICATIONS_VIEW_TITLE";
    public static final String ENABLE_PUSH_NOTIFICATIONS_VIEW_DESCRIPTION  = "ENABLE_PUSH_NOTIFICATIONS_VIEW_DESCRIPTION";

    // Donation payment window - error messages
    public static final String DONATION_ERROR_MESSAGE                      = "DONATION_ERROR_MESSAGE";
    /**
     * The cancelled value is separate from the general error value, so a caller can tell the two
     * cases apart by which constant it uses.
     */
    public static final String DONATION_ERROR_CANCELLED                    = "DONATION_ERROR_CANCELLED";

    // option menu
    public static final String SETTINGS_VIEW_TITLE                         = "SETTINGS_VIEW_TITLE";

    // Invite Friends
    public static final String INVITE_FRIENDS                              = "INVITE_FRIENDS";
    public static final String SHARE_IMAGE                                 = "SHARE_IMAGE";

    //both in invite friends view and in settings
    public static final String SETTINGS_PAYMENT_TITLE                      = "SETTINGS_PAYMENT_TITLE";
    //both in donation done view and in settings
    public static final String SAVED_PAYMENT_METHODS_TITLE                 = "SAVED_PAYMENT_METHODS_TITLE";
    /**
     * The delete error and success values pair with the title above. All three share the
     * SAVED_PAYMENT_METHODS_ prefix in both name and value.
     */
    public static final String SAVED_PAYMENT_METHODS_DELETE_ERROR          = "SAVED_PAYMENT_METHODS_DELETE_ERROR";
    public static final String SAVED_PAYMENT_METHODS_DELETE_SUCCESS        = "SAVED_PAYMENT_METHODS_DELETE_SUCCESS";
    // Share Menu
    public static final String I_WOULD_LIKE_TO_SHARE                       = "I_WOULD_LIKE_TO_SHARE";
    public static final String SHARE_SUBJECT                               = "SHARE_SUBJECT";

    // Share Read More Menu Settings
    public static final String YOUR_SOCIAL_ACCOUNTS                        = "YOUR_SOCIAL_ACCOUNTS";
    public static final String CONNECT_WITH_FACEBOOK                       = "CONNECT_WITH_FACEBOOK";
    public static final String CONNECT_WITH_FACEBOOK_LABEL                 = "CONNECT_WITH_FACEBOOK_LABEL";

    // Share with Facebook
    public static final String FACEBOOK_INVITE_IMAGE_LINK                  = "FACEBOOK_INVITE_IMAGE_LINK";

    // Share Thank You
    public static final String SHARE_THANKYOU_TWITTER                      = "share_thankyou_twitter";
    /**
     * This thank-you group uses lower-case values while the field names are upper-case. String
     * comparison in Java is case-sensitive, so "share_thankyou_sms" and "SHARE_THANKYOU_SMS" are
     * different strings, and only the lower-case form is what callers pass.
     */
    public static final String SHARE_THANKYOU_FACEBOOK_LINK                = "share_thankyou_facebook_link";
    public static final String SHARE_THANKYOU_SMS                          = "share_thankyou_sms";
    public static final String SHARE_THANKYOU_EMAIL                        = "share_thankyou_email";
    public static final String SHARE_THANKYOU_GOOGLEPLUS                   = "share_thankyou_googleplus";
    public static final String SHARE_THANKYOU_GOOGLEPLUS_LINK              = "share_thankyou_googleplus_link";

    // Share me
    public static final String INVITE_FRIENDS_VIEW_ME                      = "INVITE_FRIENDS_VIEW_ME";
    /**
     * The profile share set covers the same channels as the thank-you group above, with the same
     * name shapes. Its values, however, are upper-case and equal to the field names, so the two
     * groups cannot be swapped by changing only a prefix.
     */
    public static final String SHARE_PROFILE_TWITTER                       = "SHARE_PROFILE_TWITTER";
    public static final String SHARE_PROFILE_FACEBOOK_LINK                 = "SHARE_PROFILE_FACEBOOK_LINK";
    public static final String SHARE_PROFILE_SMS                           = "SHARE_PROFILE_SMS";
    public static final String SHARE_PROFILE_EMAIL                         = "SHARE_PROFILE_EMAIL";
    public static final String SHARE_PROFILE_GOOGLEPLUS                    = "SHARE_PROFILE_GOOGLEPLUS";
    public static final String SHARE_PROFILE_GOOGLEPLUS_LINK               = "SHARE_PROFILE_GOOGLEPLUS_LINK";

    // Notifications
    public static final String NOTIFICATION_FRIEND_DONATED_BODY            = "NOTIFICATION_FRIEND_DONATED_BODY";
    public static final String NOTIFICATION_FRIEND_DONATED_TITLE           = "NOTIFICATION_FRIEND_DONATED_TITLE";
    /**
     * STACK_TITLE is a third value beside the plain title and body. Dropping it would remove the
     * only separate entry for the stacked form.
     */
    public static final String NOTIFICATION_FRIEND_DONATED_STACK_TITLE     = "NOTIFICATION_FRIEND_DONATED_STACK_TITLE";
    public static final String NOTIFICATION_FRIENDS_ACHIEVEMENT_BODY       = "NOTIFICATION_FRIENDS_ACHIEVEMENT_BODY";
    public static final String NOTIFICATION_FRIENDS_ACHIEVEMENT_TITLE      = "NOTIFICATION_FRIENDS_ACHIEVEMENT_TITLE";
    /**
     * The inactivity constants come as SHORT and LONG title/body pairs, four values in all. Each
     * length has its own title and its own body.
     */
    public static final String NOTIFICATION_INACTIVITY_SHORT_TITLE         = "NOTIFICATION_INACTIVITY_SHORT_TITLE";
    public static final String NOTIFICATION_INACTIVITY_SHORT_BODY          = "NOTIFICATION_INACTIVITY_SHORT_BODY";
    public static final String NOTIFICATION_INACTIVITY_LONG_TITLE          = "NOTIFICATION_INACTIVITY_LONG_TITLE";
    public static final String NOTIFICATION_INACTIVITY_LONG_BODY           = "NOTIFICATION_INACTIVITY_LONG_BODY";

    // Settings
    public static final String DISCONNECT_FROM_FACEBOOK                    = "DISCONNECT_FROM_FACEBOOK";
    public static final String SETTINGS_VIEW_ABOUT                         = "SETTINGS_VIEW_ABOUT";
    public static final String SETTINGS_VIEW_FAQS                          = "SETTINGS_VIEW_FAQS";
    public static final String SETTINGS_VIEW_IMPRINT                       = "SETTINGS_VIEW_IMPRINT";
    public static final String SETTINGS_VIEW_PRIVACYPOLICY                 = "SETTINGS_VIEW_PRIVACYPOLICY";
    public static final String SETTINGS_VIEW_REMOVE                        = "SETTINGS_VIEW_REMOVE";

    // Modal view
    public static final String ERROR_MESSAGE_TITLE                         = "ERROR_MESSAGE_TITLE";
    /**
     * These modal error values share no prefix with the donation error constants above, so a
     * search by prefix will not find both groups together.
     */
    public static final String ERROR_REPORT_EMAIL_LEADIN                   = "ERROR_REPORT_EMAIL_LEADIN";
    public static final String ERROR_LOADING_CAMPAIGNDATA                  = "ERROR_LOADING_CAMPAIGNDATA";
    public static final String ERROR_DONATION_CREDITCARDDATA               = "ERROR_DONATION_CREDITCARDDATA";

    // generic
    public static final String BUTTON_CLOSE                                = "BUTTON_CLOSE";
    /**
     * The close, support and retry values are kept generic rather than tied to one screen, so
     * editing one of them affects every caller that references it.
     */
    public static final String BUTTON_SUPPORT                              = "BUTTON_SUPPORT";
    public static final String BUTTON_RETRY                                = "BUTTON_RETRY";

    // Share Profile
    public static final String PROFILE_VIEW_TITLE                          = "PROFILE_VIEW_TITLE";
    /**
     * The profile share title is a separate value from the plain profile title, so the two can
     * hold different text.
     */
    public static final String PROFILE_VIEW_SHARE_TITLE                    = "PROFILE_VIEW_SHARE_TITLE";

}
