/*
 * Gson-mapped invite code with its two rates, the code itself and an optional hit value.
 * Parcelable is implemented by hand, so it can be passed through Android bundles.
 */
package com.app.syrolia.referral

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteCode(
    @SerializedName("kickback_rate") val kickbackRate: String,
    @SerializedName("referral_rate") val referralRate: String,
    @SerializedName("code") val code: String,
    @SerializedName("hit") val hit: String? = null
): Parcelable {
    /**
     * The write order must match the read order in createFromParcel, or the fields are swapped on
     * restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kickbackRate)
        parcel.writeString(referralRate)
        parcel.writeString(code)
        parcel.writeString(hit)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteCode> {
        /**
         * The first three strings are asserted non-null, and a null there throws; only hit may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): InviteCode {
            return InviteCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<InviteCode?> {
            return arrayOfNulls(size)
        }
    }
}
