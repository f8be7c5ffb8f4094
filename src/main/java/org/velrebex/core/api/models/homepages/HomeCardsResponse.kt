/*
 * Wraps the list of home cards returned as one response object.
 */
package org.velrebex.core.api.models.homepages

data class HomeCardsResponse(
    val homeCards: List<HomeCard>,
)
