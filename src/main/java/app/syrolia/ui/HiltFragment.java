/*
 * Base plain fragment that builds a component context wrapper around its host context, creates its
 * component manager lazily and runs injection once per instance on attach. Both onAttach overloads
 * share the wrapper and the injected flag. getContext and onGetLayoutInflater return wrapped
 * contexts, so lookups from this fragment and its inflated views go through the fragment's
 * component. Its view-model factory wraps the default one with Hilt's.
 */
package app.syrolia.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.app.syrolia.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    /**
     * This passes a layout resource id to the Fragment constructor, which uses it as the
     * fragment's content view.
     */
    public HiltFragment(int i) {
        super(i);
    }

    private void ensureContextWrapper() {
        // The wrapper is created from the first base context seen and never replaced afterwards.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Reattaching to a different activity than the one the existing wrapper belongs to fails
        // this check; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the component call, so only the first attach on this instance
        // triggers the callback, whichever overload runs.
        if (!this.injected) {
            this.injected = true;
            ActionCompleteCallback callback = (ActionCompleteCallback) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            callback.onActionComplete();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt over a wrapped context, so layouts inflated for this fragment
        // resolve dependencies from its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means concurrent first calls still create
        // only one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActionCompleteCallback callback = (ActionCompleteCallback) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            callback.onActionComplete();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with neither a host context nor a wrapper, this returns null; afterwards
        // it hands out the wrapper in place of the host context.
        if (super.getContext() == null && componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
