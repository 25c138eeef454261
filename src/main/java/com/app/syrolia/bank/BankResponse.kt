/*
 * Gson-mapped server reply holding a status, a message and a list of banks, kept by @Keep so
 * reflective parsing still finds its fields after shrinking.
 */
package com.app.syrolia.bank

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val banks: List<Bank>
) {

    /**
     * The match is exact and case-sensitive, so "Success" gives false.
     */
    fun isSuccess() = status.equals("success")
}
