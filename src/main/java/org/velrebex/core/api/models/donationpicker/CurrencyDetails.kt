/*
 * CurrencyDetails describes a currency's code, decimal digits, per-meal rate, symbol and merchant,
 * and travels through an Android Parcel. Gson fills the code from the JSON field currency.
 * writeToParcel and Creator must keep the same field order, since the parcel is read purely by
 * position.
 */
package org.velrebex.core.api.models.donationpicker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CurrencyDetails(

    @SerializedName("currency")
    val currencyCode: String,
    val decimalDigits: Int,
    val mealRate: BigDecimal,
    val symbol: String,
    val merchant: Merchant
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(currencyCode)
            writeInt(decimalDigits)
            // The BigDecimal is stored as a Serializable, so the reader casts it back.
            writeSerializable(mealRate)
            writeString(symbol)
            // Merchant's fields go inline into this parcel, so Merchant.CREATOR must consume
            // exactly what is written here.
            merchant.writeToParcel(this, 0)
        }
    }

    class Creator : Parcelable.Creator<CurrencyDetails> {

        override fun createFromParcel(parcelIn: Parcel): CurrencyDetails =
            parcelIn.run {
                CurrencyDetails(
                    readString()!!,
                    readInt(),
                    readSerializable() as BigDecimal,
                    readString()!!,
                    Merchant.CREATOR.createFromParcel(this)
                )
            }

        override fun newArray(size: Int): Array<CurrencyDetails?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyDetails> = Creator()
    }
}
