/*
 * Supplies the hosting activity's default ViewModel creation extras as a no-argument function,
 * which the fragments' createViewModelLazy uses when it builds OtpViewModel.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    private final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may run only while an activity hosts the fragment.
        CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }
}
