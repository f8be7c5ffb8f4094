package org.velrebex.core.api.models

/**
 * minAndroidVersion must be dot-separated integers, because shouldUpdate parses each part with
 * toInt.
 */
data class AppConfig(
    val minAndroidVersion: String,
    val supportedLocales: List<String>,
    val merchantInfo: Map<String, MerchantInfo>,
    val donationReportRequiredFields: DonationReportRequiredFields,
    val currencies: Map<String, Currencies>
)

/**
 * The merchant that charges the users of a country.
 */
data class MerchantInfo(val name: String, val countryCode: String)
