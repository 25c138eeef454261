/*
 * Abstract Hilt base for DepositStartFragment. It creates its FragmentComponentManager on first
 * use, wraps the host context in a FragmentContextWrapper, and on the first attach casts the
 * generated component to ActionCallback and calls onAction() once. The wrapper needs
 * super.getContext(), so attach has to happen before it exists. getContext(), the inflater and the
 * default ViewModel factory are all routed through Hilt.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.DepositStartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDepositStartFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile makes the manager written inside the lock visible to threads that read it outside
     * the lock. Concurrent first calls to generatedComponent() therefore share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before onAction() runs so the call happens once per instance, whichever onAttach
     * overload arrives first or however often attach repeats.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The state check passes on a first attach, when there is no wrapper yet, or when the
        // wrapper already belongs to this same activity. Any other activity triggers the failure
        // message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ActionCallback component = (ActionCallback) generatedComponent();
            DepositStartFragment fragment = (DepositStartFragment) this;
            component.onAction();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ActionCallback component = (ActionCallback) generatedComponent();
            // This cast throws ClassCastException unless the instance is a DepositStartFragment.
            DepositStartFragment fragment = (DepositStartFragment) this;
            component.onAction();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null, so the first base context seen decides the
            // wrapper for the life of the instance.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // After detach, a wrapper made earlier is still returned. null appears only before any
        // context or wrapper has existed.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public HiltDepositStartFragment() {}

    public HiltDepositStartFragment(int contentLayoutId) {
        // The layout id goes to the Fragment constructor, which inflates it as the default view.
        super(contentLayoutId);
    }
}
