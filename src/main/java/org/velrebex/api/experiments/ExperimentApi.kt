/*
 * Retrofit interface that fetches experiments with a suspending GET; the result may be null.
 */
package org.velrebex.api.experiments

import retrofit2.http.GET

interface ExperimentApi {

  @GET("/api/v2.0/users/ignoredUserHash/experiments")
  suspend fun getExperiments(): ExperimentResponse?

}
