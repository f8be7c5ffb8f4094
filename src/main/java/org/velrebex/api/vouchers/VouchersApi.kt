/*
 * Claims a voucher by its id through Retrofit. ClaimResult holds four claim outcomes, which Gson
 * reads from their snake-case wire names through SerializedName.
 */
package org.velrebex.api.vouchers

import com.google.gson.annotations.SerializedName
import retrofit2.http.POST
import retrofit2.http.Path

enum class ClaimResult {
    @SerializedName("success") Success,
    @SerializedName("invalid_code") InvalidCode,
    @SerializedName("already_claimed") AlreadyClaimed,
    @SerializedName("exhausted") Exhausted
}

interface VouchersApi {
    @POST("/api/v2.0/users/ignoredUserHash/vouchers/{voucherId}/claim")
    suspend fun claimVoucher(@Path("voucherId") voucherId: String): ClaimResponse
}
