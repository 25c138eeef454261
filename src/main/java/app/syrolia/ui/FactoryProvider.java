/*
 * Picks the ViewModelProvider.Factory for a view model whose owner comes from the shared lazy. If
 * that owner supplies its own default factory, that factory wins. Otherwise the fragment's default
 * factory is used, so a fragment-scoped view model still gets a factory.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Fallback source of the factory, used when the owner gives none.
     */
    public final Fragment $fragment;
    public final Lazy owner$delegate;

    public FactoryProvider(Fragment $fragment, Lazy owner$delegate) {
        super(0);
        this.$fragment = $fragment;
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

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        }

        factory = this.$fragment.getDefaultViewModelProviderFactory();
        // Fallback case: the owner is not a HasDefaultViewModelProviderFactory or it returned
        // null. The Kotlin check throws NullPointerException if the fragment's factory is null as
        // well.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
   }
}
