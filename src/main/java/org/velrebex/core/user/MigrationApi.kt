package org.velrebex.core.user

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Moves a user of the user-hash era to a session.
 */
interface MigrationApi {
    @POST("api/v3/migrations/userhash")
    suspend fun migrateToSession(@Body userHashMigration: UserHashMigration)
}

data class UserHashMigration(val userHash: String)
