/*
 * Abstract Hilt base for DepositTmnFragment. It builds a FragmentComponentManager lazily and keeps
 * a FragmentContextWrapper around the host context. On its first attach it casts the generated
 * component to CloseListener and calls onClose() a single time. Because the wrapper comes from
 * super.getContext(), attach has to precede it. The context, layout inflater and default ViewModel
 * factory returned to subclasses are all the Hilt-wrapped versions.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.DepositTmnFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDepositTmnFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path. volatile ensures a manager created under
     * componentLock is fully visible there, and the second null check inside the lock prevents a
     * duplicate.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component call happen once per instance. It is flipped before onClose() so a
     * re-entrant attach does not repeat it.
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
        // Guards against the same instance being attached to a different activity. A wrapper made
        // for one activity must not be reused with another.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CloseListener component = (CloseListener) generatedComponent();
            DepositTmnFragment fragment = (DepositTmnFragment) this;
            component.onClose();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CloseListener component = (CloseListener) generatedComponent();
            DepositTmnFragment fragment = (DepositTmnFragment) this;
            // The cast fails with ClassCastException unless this instance is a DepositTmnFragment.
            component.onClose();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The first call creates the wrapper from the base context, and every later call
            // leaves it unchanged.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory to work alongside, so the
        // default provider goes through Hilt.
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
        // Returns null whenever the fragment is not attached, so the wrapper is not handed out
        // after detach.
        if (super.getContext() == null) {
            return null;
        }
        // initContextWrapper does nothing after its first run, so every attached call returns the
        // same wrapper instance.
        initContextWrapper();
        return contextWrapper;
    }

    public HiltDepositTmnFragment() {}

    public HiltDepositTmnFragment(int contentLayoutId) {
        // Passes contentLayoutId to Fragment, which inflates that layout as the fragment's view.
        super(contentLayoutId);
    }
}
