/*
 * Supplies the CreationExtras for ClubFragment's lazily created view model. It resolves the shared
 * owner and uses that owner's default extras when the owner offers them.
 */
package com.app.syrolia.club;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();

        HasDefaultViewModelProviderFactory hasDefault =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? (HasDefaultViewModelProviderFactory) owner
                        : null;

        CreationExtras extras =
                (hasDefault != null) ? hasDefault.getDefaultViewModelCreationExtras() : null;

        // Falling back to CreationExtras.Empty keeps the result non-null, even for an owner
        // without defaults.
        return (extras == null) ? CreationExtras.Empty.INSTANCE : extras;
    }
}
