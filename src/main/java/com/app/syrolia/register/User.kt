/*
 * Carries a username, password, ref and byEmail flag through a Parcel, where writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package com.app.syrolia.register

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class User(
    val username: String,
    val password: String,
    val ref: String,
    val byEmail: Boolean,
) : Parcelable{

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(ref)
        // The flag travels as an Int: true is 1, false is 0, and any non-zero value reads back as
        // true.
        parcel.writeInt(if (byEmail) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Each !! throws if that string came back null.
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }


}
