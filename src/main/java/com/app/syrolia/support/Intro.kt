/*
 * Holds the title, body text and integer image value of one intro entry.
 */
package com.app.syrolia.support

import androidx.annotation.Keep

@Keep
data class Intro(
        val title: String,
        val content: String,
        val image: Int
) {
    companion object
}
