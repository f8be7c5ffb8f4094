package org.velrebex.android.translation

import android.content.Context
import org.velrebex.android.translation.persistence.Persistence
import org.velrebex.android.translation.persistence.SharedPreferencesPersister
import org.velrebex.android.translation.persistence.SqlPersister
import org.velrebex.android.translation.persistence.TranslationsPersister

/**
 * Looks texts up by [TranslationKey] key in the current language, and downloads a language's
 * translations from [translationEndpoint] (an absolute URL; `{locale}` is replaced by the language)
 * into its persister.
 */
class TranslationHandler(
    private val persister: TranslationsPersister,
    private val translationEndpoint: String
) {
    val persistence: Persistence
        get() = persister.type

    /** The current language tag, null before any language was set. */
    val locale: String?
        get() = persister.getLanguage()

    fun getTranslation(key: String): String = persister.getTranslation(key)

    /**
     * Switches to [language]: at once where its translations are stored, else by downloading them.
     */
    suspend fun setCurrentLanguage(language: String) {
        if (persister.fullLocaleSet && persister.hasTranslations(language)) {
            persister.setLanguage(language)
        } else {
            updateTranslations(language)
        }
    }

    /** Downloads [language]'s translations, stores them and makes it the current language. */
    suspend fun updateTranslations(language: String) {
        persister.saveTranslations(language, fetchTranslations(translationEndpoint, language))
    }

    companion object {
        @Volatile
        private var instance: TranslationHandler? = null

        /**
         * Creates the handler that [getInstance] returns; the app calls it once at start. By default it reads the
         * `Translations` preferences that [TranslationDownloader] fills and the string-resource lookups read.
         */
        @JvmStatic
        fun init(
            context: Context,
            translationEndpoint: String,
            persistence: Persistence = Persistence.SharedPreferences
        ): TranslationHandler {
            val persister = when (persistence) {
                Persistence.Database -> SqlPersister.create(context)
                Persistence.SharedPreferences -> SharedPreferencesPersister(context)
            }
            return TranslationHandler(persister, translationEndpoint).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): TranslationHandler =
            checkNotNull(instance) { "TranslationHandler.init was not called" }
    }
}
