/*
 * Holds one currency's settings; Gson reads the currencyCode field from JSON key "code".
 */
package org.velrebex.api.config

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CurrencyDetails(
    @SerializedName("code")
    val currencyCode: String,
    val decimalDigits: Int,
    val approxUSD: Double,
    val mealRate: BigDecimal
)
