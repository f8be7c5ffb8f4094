/*
 * Groups campaigns, items, default selections and currency details; only the default item ID may
 * be null.
 */
package org.velrebex.core.api.models.donationpicker

data class DonationResponse(
    val campaigns: List<Campaign>,
    val items: List<DonationItem>,
    val defaultCampaignId: String,
    val defaultDonationItemId: String?,
    val currencyDetails: CurrencyDetails
)
