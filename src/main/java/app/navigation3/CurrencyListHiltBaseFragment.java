/*
 * Provides Hilt dependency injection for CurrencyListFragment. Subclasses get a context wrapper, a
 * lazily created component and a one-time inject call on attach. On attach, the fragment ensures
 * its FragmentContextWrapper exists, then fetches the component from generatedComponent and calls
 * inject once, guarded by the injected flag. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, so views inflated by the fragment see the Hilt component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package app.navigation3;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.CurrencyListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CurrencyListHiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily from the fragment's base context and reused afterwards. It stays null until
     * the fragment first has a context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * volatile together with componentLock makes the lazy creation in generatedComponent a
     * double-checked lock. Threads that see a non-null value skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so a second onAttach, through either overload, does not inject
     * again.
     */
    public boolean injected = false;

    @ContentView
    public CurrencyListHiltBaseFragment() {
        super();
    }

    @ContentView
    public CurrencyListHiltBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Wraps the base context only once. Later calls return early even if the base context has
     * changed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Accepts a first attach, or a re-attach to the same activity as the existing wrapper.
        // Attaching a kept instance to a different activity fails here with IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        // The flag is flipped before the cast and the inject call. If either throws, a later
        // attach will not retry injection.
        if (!injected) {
            injected = true;
            CurrencyListInjector injector = (CurrencyListInjector) generatedComponent();
            // Fails fast when this base is not a CurrencyListFragment
            CurrencyListFragment fragment = (CurrencyListFragment) this;
            injector.inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped on every call, not cached, so each inflation gets a wrapper tied
        // to this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids taking the lock once the manager exists. The second test
        // inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This overload skips the activity-match check that the Activity overload performs, but
        // otherwise follows the same wrap-then-inject steps.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CurrencyListInjector injector = (CurrencyListInjector) generatedComponent();
            // Fails fast when this base is not a CurrencyListFragment
            CurrencyListFragment fragment = (CurrencyListFragment) this;
            injector.inject();
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // It returns null only while the fragment is detached and no wrapper was ever made. Once a
        // wrapper exists it is returned even after the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels without Hilt bindings still fall
        // back to the framework factory.
        return DefaultViewModelFactories.getFragmentFactory((Fragment) this, super.getDefaultViewModelProviderFactory());
    }

}
