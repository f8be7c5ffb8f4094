/*
 * Implements the Database interface on top of one SqlDriver: two tables, a language list with a
 * current flag and translation values keyed by key and language, plus query objects over that same
 * driver. Schema.create has to run on the driver before the queries have tables to read.
 */
package org.velrebex.translations.translation

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import org.velrebex.translations.Database
import org.velrebex.translations.LanguageQueries
import org.velrebex.translations.TranslationQueries

internal class DatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), Database {
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // is_current defaults to 0, so a newly inserted language is not current unless set
      // explicitly.
      driver.execute(null, """
          |CREATE TABLE language(
          |  language TEXT PRIMARY KEY NOT NULL,
          |  is_current INTEGER DEFAULT 0
          |)
          """.trimMargin(), 0)
      // The composite key allows one value per key and language pair; inserting the same pair
      // twice violates it.
      driver.execute(null, """
          |CREATE TABLE translation(
          |  key TEXT NOT NULL,
          |  language TEXT NOT NULL,
          |  value TEXT NOT NULL,
          |  PRIMARY KEY (key, language)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    /**
     * Returns Unit without running any statement or invoking any callback.
     */
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }

  /**
   * Both query objects wrap the driver also given to TransacterImpl, so their statements run
   * within its transactions.
   */
  public override val languageQueries: LanguageQueries = LanguageQueries(driver)

  public override val translationQueries: TranslationQueries = TranslationQueries(driver)
}
