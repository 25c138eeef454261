/*
 * Maps one JSON entry with short keys s, p, b and c to readable fields; isSelected and name have
 * no short key.
 */
package com.app.syrolia.small

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Small(
    @SerializedName("s")
    val symbol: String,
    @SerializedName("p")
    val price: String,
    @SerializedName("b")
    val amount: String,
    @SerializedName("c")
    val amountTmn: String,
    var isSelected: Boolean = false,
    var name:String?,
)
