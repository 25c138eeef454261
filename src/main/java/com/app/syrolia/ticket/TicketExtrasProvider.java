/*
 * Supplies the CreationExtras used when TicketFragment's view model is first created. It resolves
 * the shared lazy owner and returns that owner's default creation extras if it offers them;
 * otherwise it returns the empty extras singleton.
 */
package com.app.syrolia.ticket;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class TicketExtrasProvider extends Lambda implements Function0 {
    public TicketExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        CreationExtras extras;
        // Reading the lazy resolves the owner on first use; in TicketFragment the chain ends at
        // the fragment itself.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory defaultViewModelCreationExtras = null;
        boolean bl = owner instanceof HasDefaultViewModelProviderFactory;
        if (bl) {
            defaultViewModelCreationExtras = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultViewModelCreationExtras = null;
        }
        // A null result from the owner is handled like a missing interface: both fall back to
        // CreationExtras.Empty.
        if (defaultViewModelCreationExtras != null && (extras = defaultViewModelCreationExtras.getDefaultViewModelCreationExtras()) != null) {
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
