/*
 * Gives a fragment's lazily created view model the host activity's ViewModelStore, so the model is
 * shared with the activity and its other fragments and outlives the fragment.
 */
package com.app.syrolia.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.$this_viewModels.requireActivity().getViewModelStore();
        return viewModelStore;
    }

}
