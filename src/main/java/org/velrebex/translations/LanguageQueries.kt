/*
 * Reads, clears and sets the current language in the language table. Each write then notifies the
 * "language" table, so live queries that listen on it run again.
 */
package org.velrebex.translations

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import kotlin.String

public class LanguageQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The !! makes a null language column throw when the row is mapped.
   */
  public fun getCurrentLanguage(): Query<String> = Query(-1_126_458_437, arrayOf("language"), driver,
      "Language.sq", "getCurrentLanguage", """
  |SELECT language
  |FROM language
  |WHERE is_current = 1
  """.trimMargin()) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Removes every row marked current, so getCurrentLanguage then returns no rows.
   */
  public fun removeCurrentLanguage() {
    driver.execute(1_381_219_022, """
        |DELETE FROM language
        |WHERE is_current = 1
        """.trimMargin(), 0)
    notifyQueries(1_381_219_022) { emit ->
      emit("language")
    }
  }

  public fun setCurrentLanguage(language: String) {
    driver.execute(-1_738_206_718, """
        |INSERT OR REPLACE INTO language(language, is_current)
        |VALUES (?, 1)
        """.trimMargin(), 1) {
          bindString(0, language)
        }
    // Notifying after the write lets listeners on "language", such as selectTranslation, rerun
    // with the new language.
    notifyQueries(-1_738_206_718) { emit ->
      emit("language")
    }
  }
}
