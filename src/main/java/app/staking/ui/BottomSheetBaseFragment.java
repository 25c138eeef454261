/*
 * Base for a bottom sheet dialog that wires in Hilt by hand. It lazily builds one
 * FragmentComponentManager, and it wraps the host context and each layout inflater in a
 * FragmentContextWrapper tied to this fragment. It also routes the default ViewModel factory
 * through Hilt. On first attach it casts the component to ContentReadyListener and calls
 * onContentReady once per instance.
 */
package app.staking.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BottomSheetBaseFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null until the first attach or non-null getContext call, then is reused for the life
     * of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * Locks only the first build of componentManager; the volatile field lets later calls skip the
     * lock.
     */
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public BottomSheetBaseFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is accepted only to the activity the existing wrapper was built from;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so this flag keeps the listener call to one across both overloads.
        if (!this.injected) {
            this.injected = true;
            // The component must implement ContentReadyListener, or this cast throws
            // ClassCastException.
            ContentReadyListener injector = (ContentReadyListener) q();
            StakeSubscribeFragment fragment = (StakeSubscribeFragment) this;
            injector.onContentReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContentReadyListener injector = (ContentReadyListener) q();
            StakeSubscribeFragment fragment = (StakeSubscribeFragment) this;
            injector.onContentReady();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach with no wrapper yet, report no context rather than wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the parent inflater on every call, so inflated views get a
        // context tied to this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: racing first calls still create at most one manager.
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
        // Hilt's fragment factory, with the superclass factory passed in as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The component, for the injector casts above. */
    final Object q() {
        return generatedComponent();
    }
}
