/*
 * Holds the fields of a challenge being created or edited so it can travel in an Android Parcel.
 * writeToParcel and CREATOR must handle the eight fields in exactly the same order. createEmpty
 * gives the starting draft.
 */
package org.velrebex.app.challenge.create

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class ChallengeInput(
  val name: String,
  val description: String,
  val mealsGoal: Int,
  val campaignId: String,
  val endDate: ZonedDateTime?,
  val publiclyVisible: Boolean,
  val imageUrl: String?,
  val assetName: String?,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ChallengeInput> {
      // Reads the fields in the order writeToParcel writes them. Name, description and campaignId
      // are asserted non-null, so a null in any of them throws.
      override fun createFromParcel(parcel: Parcel) = ChallengeInput(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
      )

      override fun newArray(size: Int) = arrayOfNulls<ChallengeInput?>(size)
    }

    fun createEmpty(): ChallengeInput = ChallengeInput(
      "",
      "",
      0,
      "",
      null,
      publiclyVisible = true,
      imageUrl = null,
      assetName = photosList.first().name,
    )
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(description)
    parcel.writeInt(mealsGoal)
    parcel.writeString(campaignId)
    parcel.writeSerializable(endDate)
    // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
    parcel.writeInt(if (publiclyVisible) 1 else 0)
    parcel.writeString(imageUrl)
    parcel.writeString(assetName)
  }

  override fun describeContents() = 0
}
