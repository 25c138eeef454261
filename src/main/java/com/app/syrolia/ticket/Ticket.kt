/*
 * Represents one support ticket as parsed from JSON by Gson and passed between Android components
 * as a Parcelable. Every field is a nullable string, so a key missing from the JSON leaves that
 * field null.
 */
package com.app.syrolia.ticket

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Ticket(
        @SerializedName("id") val id: String? = null,
        @SerializedName("subject") val subject: String? = null,
        @SerializedName("section") val section: String? = null,
        @SerializedName("priority") val priority: String? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("timestamp") val timestamp: String? = null
) : Parcelable {
    /**
     * Reads the six strings in exactly the order writeToParcel writes them; changing either order
     * alone shuffles the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subject)
        parcel.writeString(section)
        parcel.writeString(priority)
        parcel.writeString(state)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through the static field named CREATOR, so this companion's name
     * must stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<Ticket> {

        override fun createFromParcel(parcel: Parcel): Ticket = Ticket(parcel)

        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
