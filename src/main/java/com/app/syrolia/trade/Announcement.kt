package com.app.syrolia.trade

import androidx.annotation.Keep
import ed.b_2

/**
 * Only id and content are required; JvmOverloads adds Java constructors omitting trailing
 * null-defaulted fields.
 */
@Keep
data class Announcement @JvmOverloads constructor(
    @b_2("id")
    val id: String,
    @b_2("header")
    val content: String,
    @b_2("markets")
    val markets: String? = null,
    @b_2("publishTime")
    val publishTime: String? = null,
    @b_2("endTime")
    val endTime: String? = null,
    @b_2("updateTime")
    val updateTime: String? = null
)
