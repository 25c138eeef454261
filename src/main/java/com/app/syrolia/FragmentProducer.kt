/*
 * Returns the very fragment it was built with each time, as a producer for owner lookups that use
 * the fragment itself.
 */
package com.app.syrolia

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
