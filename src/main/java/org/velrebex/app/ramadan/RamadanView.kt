/*
 * The presenter drives this screen contract, either showing the loaded model or a retry error.
 */
package org.velrebex.app.ramadan

import org.velrebex.android.view.ramadan.RamadanUiModel

interface RamadanView {
    fun showRamadanUiModel(uiModel: RamadanUiModel)
    fun showErrorRetry()
}
