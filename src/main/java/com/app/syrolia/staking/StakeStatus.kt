package com.app.syrolia.staking

import com.app.syrolia.R

/**
 * Status of a staked record as the server sends it (`status` of the stake history lists), with the
 * Persian label and the text colour the lists and the details screen show for it.
 */
enum class StakeStatus(val value: String, val title: String, val color: Int) {
    NEW("NEW", "جدید", R.color.colorPrimary),
    PENDING("PENDING", "در جریان", R.color.green),
    // a locked stake past its end, waiting for its pay-out (the current list's filter: "cancelling")
    CANCELLING("CANCELLING", "در حال آزادسازی", R.color.colorPrimaryDark),
    FINISHED("FINISHED", "پایان یافته", R.color.colorSecondaryText),
    // a stake redeemed before its end (the finished list's filter calls it "cancelled")
    CANCELLED("CANCELLED", "لغو شده", R.color.red);

    companion object {
        /** The label of a status value; an unknown value is shown as it is. */
        fun getLabel(value: String?): String = entries.firstOrNull { it.value == value }?.title ?: (value ?: "")

        /** The colour resource of a status value; an unknown value gets the secondary text colour. */
        fun getColorRes(value: String?): Int = entries.firstOrNull { it.value == value }?.color ?: R.color.colorSecondaryText

        fun getTitleByValue(value: String?): String = getLabel(value)

        fun getStatusText(value: String?): String = getLabel(value)

        fun getColorByValue(value: String?): Int = getColorRes(value)

        fun getStatusColorRes(value: String?): Int = getColorRes(value)
    }
}
