/*
 * Supplies the creation extras for the withdraw view model. It resolves the shared owner Lazy and
 * returns that owner's default extras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package com.app.syrolia;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue forces the shared Lazy, so the owner is produced here if no other provider has
        // done so yet.
        ViewModelStoreOwner ownerValue = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaultFactory = ownerValue instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) ownerValue;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
