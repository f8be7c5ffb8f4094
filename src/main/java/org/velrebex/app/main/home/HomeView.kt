/*
 * Callbacks HomePresenter uses for loading and retry states, card display with a preselected
 * index, and navigation.
 */
package org.velrebex.app.main.home

import org.velrebex.app.main.home.homecards.HomeCardUiModel

interface HomeView {
    fun showLoading()
    fun updateHomeCards(homeCards: List<HomeCardUiModel>, selectedCampaignIndex: Int)
    fun openSubscriptionPicker()
    fun openUSI()
    fun openZakatWebFlow(url: String)
    fun showRetry()
}
