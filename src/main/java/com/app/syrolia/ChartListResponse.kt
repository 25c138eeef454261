/*
 * Wraps a chart list with a status string that decides whether it counts as successful.
 */
package com.app.syrolia

import androidx.annotation.Keep

@Keep
data class ChartListResponse(
        val status: String,
        val data : ChartList
) {
    /**
     * The match is exact and case-sensitive, so "Success" gives false.
     */
    fun isSuccess() = status == "success"
}
