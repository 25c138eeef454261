package com.app.syrolia.withdraw

import com.app.syrolia.R
import com.app.syrolia.util.G

/**
 * A withdrawal's server status ("status" of a withdraw), with its title and colour resources.
 * An unknown value gets an empty title and the divider colour.
 */
enum class WithdrawStatus(val value: String, val titleRes: Int, val color: Int) {
    CONFIRMING("confirming", R.string.withdraw_confirming, R.color.colorPrimaryDark),
    PENDING("pending", R.string.pending_d, R.color.colorPrimaryDark),
    DONE("done", R.string.ok_d, R.color.green),
    REJECTED("rejected", R.string.rejected_d, R.color.red),
    CANCELED("canceled", R.string.withdraw_canceled, R.color.colorDivider);

    companion object {
        private fun of(status: String?): WithdrawStatus? = values().firstOrNull { it.value == status }

        /** The localized title of [status], "" when unknown. */
        fun statusText(status: String?): String = of(status)?.let { G.context.getString(it.titleRes) } ?: ""

        /** The colour resource id of [status]. */
        fun statusColor(status: String?): Int = of(status)?.color ?: R.color.colorDivider

        fun getLabel(status: String?): String = statusText(status)

        fun getColorIndex(status: String?): Int = statusColor(status)
    }
}
