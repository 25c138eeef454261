/*
 * Lazily supplies the host activity's default CreationExtras to a fragment's view model lazy. It
 * is resolved at first access through requireActivity, which throws IllegalStateException if the
 * fragment is not attached then.
 */
package com.app.syrolia.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment $this_viewModels;

    public CreationExtrasProvider(final Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        final CreationExtras creationExtras = this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        return creationExtras;
    }

}
