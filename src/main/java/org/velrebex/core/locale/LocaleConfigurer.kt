/*
 * Applies the persisted language tag to a context's resources and the default locale, so "de-DE"
 * becomes German (Germany); with no stored tag nothing changes.
 */
package org.velrebex.core.locale

import android.content.Context
import java.util.Locale

class LocaleConfigurer(private val localePersister: LocalePersister)  {
    fun setLocale(context: Context) {
        val tag = localePersister.getLocale()
        if (tag.isNullOrEmpty()) return
        val locale = Locale.forLanguageTag(tag)
        val res = context.resources
        val config = res.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
        res.updateConfiguration(config, res.displayMetrics)
        Locale.setDefault(locale)
    }
}
