/*
 * Retrofit interface that POSTs a user-hash body and returns no value.
 */
package org.velrebex.api.migration

import retrofit2.http.Body
import retrofit2.http.POST

interface MigrationApi {

  @POST("api/v3/migrations/userhash")
  suspend fun migrateToSession(@Body userHashMigration: UserHashMigration)
}
