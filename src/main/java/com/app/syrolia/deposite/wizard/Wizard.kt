/*
 * Holds one wizard page: an optional id, a title, body text and a drawable resource id.
 */
package com.app.syrolia.deposite.wizard

import androidx.annotation.Keep

@Keep
data class Wizard(
    val id: Long?,
    val title: String,
    val text: String,
    val image: Int,
) {
    companion object {

    }
}
