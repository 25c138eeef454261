/*
 * Hilt base for the trade fragment. It serves a Hilt context wrapper in place of the host context
 * and creates the fragment component lazily under a lock. It injects once, on the first onAttach,
 * and sends view-model creation and layout inflation through Hilt. It also holds the screen's view
 * binding.
 */
package app.trade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.databinding.FragmentTradeBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltTradeFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens at most once even if both callbacks
     * run.
     */
    public boolean injected = false;
    public FragmentTradeBinding binding;

    public HiltTradeFragmentBase() {
    }

    public HiltTradeFragmentBase(int layoutId) {
        super(layoutId);
    }

    /**
     * Reads super.getContext() because the overridden getContext would call back into this method
     * and recurse.
     */
    private void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
        // Before attach, with neither a host context nor a wrapper, this returns null like a plain
        // Fragment. Once a wrapper exists, it is returned from then on.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // If a wrapper already exists and its activity is not the one being attached, checkState
        // throws IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException unless the concrete subclass is TradeFragment.
            TradeServicesEntryPoint injector = (TradeServicesEntryPoint) generatedComponent();
            TradeFragment fragment = (TradeFragment) this;
            injector.injectTradeFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TradeServicesEntryPoint injector = (TradeServicesEntryPoint) generatedComponent();
            TradeFragment fragment = (TradeFragment) this;
            injector.injectTradeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context gives every view inflated here the Hilt fragment
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /** The trade screen's binding, null outside its view's lifetime (read by the screen's helpers). */
    public FragmentTradeBinding getBinding() {
        return binding;
    }
}
