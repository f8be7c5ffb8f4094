/*
 * Holds a transaction history response as Gson maps it, with the JSON "data" array read into
 * transactionData.
 */
package org.velrebex.api.transactions

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * totalAmount is a BigDecimal, so it keeps exact decimal digits.
 */
data class TransactionHistoryResponse(

    @SerializedName("data")
    val transactionData: List<TransactionHistory>,

    val yearFirstDonation: Int?,

    val currency: String,

    val totalAmount: BigDecimal,

    val totalMeals: Int
)
