/*
 * Gathers the language and translation query groups over a single SQL driver and exposes the
 * schema. Invoking the companion with a driver builds a DatabaseImpl on it.
 */
package org.velrebex.translations

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import org.velrebex.translations.translation.DatabaseImpl

public interface Database : Transacter {
  public val languageQueries: LanguageQueries

  public val translationQueries: TranslationQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = DatabaseImpl.Schema

    /**
     * Each call builds a new DatabaseImpl over the given driver.
     */
    public operator fun invoke(driver: SqlDriver): Database = DatabaseImpl(driver)
  }
}
