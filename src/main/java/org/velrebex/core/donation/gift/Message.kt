/*
 * Wraps an optional message body and makes it Parcelable by hand, writing the single string that
 * CREATOR reads back into a new Message.
 */
package org.velrebex.core.donation.gift

import android.os.Parcel
import android.os.Parcelable

/*
* Data class to encapsulate message content.
* */
data class Message(val body: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this creator up by the name CREATOR, and its reads must match writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel.readString())
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
