package org.velrebex.app.settings.locale

import org.velrebex.core.api.models.responses.StringSetting

/**
 * The language choice as its presenter drives it.
 */
interface LocaleView {
    fun showLoading()
    fun hideLoading()
    fun setLocales(setting: StringSetting)
    fun restart()
}
