/*
 * Maps the per-symbol total and blocked balances, which Gson stores as strings, to BigDecimal
 * amounts.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class Balance(
    @SerializedName("balance")
    val balances: Map<String,String>,
    @SerializedName("blocked_balance")
    val blocked: Map<String,String>,
) {
    /**
     * The symbol is upper-cased before lookup, and a missing or unparsable entry counts as zero,
     * so balance "5" and blocked "1.5" give 3.5.
     */
    fun getAvailable(symbol: String?): BigDecimal {
        return (balances[symbol?.uppercase()]?.toBigDecimalOrNull() ?: BigDecimal.ZERO) - (blocked[symbol?.uppercase()]?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    }

    fun getBlocked(symbol: String?): BigDecimal {
        return (blocked[symbol?.uppercase()]?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    }
}
