package org.velrebex.api.config

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * merchantInfo and requiredTaxFields are keyed by country code, with a "default" entry for the
 * other countries (see getForCountry).
 */
data class AppConfig(
    val minAndroidVersion: String,
    val supportedLocales: List<String>,
    val merchantInfo: Map<String, MerchantInfo>,
    val requiredTaxFields: Map<String, List<TaxFields>>,
    val stripePublishableKey: String
)

data class MerchantInfo(val name: String, val countryCode: String)

enum class TaxFields {
    @SerializedName("address") Address,
    @SerializedName("taxId") TaxId
}

data class CountriesConfig(
    /** Country code to country name. */
    val countries: Map<String, String>
)

private const val DEFAULT_COUNTRY = "default"

/**
 * The entry for the country, else the "default" one; throws NoSuchElementException when neither
 * is there.
 */
fun <T> Map<String, T>.getForCountry(country: String): T =
    get(country) ?: getValue(DEFAULT_COUNTRY)

/**
 * True when appVersion is below minAndroidVersion, comparing dot-separated numbers part by part;
 * missing parts count as 0 and anything after a space in appVersion is ignored.
 */
fun AppConfig.shouldUpdate(appVersion: String): Boolean {
    val current = appVersion.substringBefore(" ").split(".").map { it.toInt() }
    val minimum = minAndroidVersion.split(".").map { it.toInt() }
    for (index in 0 until maxOf(current.size, minimum.size)) {
        val part = current.getOrElse(index) { 0 }
        val minPart = minimum.getOrElse(index) { 0 }
        if (part != minPart) return part < minPart
    }
    return false
}

/**
 * The first preferred locale that is supported, by full tag, else by language; else the first
 * supported locale.
 */
fun getUserLocale(supportedLocales: List<String>, preferredLocales: List<Locale>): String {
    val supported = supportedLocales.map { Locale.forLanguageTag(it) }
    for (preferred in preferredLocales) {
        supported.firstOrNull { it.toLanguageTag().equals(preferred.toLanguageTag(), ignoreCase = true) }
            ?.let { return it.toLanguageTag() }
    }
    for (preferred in preferredLocales) {
        supportedLocales.firstOrNull { Locale.forLanguageTag(it).language == preferred.language }
            ?.let { return it }
    }
    return supportedLocales.first()
}
