/*
 * Holds only the injected preference store, rejecting a null one at construction; it has no state
 * or work of its own.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModel;

import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class DepositStartViewModel extends ViewModel {
    public final PrefDataStore prefStore;

    public DepositStartViewModel(PrefDataStore prefDataStore) {
        super();
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.prefStore = prefDataStore;
    }
}
