/*
 * Bundles the basket units, the minMeal count and currency details into one Parcelable value that
 * can be written to a Parcel.
 */
package org.velrebex.android.view.challenge.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.velrebex.android.view.donations.CurrencyDetailsUi
import org.velrebex.app.challenge.create.BasketUnits

@Parcelize
data class ChallengeBasketUiModel(
    val basketUnit: List<BasketUnits>,
    val minMeal: Int,
    val currency: CurrencyDetailsUi
): Parcelable
