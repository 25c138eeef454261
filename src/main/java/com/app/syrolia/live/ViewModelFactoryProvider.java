/*
 * Lazily supplies the host activity's default ViewModelProvider.Factory for a fragment's view
 * model. invoke calls requireActivity, so it throws IllegalStateException if the fragment is not
 * attached when the model is first requested.
 */
package com.app.syrolia.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory factory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

}
