/*
 * Holds one campaign's image URL and name for display.
 */
package org.velrebex.android.view.impact.reel

data class TopCampaignsUiModel(
    val imageUrl: String,
    val name: String,
)
