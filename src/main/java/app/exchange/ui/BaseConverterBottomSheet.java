/*
 * Hilt-style base for the exchange bottom sheet. It wraps the host context once on attach, builds
 * a component manager on first use, injects itself once, and hands out the wrapped context through
 * getContext and the layout inflater. getContext returns null until onAttach has run, and
 * injection in onAttach goes through generatedComponent.
 */
package app.exchange.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.exchange.ExchangeDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseConverterBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so injection happens only on the first attach, even when
     * both are invoked.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the new one, since the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, str);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector interface before inject runs; the cast of this
            // on the next line lets only an ExchangeDialogFragment subclass get past this point.
            DialogFragmentInjector injector = (DialogFragmentInjector) generatedComponent();
            ExchangeDialogFragment fragment = (ExchangeDialogFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DialogFragmentInjector injector = (DialogFragmentInjector) generatedComponent();
            ExchangeDialogFragment fragment = (ExchangeDialogFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before the first attach, when neither a host context nor a wrapper
        // exists; after that it returns the wrapper even once the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.DialogFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped around this fragment, so they resolve through
        // this fragment's component.
        LayoutInflater from = LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        return from;
    }
}
