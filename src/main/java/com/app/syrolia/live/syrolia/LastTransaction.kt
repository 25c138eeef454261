package com.app.syrolia.live.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LastTransaction(
    @SerializedName("price") val price: String?,
    @SerializedName("side") val side: String?
)
