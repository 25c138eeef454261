/*
 * Supplies the creation extras for the withdraw view model. invoke resolves the shared owner
 * delegate and returns that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.app.syrolia.withdraw;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public WithdrawFragment$CreationExtrasProvider(Lazy $receiver) {
        super(0);
        this.owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner$delegate.getValue());
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Falls back to the CreationExtras.Empty singleton, so the view-model lazy never receives
        // null. This covers an owner without defaults and one whose defaults are null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
