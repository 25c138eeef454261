/*
 * Base fragment that connects the deposit list screen to Hilt-style dependency injection and
 * inflates fragment_deposit_list. On attach, it wraps the host context in a FragmentContextWrapper
 * tied to this fragment, creates the component manager lazily, and injects once. getContext and
 * onGetLayoutInflater return wrapped contexts, so views and lookups go through the component. The
 * view model factory is wrapped by DefaultViewModelFactories so injected view models can be
 * created.
 */
package ui.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class DepositBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created at most once, on the first attach or the first getContext call after the fragment
     * has a context; after that it is reused.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second inject when both onAttach overloads run or the fragment is attached
     * again.
     */
    public boolean injected = false;

    /**
     * Does nothing if a wrapper already exists, so repeated attach or getContext calls keep the
     * first wrapper.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity that the existing wrapper resolves
        // to. Reattaching to a different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Dependencies are injected only on the first attach.
        if (!injected) {
            injected = true;
            DepositListFragmentInjector injector = (DepositListFragmentInjector) generatedComponent();
            DepositListFragment fragment = (DepositListFragment) this;
            injector.inject();
        }
    }

    public DepositBaseFragment() {
        // Passing the layout id lets the default Fragment.onCreateView inflate
        // fragment_deposit_list, so subclasses do not override view creation.
        super(R.layout.fragment_deposit_list);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the inflater's context anew, so views inflated here resolve their
        // context through this fragment's component.
        return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from both creating one.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DepositListFragmentInjector injector = (DepositListFragmentInjector) generatedComponent();
            DepositListFragment fragment = (DepositListFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, both values are null. Returning null here avoids building a wrapper
        // around a null base context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
