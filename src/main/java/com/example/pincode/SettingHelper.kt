package com.example.pincode

/**
 * Failed-PIN counts at which the PIN pad closes and reports a DIALOG_TYPE to its caller. The
 * count starts again with every opening of the pad, so the first limit is the one reached.
 */
object SettingHelper {
    const val MAX_COUNT_ATTEMPTS_FIRST = 5
    const val MAX_COUNT_ATTEMPTS_SECOND = 6
    const val MAX_COUNT_ATTEMPTS_THIRD = 7
    const val MAX_COUNTS_ERROR = 8
    const val MAX_COUNTS = 9
}
