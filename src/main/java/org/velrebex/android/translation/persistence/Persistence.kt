package org.velrebex.android.translation.persistence

/**
 * Where a [TranslationsPersister] keeps the downloaded texts.
 */
enum class Persistence {
    /** The SQLite database of [SqlPersister]: every downloaded language stays stored. */
    Database,

    /** The `Translations` preferences that the string-resource lookups read: one language at a time. */
    SharedPreferences
}
