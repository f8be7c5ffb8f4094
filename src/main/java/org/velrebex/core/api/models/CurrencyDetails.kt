/*
 * One currency; Gson reads its JSON field "code" into currencyCode.
 */
package org.velrebex.core.api.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CurrencyDetails(
    @SerializedName("code")
    val currencyCode: String,
    val decimalDigits: Int,
    val approxUSD: Double,
    val mealRate: BigDecimal
)
