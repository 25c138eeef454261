/*
 * Returns the host activity's default view-model factory on each call, so a fragment can create
 * view models scoped to its activity; it throws if the fragment is not attached.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
