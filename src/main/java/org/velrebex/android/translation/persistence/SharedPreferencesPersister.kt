package org.velrebex.android.translation.persistence

import android.content.Context
import org.velrebex.android.translation.LANGUAGE_KEY
import org.velrebex.android.translation.TRANSLATION_PREF

/**
 * Keeps one language's texts in the `Translations` preferences, where the string-resource lookups
 * ([org.velrebex.android.translation.getTranslation] on a Context) read them.
 */
class SharedPreferencesPersister(context: Context) : TranslationsPersister {

    private val prefs = context.getSharedPreferences(TRANSLATION_PREF, Context.MODE_PRIVATE)

    override val type = Persistence.SharedPreferences

    override val fullLocaleSet = false

    override fun saveTranslations(language: String, translations: Map<String, String>) {
        prefs.edit().clear().apply {
            translations.forEach { (key, value) -> putString(key, value) }
            putString(LANGUAGE_KEY, language)
        }.commit()
    }

    override fun getLanguage(): String? = prefs.getString(LANGUAGE_KEY, null)

    override fun getTranslation(key: String): String = prefs.getString(key, "")!!

    override fun hasTranslations(language: String): Boolean =
        getLanguage() == language && prefs.all.size > 1

    override fun setLanguage(locale: String) {
        // Only one language is kept, so the texts of another one are dropped.
        if (locale != getLanguage()) {
            prefs.edit().clear().putString(LANGUAGE_KEY, locale).commit()
        }
    }
}
