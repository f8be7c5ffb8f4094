/*
 * Reads, creates and updates challenges; create and update send the same ChallengeRequest body.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.requests.ChallengeRequest
import org.velrebex.core.api.models.responses.Challenge
import org.velrebex.core.api.models.responses.ChallengeId
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ChallengeApi {
    @GET("api/v2.0/challenges/{challengeId}")
    suspend fun getChallenge(@Path("challengeId") challengeId: String): Challenge

    /**
     * The answer is a ChallengeId, not the Challenge; getChallenge reads the full one by its id.
     */
    @POST("api/v2.0/challenges")
    suspend fun postChallenge(@Body request: ChallengeRequest): ChallengeId

    /**
     * No body comes back; HTTP errors surface as exceptions from the call.
     */
    @PATCH("api/v2.0/challenges/{challengeId}")
    suspend fun patch(@Path("challengeId") challengeId: String, @Body request: ChallengeRequest)
}
