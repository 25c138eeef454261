/*
 * Models the zones reply from the API, which Gson maps by the serialized names, and lets it travel
 * inside a Parcel. writeToParcel writes the status, the message and the zone count, then each zone
 * key, that zone's coin count and every coin. createFromParcel reads the same sequence back in the
 * same order into a new map. Coins go through HotCoin's own parcel methods, so both sides must
 * stay in step with that layout.
 */
package com.app.syrolia.live.zone

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.app.syrolia.coin.HotCoin

import com.google.gson.annotations.SerializedName

@Keep
data class ZonesResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val zones: Map<String, List<HotCoin>>,
) : Parcelable {

    /**
     * Only the exact lowercase string "success" counts; any other status value means failure.
     */
    fun isSuccess() = status == "success"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
        // Counts come before the map and before each list so the reader knows how many entries to
        // read; two zones with 3 and 0 coins write 2, key, 3, three coins, key, 0.
        out.writeInt(zones.size)
        zones.forEach {
            out.writeString(it.key)
            out.writeInt(it.value.size)
            it.value.forEach { hotCoin ->
                hotCoin.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZonesResponse> = ResponseCreator()
    }

    class ResponseCreator : Parcelable.Creator<ZonesResponse> {
        override fun newArray(size: Int): Array<ZonesResponse?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ZonesResponse {
            val status = source.readString()!!
            val message = source.readString()!!
            val totalM = source.readInt()
            // mutableMapOf keeps insertion order, so zones come back in the order they were
            // written.
            val data = mutableMapOf<String, List<HotCoin>>()
            for (x in 0 until totalM) {
                val id = source.readString()!!
                val totalMO = source.readInt()
                val list = mutableListOf<HotCoin>()
                for (y in 0 until totalMO) {
                    val hotCoin = HotCoin.CREATOR.createFromParcel(source)
                    list.add(hotCoin)
                }
                data[id] = list
            }
            return ZonesResponse(status, message, data)
        }

    }

}
