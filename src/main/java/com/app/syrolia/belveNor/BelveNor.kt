/*
 * Gson model of one news item read from short JSON keys, and made Parcelable by hand so it can
 * move between Android components. writeToParcel and createFromParcel must keep the same order of
 * nine strings, because fields are read back by position.
 */
package com.app.syrolia.belveNor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BelveNor (
    @SerializedName("id") val id: String?,
    @SerializedName("t") val title: String?,
    @SerializedName("b") val brief: String?,
    @SerializedName("a") val url: String?,
    @SerializedName("i") val image: String?,
    @SerializedName("v") val seen: String?,
    @SerializedName("ts") val time: String?,
    @SerializedName("l") val likes: String?,
    @SerializedName("agency") val agency: String?
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(brief)
        dest.writeString(url)
        dest.writeString(image)
        dest.writeString(seen)
        dest.writeString(time)
        dest.writeString(likes)
        dest.writeString(agency)

    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<BelveNor> {
        /**
         * Each readString fills the next constructor parameter in declaration order.
         */
        override fun createFromParcel(parcel: Parcel): BelveNor {
            return BelveNor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<BelveNor?> {
            return arrayOfNulls(size)
        }

    }


}
