/*
 * Holds the data object that Gson reads for a newly created deposit and maps exp_time to a Long.
 * Kotlin marks every field non-null, but Gson does not enforce this.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositAdd(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("network")
    val network: String,

    @SerializedName("exp_time")
    val expTime: Long,

    @SerializedName("address")
    val address: String,

    @SerializedName("memo")
    val memo: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String,
)
