/*
 * Display contract for the yearly impact reel: loading, loaded model, or retry.
 */
package org.velrebex.app.impact.reel

import org.velrebex.android.view.impact.reel.YearlyImpactReelUiModel

interface ImpactReelView {
    fun showLoading()
    fun showUiModel(uiModel: YearlyImpactReelUiModel)
    fun showRetry()
}
