/*
 * Wraps another provider and casts its result to ViewModelStoreOwner, throwing if it is not one.
 */
package com.app.syrolia.trade

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(val provider: Function0<*>) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return provider() as ViewModelStoreOwner
    }
}
