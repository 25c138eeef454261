/*
 * Picks the view-model factory: the default factory of the lazily resolved owner when it has one,
 * otherwise the fragment's own default factory.
 */
package com.app.syrolia.trade

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    val fragment: Fragment,
    val owner: Lazy<*>,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Reading value resolves the lazy here, and a value that is no ViewModelStoreOwner throws.
        val owner2 = owner.value as ViewModelStoreOwner
        val hasFactory = owner2 as? HasDefaultViewModelProviderFactory
        return ((hasFactory?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory)
    }
}
