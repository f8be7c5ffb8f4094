/*
 * Request body for the migration POST, carrying a single user hash string.
 */
package org.velrebex.api.migration

data class UserHashMigration(
  val userHash: String
)
