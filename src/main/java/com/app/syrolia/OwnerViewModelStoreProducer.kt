/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer. It throws if the produced value
 * is null or is not an owner.
 */
package com.app.syrolia

import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
