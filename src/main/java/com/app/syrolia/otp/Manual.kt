/*
 * One page of the set-up manual; its id holds a drawable resource.
 */
package com.app.syrolia.otp

import androidx.annotation.Keep

@Keep
data class Manual(val id: Int)
