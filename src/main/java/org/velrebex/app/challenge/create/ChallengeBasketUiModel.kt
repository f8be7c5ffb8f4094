/*
 * Makes a list of basket options, a minimum meal count and a currency Parcelable by hand.
 * writeToParcel writes the list length, each BasketUnits in turn, minMeal and then the currency,
 * and the private constructor reads that same sequence back, so the two must stay in step.
 */
package org.velrebex.app.challenge.create

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class ChallengeBasketUiModel(
    val basketUnit: List<BasketUnits>,
    val minMeal: Int,
    val currency: CurrencyDetails
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        mutableListOf<BasketUnits>().apply {
            // The count is written first so the loop knows how many BasketUnits to read; for 0,
            // the range 1..0 is empty and the list stays empty.
            val noOfItems = parcel.readInt()
            (1..noOfItems).forEach { _ ->
                add(BasketUnits.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readParcelable<CurrencyDetails>(ChallengeBasketUiModel::class.java.classLoader) as CurrencyDetails
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(basketUnit.size)
        basketUnit.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(minMeal)

        parcel.writeParcelable(currency, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeBasketUiModel> {
            override fun createFromParcel(parcel: Parcel): ChallengeBasketUiModel {
                return ChallengeBasketUiModel(parcel)
            }

            override fun newArray(size: Int): Array<ChallengeBasketUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
