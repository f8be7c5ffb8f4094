/*
 * Dashboard screen state: the ordered list of entries to display.
 */
package org.velrebex.app.dashboard

data class DashboardUiModel(
    val items: List<DashboardItem>
)
