package org.velrebex.android.translation.persistence

/**
 * Stores downloaded translations per language and reads the current language's texts back by key.
 */
interface TranslationsPersister {
    val type: Persistence

    /** True when the texts of several languages are kept side by side, so switching needs no download. */
    val fullLocaleSet: Boolean

    /** Stores [translations] for [language] and makes it the current language. */
    fun saveTranslations(language: String, translations: Map<String, String>)

    fun getLanguage(): String?

    /** The current language's text for [key], or "" when there is none. */
    fun getTranslation(key: String): String

    fun hasTranslations(language: String): Boolean

    fun setLanguage(locale: String)
}
