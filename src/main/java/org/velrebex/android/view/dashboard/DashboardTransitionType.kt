package org.velrebex.android.view.dashboard

/**
 * What the dashboard opens on: everything, a topic, a country or an urgent campaign.
 */
sealed class DashboardTransitionType {
    data object Global : DashboardTransitionType()
    data class Topic(val topicId: String) : DashboardTransitionType()
    data class Country(val country: String) : DashboardTransitionType()
    data class Urgent(val campaignId: String) : DashboardTransitionType()
}
