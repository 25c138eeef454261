/*
 * Holds a version string and a force flag, both kept as strings and read from the JSON keys "lv"
 * and "if", and carries them between Android components as a Parcelable.
 */
package com.app.syrolia.alarm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Update(
    @SerializedName("lv")
    val version: String,
    @SerializedName("if")
    val isForce: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Update> {
        override fun createFromParcel(parcel: Parcel): Update {
            // Reads both strings in the order writeToParcel writes them; a null string throws
            // here.
            return Update(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Update?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(version)
        out.writeString(isForce)
    }

    override fun describeContents(): Int {
        return 0
    }
}
