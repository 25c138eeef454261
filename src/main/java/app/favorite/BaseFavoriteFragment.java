/*
 * Base for the favorites fragment that supplies the fragment_favorite layout and connects the
 * fragment to Hilt. generatedComponent builds the component manager lazily under a lock. Either
 * onAttach overload wraps the host context and then injects once, with the injected flag stopping
 * a second injection. getContext and onGetLayoutInflater both hand out the wrapped context, so
 * views the fragment inflates receive the Hilt context instead of the raw activity.
 */
package app.favorite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base: wraps the fragment context and injects the fragment on its first attach.
public abstract class BaseFavoriteFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built on first need from super.getContext() and kept across re-attaches, which is why
     * onAttach(Activity) checks that it still belongs to the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * volatile so the unlocked first null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so when both onAttach overloads fire for one attach the fragment is
     * still injected only once.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a retained fragment is attached to a new activity,
        // because the kept wrapper still points at the previous one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

    public BaseFavoriteFragment() {
        super(R.layout.fragment_favorite);
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and before any wrapper exists; once a wrapper exists it
        // is returned even if super.getContext() has become null.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to Hilt, which returns the factory used to create
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so views inflated for this fragment get the Hilt fragment
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
