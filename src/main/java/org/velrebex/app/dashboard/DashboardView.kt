/*
 * Contract through which a dashboard screen receives either a UI model or an error to display.
 */
package org.velrebex.app.dashboard

interface DashboardView {
    fun showUiModel(uiModel: DashboardUiModel)
    fun showError(error: Throwable)
}
