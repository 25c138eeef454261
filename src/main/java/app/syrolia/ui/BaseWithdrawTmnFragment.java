/*
 * Base for a Hilt fragment. It builds a FragmentComponentManager lazily, wraps the host context,
 * and on first attach injects by casting the generated component to OnRetryListener and calling
 * onRetry. Either onAttach overload may do this, and the injected flag blocks a repeat. getContext
 * and onGetLayoutInflater hand out the wrapped context, so inflated views receive it.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt.
 */
package app.syrolia.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base: wraps the fragment context and injects the fragment on its first attach.
public abstract class BaseWithdrawTmnFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first use from the raw context and reused afterwards; onAttach(Activity) rejects
     * a re-attach whose activity differs from the one it wraps.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * volatile so the unlocked null check in generatedComponent never sees a half-built manager
     * made on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before onRetry is called, so attaching through both onAttach overloads still runs it
     * only once per instance.
     */
    public boolean injected = false;

    public BaseWithdrawTmnFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which inflates it as the view; the no-argument
     * constructor leaves the layout unset.
     */
    public BaseWithdrawTmnFragment(int i10) {
        super(i10);
    }

    /**
     * Wraps only once; later calls keep the first wrapper even if the underlying context changes.
     */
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
        // because the kept wrapper still points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OnRetryListener) generatedComponent()).onRetry();
        }
    }

    @Override
    public final Context getContext() {
        // null only when there is neither an attached context nor an earlier wrapper; otherwise
        // the wrapper is always returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OnRetryListener) generatedComponent()).onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so views inflated here get the Hilt fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
