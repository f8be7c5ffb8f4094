/*
 * Picker data for a one-off donation to a campaign or for a subscription; both answers share
 * DonationResponse.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.donationpicker.DonationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DonationPickerApi {
    /**
     * A null defaultMealsCount leaves the meals parameter out of the query.
     */
    @GET("api/v2.0/users/{userHash}/donationpicker")
    suspend fun getDonationPicker(
        @Query("campaignId") campaignId: String,
        @Query("meals") defaultMealsCount: Int?
    ): DonationResponse

    @GET("api/v2.0/users/{userHash}/subscriptionpicker")
    suspend fun getSubscriptionPicker(): DonationResponse
}
