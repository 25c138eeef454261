package com.app.changekon

import androidx.annotation.Keep
import ed.b_2

@Keep
data class NewsResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val news: List<News>
) {
    /**
     * Only the exact, case-sensitive string "success" counts; any other status is failure.
     */
    val isSuccess: Boolean get() = status == "success"
}
