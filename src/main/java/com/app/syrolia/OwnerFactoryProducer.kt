/*
 * Picks the view-model factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner has one, and otherwise the fragment's default factory.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Used for owners that are not HasDefaultViewModelProviderFactory, so a factory is
            // always returned.
            fragment.defaultViewModelProviderFactory
        }
    }
}
