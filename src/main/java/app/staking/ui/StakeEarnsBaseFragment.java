/*
 * Hilt-wired base for a fragment whose content layout is fragment_stake_earns. It lazily creates
 * one FragmentComponentManager under a lock and wraps context and inflater in a
 * FragmentContextWrapper bound to this fragment. It delegates the default ViewModel factory to
 * Hilt. The first attach casts the component to StakeUpdateListener and calls onStakeUpdated, and
 * later attaches skip it.
 */
package app.staking.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class StakeEarnsBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Lazily set from the host context; once set, getContext keeps returning this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public StakeEarnsBaseFragment() {
        // Fragment's layout-id constructor lets the default onCreateView inflate
        // fragment_stake_earns.
        super(R.layout.fragment_stake_earns);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be this one; otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        // onAttach(Context) also triggers onAttach(Activity) in AndroidX, so without this flag
        // onStakeUpdated would run twice on one attach.
        if (!this.injected) {
            this.injected = true;
            // This cast needs a component that implements StakeUpdateListener.
            StakeUpdateListener injector = (StakeUpdateListener) q();
            StakeEarnsFragment fragment = (StakeEarnsFragment) this;
            injector.onStakeUpdated();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            StakeUpdateListener injector = (StakeUpdateListener) q();
            StakeEarnsFragment fragment = (StakeEarnsFragment) this;
            injector.onStakeUpdated();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the fragment is attached, null is returned instead of a wrapper around a null
        // base.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater returned by the superclass in a new FragmentContextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // At most one manager is created, even when threads race on the first call.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The component, for the injector casts above. */
    final Object q() {
        return generatedComponent();
    }
}
