package org.velrebex.android.view.donations

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A currency as the donation screens carry it: its code, its decimal digits, its approximate value
 * in US dollars and the amount that pays one meal.
 */
@Parcelize
data class CurrencyDetailsUi(
    val currencyCode: String,
    val decimalDigits: Int,
    val mealRate: BigDecimal,
    val approxUSD: Double,
) : Parcelable
