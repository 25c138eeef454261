/*
 * Returns the host activity's default view-model factory when invoked. It is the factory half of
 * the activity-scoped lookup that CopyOtpFragment builds, next to the store and extras suppliers
 * in this package.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ActivityViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read from the activity, not the fragment, so the view model is built by the same factory
        // the activity uses; requireActivity throws IllegalStateException if the fragment is
        // detached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
