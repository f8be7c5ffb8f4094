/*
 * Groups the settings in one response: subscriptions, country, currency, locale, location sharing,
 * push opt-in and three visibility choices, each held in a typed setting wrapper.
 */
package org.velrebex.core.api.models.responses

data class SettingResponse(
    val activeSubscriptions: SubscriptionSetting,
    val country: StringSetting,
    val currency: StringSetting,
    val locale: StringSetting,
    val shareLocation: BooleanSetting,
    val pushOptin: BooleanSetting,
    val visibilityDonationTime: StringSetting,
    val visibilityDonationMeals: StringSetting,
    val visibilityProfile: StringSetting
)
