/*
 * Supplies Hilt dependency injection for a fragment whose layout is
 * fragment_current_staked_history. It wraps the fragment's context and layout inflater in Hilt's
 * fragment context wrapper, builds the fragment component once on demand, and injects the fragment
 * on its first attach. Both onAttach overloads create the context wrapper if needed and use the
 * injected flag, so injection runs only once. The default view model factory is wrapped by Hilt's
 * fragment factory so view models can receive injected dependencies.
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

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers of
     * generatedComponent create a single manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second attach does not inject again.
     */
    public boolean injected = false;

    private void ensureComponentContext() {
        // Created once and then reused. It is built from the plain context of super.getContext,
        // not from this class's own getContext override.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // If a wrapper already exists, it must belong to the activity now attaching; a fragment
        // carried over to another activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            CurrentStakedHistoryFragmentInjector injector = (CurrentStakedHistoryFragmentInjector) q();
            CurrentStakedHistoryFragment fragment = (CurrentStakedHistoryFragment) this;
            injector.injectCurrentStakedHistoryFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed out for this fragment's views are wrapped too, so inflated views see
        // the Hilt context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            CurrentStakedHistoryFragmentInjector injector = (CurrentStakedHistoryFragmentInjector) q();
            CurrentStakedHistoryFragment fragment = (CurrentStakedHistoryFragment) this;
            injector.injectCurrentStakedHistoryFragment();
        }
    }

    public HiltBaseFragment() {
        super(R.layout.fragment_current_staked_history);
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is neither a host context nor a wrapper; in every other
        // case it returns the wrapper.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the platform default factory to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The component, for the injector casts above. */
    final Object q() {
        return generatedComponent();
    }
}
