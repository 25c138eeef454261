package app.exchangelist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.checks.NullChecks;
import app.core.LazyHolder;
import app.functions.Producer;
import app.runtime.LambdaBase;

/**
 * Uses the owner's default view model factory when it has one; otherwise it uses the fragment's
 * own default factory.
 */
public final class FactoryProvider extends LambdaBase implements Producer {
    public final Fragment fragment;
    public final LazyHolder owner;

    public FactoryProvider(Fragment fragment, LazyHolder lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object produce() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = q0_2.b(this.owner);
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment happens inside the condition, so an owner that returns a null factory
        // also falls back to the fragment.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // The chosen factory is checked for null before it is returned.
        NullChecks.checkExpression(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
