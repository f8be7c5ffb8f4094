/*
 * Request data describing a user's locales, app version, platform, countries and timezone, plus
 * grouped extra properties.
 */
package org.velrebex.core.api.models.requests

import java.util.Locale

/**
 * Only extraProperties must be supplied; platform defaults to "android" and timezone to an empty
 * string.
 */
data class UserRequest(
    val locale: Locale? = null,
    val deviceLocale: Locale? = null,
    val preferredLocales: List<Locale>? = null,
    val version: String? = null,
    val platform: String = "android",
    val homeCountry: String? = null,
    val currentCountry: String? = null,
    val timezone: String = "",
    val extraProperties: UserRequestExtraProperties
)
