/*
 * Callbacks a variable-amount screen gets: loading shown and hidden, input, error.
 */
package org.velrebex.app.variable

interface VariableAmountView {
    fun showLoading()
    fun hideLoading()
    fun showInput(uiModel: VariableAmountUiModel)
    fun showError()
}
