/*
 * Hilt plumbing for ExchangeListFragment: it wraps the fragment's context and layout inflater in a
 * FragmentContextWrapper, wraps the default view-model factory with Hilt's, and runs member
 * injection once on attach. onAttach creates the wrapper and then asks the component from
 * generatedComponent to inject, guarded by injected. The component manager is built lazily under
 * lock. Any subclass other than ExchangeListFragment fails the cast in onAttach.
 */
package app.exchangelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ExchangeListBaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public ExchangeListBaseFragment() {
        // Passing the layout id lets Fragment's default onCreateView inflate
        // fragment_exchange_list.
        super(R.layout.fragment_exchange_list);
    }


    /**
     * Created at most once; super.getContext must already be non-null, which getContext and
     * onAttach ensure.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

        }
    }


    @Override
    public final Context getContext() {
        // Before attach this returns null like a plain Fragment; once a wrapper exists it keeps
        // being returned even after super.getContext goes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only from the same activity the existing wrapper belongs to;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // Fragment.onAttach(Context) also calls the Activity overload on an activity host, so both
        // overloads share this flag to inject only once.
        if (!injected) {
            injected = true;
            ExchangeListInjector hiltInjectableFragment = (ExchangeListInjector) generatedComponent();
            ExchangeListFragment fragment = ((ExchangeListFragment) this);
            hiltInjectableFragment.injectExchangeListFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ExchangeListInjector hiltInjectableFragment = (ExchangeListInjector) generatedComponent();
            ExchangeListFragment fragment = ((ExchangeListFragment) this);
            hiltInjectableFragment.injectExchangeListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew so views inflated for this fragment see the wrapped
        // context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentManager is volatile, so a thread that skips the lock
        // sees a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
