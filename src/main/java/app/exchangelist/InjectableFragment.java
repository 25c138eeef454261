/*
 * Hilt plumbing for ExchangeDetailsFragment, matching ExchangeListBaseFragment step for step but
 * calling injectExchangeDetailsFragment. It wraps the context and layout inflater in a
 * FragmentContextWrapper and wraps the default view-model factory. It injects once on attach,
 * through the component from generatedComponent. Any subclass other than ExchangeDetailsFragment
 * fails the cast in onAttach.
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

import com.app.syrolia.history.exchange.ExchangeDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    /**
     * Both constructors set the same lock and flag; only the second passes a layout id.
     */
    public InjectableFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * i is handed to Fragment as the content layout, which its default onCreateView inflates.
     */
    public InjectableFragment(int i) {
        super(i);
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Created at most once; it needs super.getContext to be non-null, which both callers ensure.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach; once created, the wrapper keeps being returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach is accepted only from the activity the existing wrapper belongs to;
        // otherwise it throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, since Fragment.onAttach(Context) calls
        // the Activity overload on an activity host; the flag keeps injection to one call.
        if (!this.injected) {
            this.injected = true;
            ExchangeDetailsInjector injector = (ExchangeDetailsInjector) generatedComponent();
            ExchangeDetailsFragment fragment = (ExchangeDetailsFragment) this;
            injector.injectExchangeDetailsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExchangeDetailsInjector injector = (ExchangeDetailsInjector) generatedComponent();
            ExchangeDetailsFragment fragment = (ExchangeDetailsFragment) this;
            injector.injectExchangeDetailsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per inflater so inflated views see the wrapped context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under lock; the volatile field makes the built manager visible
        // to threads that skip the lock.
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
