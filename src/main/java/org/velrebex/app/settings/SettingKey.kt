package org.velrebex.app.settings

/**
 * A user setting at the backend: [keyName] is its field in the settings body; a change of one with
 * [restartAfterChange] restarts the app, whose texts, amounts and content follow it.
 */
enum class SettingKey(val keyName: String, val restartAfterChange: Boolean) {
    Currency("currency", true),
    Country("country", true),
    Locale("locale", true),
    VisibilityDonationTime("visibilityDonationTime", false),
    VisibilityDonationMeals("visibilityDonationMeals", false),
    VisibilityProfile("visibilityProfile", false),
}
