/*
 * Reads translated values and per-language counts from the translation table, and writes entries
 * into it. The two read queries are inner classes: each binds its argument when it executes and
 * registers its listeners with the driver by table name. insertTranslation notifies the
 * "translation" table after writing, so any live query on that table runs again. Values are always
 * looked up in whichever language the language table marks as current, not in a language passed by
 * the caller.
 */
package org.velrebex.translations

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlin.Any
import kotlin.Long
import kotlin.String

public class TranslationQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The !! makes a row with a null value throw when it is mapped.
   */
  public fun selectTranslation(key: String): Query<String> = SelectTranslationQuery(key) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Counts the rows stored for one language and returns a single Long.
   */
  public fun translationCount(language: String): Query<Long> = TranslationCountQuery(language) {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * A row that conflicts on the table's unique constraint replaces the existing row rather than
   * making the insert fail.
   */
  public fun insertTranslation(
    key: String,
    value_: String,
    language: String,
  ) {
    driver.execute(-607_941_519, """
        |INSERT OR REPLACE INTO translation(key, value, language)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(0, key)
          bindString(1, value_)
          bindString(2, language)
        }
    notifyQueries(-607_941_519) { emit ->
      emit("translation")
    }
  }

  private inner class SelectTranslationQuery<out T : Any>(
    public val key: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on both tables because the result depends on the stored entries and also on which
     * language is current, so a language switch reruns it.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("translation", "language", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("translation", "language", listener = listener)
    }

    /**
     * With no current language row, the subquery yields NULL, "language = NULL" matches nothing,
     * and the query returns no rows.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_212_680_925, """
    |SELECT value
    |FROM translation
    |WHERE key = ? AND language = (SELECT language FROM language WHERE is_current = 1)
    """.trimMargin(), mapper, 1) {
      bindString(0, key)
    }

    override fun toString(): String = "Translation.sq:selectTranslation"
  }

  private inner class TranslationCountQuery<out T : Any>(
    public val language: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens only on "translation": the language is an argument here, so switching the current
     * language cannot change the count.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("translation", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("translation", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_548_703_377, """
    |SELECT count(*)
    |FROM translation
    |WHERE language = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, language)
    }

    override fun toString(): String = "Translation.sq:translationCount"
  }
}
