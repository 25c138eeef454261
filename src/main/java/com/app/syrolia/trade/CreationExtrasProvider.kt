/*
 * Supplies view-model creation extras from a lazily resolved owner, or CreationExtras.Empty when
 * that owner has no default factory.
 */
package com.app.syrolia.trade

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(val owner: Lazy<*>) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        // Reading value resolves the lazy here, and a value that is no ViewModelStoreOwner throws.
        val owner2 = owner.value as ViewModelStoreOwner
        return ((owner2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
