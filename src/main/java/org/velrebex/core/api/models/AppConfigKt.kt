@file:JvmName("AppConfigKt")

package org.velrebex.core.api.models

import java.util.Locale

fun AppConfig.shouldUpdate(appVersion: String): Boolean {
    val current = appVersion.substringBefore(" ").split(".").map { it.toInt() }
    val minimum = minAndroidVersion.split(".").map { it.toInt() }
    // All parts of both versions are compared, and missing parts on either side count as 0. So 2.3
    // against minimum 2.3.1 returns true.
    for (index in 0 until maxOf(current.size, minimum.size)) {
        val part = current.getOrElse(index) { 0 }
        val minPart = minimum.getOrElse(index) { 0 }
        if (part > minPart) return false
        if (part < minPart) return true
    }
    return false
}

fun AppConfig.getCurrencyDetails(currencyCode: String): Currencies {
    // getValue throws NoSuchElementException when the code is not in currencies.
    return currencies.getValue(currencyCode)
}

private const val DEFAULT_COUNTRY = "default"

/**
 * The entry for the country, else the "default" one; throws NoSuchElementException when neither
 * is there.
 */
fun <T> Map<String, T>.getForCountry(country: String): T =
    get(country) ?: getValue(DEFAULT_COUNTRY)

/**
 * The first preferred locale that is supported, by full tag, else by language; else the first
 * supported locale.
 */
fun getUserLocale(supportedLocales: List<String>, preferredLocales: List<Locale>): String {
    for (preferred in preferredLocales) {
        supportedLocales.firstOrNull { it.equals(preferred.toLanguageTag(), ignoreCase = true) }?.let { return it }
    }
    for (preferred in preferredLocales) {
        supportedLocales.firstOrNull { Locale.forLanguageTag(it).language == preferred.language }?.let { return it }
    }
    return supportedLocales.first()
}
