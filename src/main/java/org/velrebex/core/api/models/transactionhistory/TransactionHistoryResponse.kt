/*
 * Gson model for a transaction history reply, mapping the JSON "data" array plus yearly and total
 * figures.
 */
package org.velrebex.core.api.models.transactionhistory

import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
    @SerializedName("data")
    val transactionData : List<TransactionHistoryData>,
    val yearFirstDonation: Int?,
    val currency: String,
    val totalAmount: Double,
    val totalMeals: Int
)
