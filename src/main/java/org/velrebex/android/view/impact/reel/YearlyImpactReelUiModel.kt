/*
 * Wraps the YearlyImpactReelUiItem list that makes up one yearly reel.
 */
package org.velrebex.android.view.impact.reel

data class YearlyImpactReelUiModel(
    val items: List<YearlyImpactReelUiItem>
)
