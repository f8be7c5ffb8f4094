/*
 * Carries two string lists, held as fullAddress and hometaxId.
 */
package org.velrebex.core.api.models

data class DonationReportRequiredFields(
    val fullAddress: List<String>,
    val hometaxId: List<String>,
)
