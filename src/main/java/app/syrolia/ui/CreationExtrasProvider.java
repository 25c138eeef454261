/*
 * Supplies the CreationExtras used when a view model is created. It resolves the shared lazy owner
 * and returns that owner's default extras when it offers them, and the empty extras otherwise. The
 * same Lazy also goes to the store and factory providers, so all three work from one owner.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public CreationExtrasProvider(Lazy owner$delegate) {
        super(0);
        this.owner$delegate = owner$delegate;
   }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
            if (extras != null) {
                return extras;
            }
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, or when it
        // returned null extras.
        extras = CreationExtras.Empty.INSTANCE;
        return extras;
   }
}
