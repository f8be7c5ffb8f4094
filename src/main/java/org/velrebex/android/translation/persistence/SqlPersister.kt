/*
 * Stores translations and the current language in an SQLite database through SQLDelight-generated
 * queries. Use create to open the database file and build the persister. saveTranslations writes
 * every entry and switches the current language inside one transaction. Lookups return an empty
 * string or null instead of failing when nothing is stored.
 */
package org.velrebex.android.translation.persistence

import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.velrebex.translations.Database
import org.velrebex.translations.LanguageQueries
import org.velrebex.translations.TranslationQueries

class SqlPersister(
    private val queries: TranslationQueries,
    private val languageQueries: LanguageQueries
) : TranslationsPersister {

    override val type = Persistence.Database

    override val fullLocaleSet = true

    override fun saveTranslations(
        language: String,
        translations: Map<String, String>
    ) {
        // All inserts and the language switch commit together or roll back together.
        queries.transaction {
            translations.entries.forEach { (key, value) ->
                queries.insertTranslation(
                    key,
                    value,
                    language
                )
            }

            // Clearing before setting means getCurrentLanguage should find at most one row;
            // executeAsOneOrNull throws if it finds several.
            languageQueries.removeCurrentLanguage()
            languageQueries.setCurrentLanguage(language)
        }
    }

    override fun getLanguage(): String? {
        return languageQueries.getCurrentLanguage().executeAsOneOrNull()
    }

    override fun getTranslation(key: String): String {
        // The query takes no language argument, and a missing key yields an empty string.
        return queries.selectTranslation(key).executeAsOneOrNull() ?: ""
    }

    override fun hasTranslations(language: String): Boolean {
        return queries.translationCount(language).executeAsOne() > 0
    }

    /**
     * Unlike saveTranslations, these two statements do not run inside a transaction.
     */
    override fun setLanguage(locale: String) {
        languageQueries.removeCurrentLanguage()
        languageQueries.setCurrentLanguage(locale)
    }

    companion object {
        const val FILE_NAME = "translations.db"

        fun create(context: Context): SqlPersister {
            val driver = AndroidSqliteDriver(Database.Schema, context, FILE_NAME)
            val database = Database(driver)

            val queries = database.translationQueries
            val languageQueries = database.languageQueries

            return SqlPersister(queries, languageQueries)
        }
    }
}
