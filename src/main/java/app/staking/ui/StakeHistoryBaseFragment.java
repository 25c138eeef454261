/*
 * Hilt-wired base for a fragment whose content layout is fragment_stake_history. It creates its
 * FragmentComponentManager once, under double-checked locking. Its context and inflaters come
 * through a FragmentContextWrapper for this fragment. The ViewModel factory comes from Hilt. The
 * first attach casts the component to ClubGainListener and calls onGainActionClicked once, guarded
 * by the injected flag.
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

public abstract class StakeHistoryBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until first needed after attach; afterwards the same instance is returned by
     * getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public StakeHistoryBaseFragment() {
        // The layout id given to Fragment lets the default onCreateView inflate
        // fragment_stake_history.
        super(R.layout.fragment_stake_history);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to an activity other than the one the wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        // AndroidX routes onAttach(Context) into onAttach(Activity) as well, so this flag makes
        // onGainActionClicked fire once per instance.
        if (!this.injected) {
            this.injected = true;
            // The component has to implement ClubGainListener, or ClassCastException follows.
            ClubGainListener injector = (ClubGainListener) q();
            StakeHistoryFragment fragment = (StakeHistoryFragment) this;
            injector.onGainActionClicked();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ClubGainListener injector = (ClubGainListener) q();
            StakeHistoryFragment fragment = (StakeHistoryFragment) this;
            injector.onGainActionClicked();
        }
    }

    /**
     * Public here, so callers outside the class can also force creation of the wrapper; it does
     * nothing once the wrapper exists.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Null only before attach, when neither a host context nor a wrapper exists.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Not cached: every call builds a new wrapper over the parent inflater.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking; the second check inside the lock prevents a duplicate
        // manager.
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
