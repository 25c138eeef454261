/*
 * Hilt-wired base for a fragment whose content layout id may be given through the constructor. It
 * lazily creates a single FragmentComponentManager and wraps context and inflater in a
 * FragmentContextWrapper for this fragment. It returns Hilt's ViewModel factory. The first attach
 * casts the component to StakeRefreshListener and calls onStakeRefresh, and the injected flag
 * prevents a second call.
 */
package app.staking.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.staking.StakingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class StakingBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built from the host context on first use after attach, then shared by all later getContext
     * calls.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    /**
     * Leaves the content layout id unset, so the default onCreateView returns null unless a
     * subclass overrides it.
     */
    public StakingBaseFragment() {}

    /**
     * A non-zero id makes the default onCreateView inflate that layout.
     */
    public StakingBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must match the one behind any existing wrapper; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        // AndroidX calls onAttach(Activity) from onAttach(Context) as well, so this flag keeps
        // onStakeRefresh to one call per instance.
        if (!this.injected) {
            this.injected = true;
            // Requires a component that implements StakeRefreshListener; otherwise the cast fails
            // with ClassCastException.
            StakeRefreshListener injector = (StakeRefreshListener) q();
            StakingFragment fragment = (StakingFragment) this;
            injector.onStakeRefresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            StakeRefreshListener injector = (StakeRefreshListener) q();
            StakingFragment fragment = (StakingFragment) this;
            injector.onStakeRefresh();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper, callers get null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a new wrapper over the superclass inflater each time this is called.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read is a fast path; the locked recheck stops racing threads from creating
        // two managers.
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
