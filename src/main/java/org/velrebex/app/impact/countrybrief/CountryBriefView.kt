/*
 * Display callbacks the presenter invokes for the loading, retry and loaded country brief states.
 */
package org.velrebex.app.impact.countrybrief

interface CountryBriefView {

    fun showLoading()

    fun showRetry()

    fun hideLoading()

    fun showCountryBriefDetails(uiModel: CountryBriefUiModel)
}
