/*
 * The screen receives either the built finances model or an error signal.
 */
package org.velrebex.app.finances

interface FinancesView {
    fun showFinancies(financiesUiModel: FinancesUiModel)
    fun showError()
}
