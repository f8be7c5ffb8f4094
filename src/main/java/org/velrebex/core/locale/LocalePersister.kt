/*
 * Stores one language tag in private preferences, written synchronously; getLocale returns an
 * empty string, not null, when none was saved, which LocaleConfigurer treats as unset.
 */
package org.velrebex.core.locale

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class LocalePersister @Inject constructor(context: Application) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("locale", Context.MODE_PRIVATE)

    fun setLocale(locale: String) {
        sharedPreferences.edit().putString("locale", locale).commit()
    }

    fun getLocale(): String? {
        return sharedPreferences.getString("locale","")
    }
}
