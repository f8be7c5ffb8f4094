/*
 * Enumerates custom-amount flows, each with a type string, a dialog flag, description and header
 * string resources, and a rounding flag. Each entry is parcelled by name and restored with valueOf
 * through the CREATOR field.
 */
package org.velrebex.app.variable

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import org.velrebex.app.R

enum class CustomAmountType constructor(
  val type: String,
  val showsDialog: Boolean,
  @StringRes val descriptionTranslationId: Int,
  @StringRes val headerTranslationId: Int,
  val shouldRound: Boolean
) : Parcelable {
  /**
   * Entries sharing a type string differ in showsDialog, and DONATION and GIFT also differ in
   * header.
   */
  DONATION("now", true, R.string.customamount_body_donation, R.string.customamount_header, true),
  GIFT(
      "now",
      false,
      R.string.customamount_body_donation,
      R.string.gift_giving_amount_header,
      true
  ),
  SUBSCRIPTION("subscription",
      true,
      R.string.customamount_body_subscription,
      R.string.subscription_management_amount_title,
      false),
  SUBSCRIPTION_MANAGEMENT("subscription",
      false,
      R.string.customamount_body_subscription,
      R.string.subscription_management_amount_title,
      false);

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(name)
  }

  class Creator : Parcelable.Creator<CustomAmountType> {
    /**
     * valueOf throws on a name with no matching constant, and the !! throws if the string read is
     * null.
     */
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<CustomAmountType?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CustomAmountType> = Creator()
  }
}
