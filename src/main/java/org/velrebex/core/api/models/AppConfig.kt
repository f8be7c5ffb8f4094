package org.velrebex.core.api.models

/**
 * minAndroidVersion must be dot-separated integers, because shouldUpdate parses each part with
 * toInt.
 */
data class AppConfig(
    val minAndroidVersion: String,
    val donationReportRequiredFields: DonationReportRequiredFields,
    val currencies: Map<String, Currencies>
)
