/*
 * Wraps a withdrawal-settings reply: a status, a message and a map from string keys to
 * AddWithdraw, parsed by Gson and passable as a Parcelable. The map goes into the Parcel as its
 * entry count followed by key/value pairs, and each value uses AddWithdraw's own writeToParcel.
 * createFromParcel reads that same layout back.
 */
package com.app.syrolia.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

@Keep
data class AddWithdrawResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: Map<String, AddWithdraw>
) : Parcelable {
    /**
     * Case-sensitive: only the exact text "success" counts as success.
     */
    fun isSuccess() = status == "success"
    /**
     * Property form of isSuccess(), which Java callers see as getIsSuccess.
     */
    val isSuccess: Boolean @JvmName("getIsSuccess") get() = isSuccess()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)

        // 🔧 Manually write Map<String, AddWithdraw>
        out.writeInt(data.size)
        data.forEach { (key, value) ->
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddWithdrawResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AddWithdrawResponse {
            val status = parcel.readString()!!
            val message = parcel.readString()!!

            // 🔧 Manually read Map<String, AddWithdraw>
            val dataSize = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were read, so iteration order matches
            // the sender's map. The count presizes it.
            val data = LinkedHashMap<String?, AddWithdraw>(dataSize)
            repeat(dataSize) {
                val key = parcel.readString()
                val value = AddWithdraw.CREATOR.createFromParcel(parcel)
                data[key] = value
            }

            return AddWithdrawResponse(status, message, data as Map<String, AddWithdraw>)
        }

        override fun newArray(size: Int): Array<AddWithdrawResponse?> = arrayOfNulls(size)
    }
}
