/*
 * Hilt base for the trade markets fragment, fixed to the fragment_trade_markets layout. It
 * supplies a Hilt context wrapper and creates the fragment component once under double-checked
 * locking. It injects on the first onAttach only, and hands view-model creation and inflation to
 * Hilt.
 */
package app.trade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MarketsFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile, so the unlocked read in generatedComponent never observes a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Lets only the first of the two onAttach overloads perform injection.
     */
    public boolean injected = false;

    public MarketsFragmentBase() {
        // Fragment inflates this layout id in its default onCreateView.
        super(R.layout.fragment_trade_markets);
    }

    /**
     * Uses super.getContext() because the overridden getContext calls this method.
     */
    private void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the manager is null, and the check is repeated inside so
        // only one manager is ever stored.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before the first attach. Afterwards the stored wrapper is always returned.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply dependencies to view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // An existing wrapper bound to another activity makes checkState throw
        // IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MarketsServicesEntryPoint injector = (MarketsServicesEntryPoint) generatedComponent();
            // Throws ClassCastException unless this object is a TradeMarketsFragment.
            TradeMarketsFragment tradeMarketsFragment = (TradeMarketsFragment) this;
            injector.injectTradeMarketsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MarketsServicesEntryPoint injector = (MarketsServicesEntryPoint) generatedComponent();
            TradeMarketsFragment tradeMarketsFragment = (TradeMarketsFragment) this;
            injector.injectTradeMarketsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt fragment context instead of the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
