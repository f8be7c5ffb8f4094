/*
 * Callbacks a presenter uses to drive the impact screen: table data, transition animation, retry
 * and past-due states, and a separate updates section.
 */
package org.velrebex.app.impact

import org.velrebex.core.api.models.impact.Impact

interface TableImpactView {
    fun showImpactView(data: TableImpactUiModel)
    fun showTransitionAnimation()
    fun hideTransitionAnimation()
    fun showRetry()
    fun showPastDue()
    fun showUpdates(data: Impact)
    fun showUpdatesLoading()
    fun hideUpdatesLoading()
    fun showUpdatesRetry(count: Int)
}
