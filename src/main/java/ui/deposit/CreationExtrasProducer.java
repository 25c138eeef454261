/*
 * Supplies the CreationExtras used when DepositListFragment builds its view model. It resolves the
 * shared lazy owner on every call. The fragment hands the same lazy to the store, extras and
 * factory producers, so all three see one owner.
 */
package ui.deposit;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // If the owner does not offer default extras, or offers null, this falls back to
        // CreationExtras.Empty, so the caller never receives null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
