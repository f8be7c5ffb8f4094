/*
 * What BasketPresenter calls: the loaded baskets, or a load failure.
 */
package org.velrebex.app.amountselection

interface BasketView {
    fun showBaskets(uiModel: BasketUiModel)
    fun showError()
}
