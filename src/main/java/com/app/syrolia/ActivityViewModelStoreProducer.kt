/*
 * Gives the host activity's ViewModelStore, so view models fetched from a fragment are shared with
 * the activity and with its other fragments.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
