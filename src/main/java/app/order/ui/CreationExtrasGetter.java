/*
 * Supplies the CreationExtras for the fragment's view model. It reads them from the owner held in
 * the shared Lazy, and that owner is first produced only when invoke runs, not when this object is
 * built.
 */
package app.order.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here may produce the owner on this call; later calls reuse the same
        // owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Falls back to the empty extras instance when the owner lacks
        // HasDefaultViewModelProviderFactory or returns no extras, so the result is never null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
