package org.velrebex.app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import javax.inject.Inject

/**
 * Applies the app's chosen locale: the returned context resolves resources in [Locale], and the
 * JVM default follows it for formatting without an explicit locale.
 */
class LocaleConfigurer @Inject constructor() {
    fun setLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
