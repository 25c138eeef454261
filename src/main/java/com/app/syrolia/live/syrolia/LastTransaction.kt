/*
 * The latest trade of a pair; Depth.mapToMarket prefers its price over Depth's own price.
 */
package com.app.syrolia.live.syrolia

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LastTransaction(
    @SerializedName("price") val price: String?,
    @SerializedName("side") val side: String?
) : Parcelable
