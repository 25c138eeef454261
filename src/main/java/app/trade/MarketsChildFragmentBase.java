/*
 * Hilt base for the market depth child fragment, fixed to the fragment_trade_markets_child layout.
 * It wraps the host context for Hilt and builds the fragment component lazily under a lock. It
 * injects once, on the first onAttach, and routes view-model creation and inflation through Hilt.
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

public abstract class MarketsChildFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile works together with the lock in generatedComponent, so a reader outside the lock
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both attach callbacks fire.
     */
    public boolean injected = false;

    public MarketsChildFragmentBase() {
        // Passing the layout id lets Fragment inflate it in its default onCreateView.
        super(R.layout.fragment_trade_markets_child);
    }

    /**
     * Built from super.getContext() on purpose, because the overridden getContext would call back
     * into this method.
     */
    private void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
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
        // Returns null only before any attach. After that, the wrapper is kept and returned.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models created here can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // The check passes when there is no wrapper yet or when the wrapper's activity is this
        // activity. Otherwise checkState throws IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MarketsChildServicesEntryPoint injector = (MarketsChildServicesEntryPoint) generatedComponent();
            // Requires the concrete subclass to be MarketDepthFragment, otherwise
            // ClassCastException is thrown.
            MarketDepthFragment marketDepthFragment = (MarketDepthFragment) this;
            injector.injectMarketDepthFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MarketsChildServicesEntryPoint injector = (MarketsChildServicesEntryPoint) generatedComponent();
            MarketDepthFragment marketDepthFragment = (MarketDepthFragment) this;
            injector.injectMarketDepthFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
