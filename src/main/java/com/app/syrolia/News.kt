package com.app.changekon

import androidx.annotation.Keep
import ed.b_2

/**
 * Every field is nullable, so callers must handle a missing value.
 */
@Keep
data class News(
    @b_2("title") val title: String?,
    @b_2("desc") val desc: String?,
    @b_2("link") val url: String?,
    @b_2("img") val image: String?,
    @b_2("date") val date: String?
)
