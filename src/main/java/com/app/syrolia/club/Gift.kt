/*
 * Gson model for the gift attached to a spend entry: amount, currency and a description, all
 * nullable strings.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Gift(

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("desc")
    val desc: String?
)
