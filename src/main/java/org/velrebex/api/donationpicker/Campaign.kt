/*
 * Holds a campaign's identifier and caption as one immutable value.
 */
package org.velrebex.api.donationpicker

data class Campaign(val campaignId: String, val caption: String)
