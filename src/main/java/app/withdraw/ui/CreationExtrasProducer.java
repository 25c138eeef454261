/*
 * Supplies the CreationExtras for a lazily built view model, taken from the owner held in
 * ownerLazy.
 */
package app.withdraw.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // getValue resolves the shared lazy on first use; later calls reuse the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory view = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = view == null ? null : view.getDefaultViewModelCreationExtras();
        // A null from the owner and an owner without a default factory both fall back to
        // CreationExtras.Empty, so this never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
