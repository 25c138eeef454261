/*
 * Hilt-style base for the coin converter screen. Its constructor supplies the
 * fragment_coin_converter layout; on attach it wraps the host context, builds a component manager
 * under a lock, and injects itself once through FragmentInjector. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so anything inflated or resolved after
 * attach sees the fragment's component.
 */
package app.exchange.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseConverterFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guard shared by both onAttach overloads; it is set before inject runs, so a second attach
     * skips injection.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Rejects reattachment to a different activity: an existing wrapper is kept, so its
        // activity must match the one passed in.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, str);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only an ExchangeFragment2 subclass passes this cast; any other subclass throws
            // ClassCastException on first attach.
            ExchangeFragment2 fragment = (ExchangeFragment2) this;
            injector.inject();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is cheap after creation, and the second check
        // inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that the context matches an
        // earlier wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ExchangeFragment2 fragment = (ExchangeFragment2) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only before any attach; once a wrapper exists it is returned even if the host
        // context has since gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models created through it
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        LayoutInflater from = LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        return from;
    }

    public BaseConverterFragment() {
        super(R.layout.fragment_coin_converter);
    }
}
