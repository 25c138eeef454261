/*
 * Abstract Hilt base for SelectNetworkFragment, built on BottomSheetDialogFragment. It creates its
 * FragmentComponentManager on first request and wraps the host context. On the first attach it
 * casts the generated component to RefreshListener and calls onRefresh() once. Since the wrapper
 * is made from super.getContext(), it only appears after attach. getContext(), the inflater and
 * the default ViewModel factory all return Hilt-wrapped versions.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.SelectNetworkFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSelectNetworkBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile lets generatedComponent() check for a manager without locking. Creation itself
     * happens under componentLock, with a second null check so racing threads build one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before onRefresh() so that call runs once per instance, whichever onAttach overload
     * gets there first.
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
        // Rejects attaching this instance to a different activity than the one its wrapper was
        // built for. A first attach has no wrapper and passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RefreshListener component = (RefreshListener) generatedComponent();
            SelectNetworkFragment fragment = (SelectNetworkFragment) this;
            component.onRefresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RefreshListener component = (RefreshListener) generatedComponent();
            SelectNetworkFragment fragment = (SelectNetworkFragment) this;
            // The cast throws ClassCastException unless this instance is a SelectNetworkFragment.
            component.onRefresh();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the base context. Later calls find it set and return without change.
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
        // Views inflated through the returned inflater receive the fragment-bound wrapper as their
        // context.
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null whenever the fragment is not attached. While attached the wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper made on first need is reused for the rest of the instance's life.
        initContextWrapper();
        return contextWrapper;
    }
}
