/*
 * Supplies, each time it is called, the default view-model creation extras of the activity that
 * hosts the given fragment, so activity-scoped view models can be built.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only while the fragment is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
