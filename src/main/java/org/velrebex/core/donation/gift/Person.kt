/*
 * Holds a nullable name and email and flattens both into a Parcel as strings, with CREATOR
 * rebuilding the pair from them.
 */
package org.velrebex.core.donation.gift

import android.os.Parcel
import android.os.Parcelable

/*
* Data class to encapsulate data related to a person.
* */
data class Person(
        val name: String?,
        val email: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Person> {
        /**
         * Reads in the order writeToParcel wrote them, name then email; if either side changed
         * that order, the two fields would be swapped.
         */
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
