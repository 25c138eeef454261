/*
 * Function that returns the fragment it was built with; TicketsOwnerProvider calls it to resolve
 * the owner of the tickets view model.
 */
package com.app.syrolia.ticket;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketsFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public TicketsFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
