/*
 * Screen contract that `DropDownSettingPresenter` calls, always from the UI dispatcher or Main.
 */
package org.velrebex.app.settings.dropdown

import org.velrebex.core.api.models.responses.StringSetting

interface DropDownSettingView {
    fun showLoading()
    fun hideLoading()
    fun showOptions(setting: StringSetting)
    fun updateSelectionView(label: String)
    fun restartApp()
}
