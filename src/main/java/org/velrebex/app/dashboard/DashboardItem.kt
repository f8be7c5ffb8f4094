/*
 * Closed set of dashboard entry kinds: Campaign and Impact carry their own data, WhatsNew holds a
 * list of promo rows, and Monthly, Donating and Sharing are singletons with no data.
 */
package org.velrebex.app.dashboard

import org.velrebex.app.campaign.progress.ProgressModel
import org.velrebex.core.api.models.ImageUrl

sealed class DashboardItem {
    data class Campaign(
        val imageUrl: ImageUrl,
        val title: String,
        val campaignId: String,
        val progressModel: ProgressModel
    ) : DashboardItem()

    data class Impact(
        val totalMeals: Long,
        val totalUsers: Long
    ) : DashboardItem()

    data class WhatsNew(val items: List<WhatsNewItem>) : DashboardItem()

    object Monthly : DashboardItem()

    object Donating : DashboardItem()

    object Sharing : DashboardItem()
}
