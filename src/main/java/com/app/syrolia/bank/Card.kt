/*
 * Holds one card record that Gson reads from JSON and that Android passes between components as a
 * Parcelable. writeToParcel writes the six fields in declaration order, and CardCreator reads them
 * back in that same order, so the two must change together.
 */
package com.app.syrolia.bank

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Card(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("bank") val bank: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("number") val number: String,
    var name: String? = null
) : Parcelable {
    /**
     * No-argument constructor: id is "-1", the four required strings are empty and name is null.
     */
    constructor() : this("-1", "", "", "", "")

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = CardCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(bank)
        out.writeString(type)
        out.writeString(status)
        out.writeString(number)
        out.writeString(name)
    }

    class CardCreator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // The four non-null fields use !!, so a null read in any of those slots throws
            // NullPointerException.
            return Card(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
