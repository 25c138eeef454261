/*
 * Adds Hilt injection to a bottom sheet dialog fragment. One FragmentComponentManager is created
 * lazily and shared. The fragment's context and layout inflater are wrapped by that manager, and
 * default view model creation goes through Hilt. On the first attach, the component is cast to
 * CreateReferralInjector and inject() runs once. Because onAttach casts this to
 * CreateReferralFragment, any other subclass fails with ClassCastException.
 */
package app.referral.coroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.referral.CreateReferralFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until first needed after attach, then is reused for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures injection runs once, even though both onAttach overloads can run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The check outside the lock skips locking once the manager exists. The check inside stops
        // two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt-aware context, so they can be injected
        // too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, both are null, so null is returned just as Fragment.getContext would.
        // After attach, the wrapper is built on demand.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated view models resolve through this factory, and the stock factory is kept
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        boolean noWrapper = this.contextWrapper == null;
        // A wrapper left from an earlier attach that points at a different activity means the
        // fragment outlived its host. In that case checkState throws IllegalStateException.
        if (!noWrapper && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The flag is set before injecting, so any later attach skips injection.
        if (!this.injected) {
            this.injected = true;
            CreateReferralInjector createReferralInjector = (CreateReferralInjector) generatedComponent();
            CreateReferralFragment createReferralFragment = (CreateReferralFragment) this;
            createReferralInjector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the activity is the same.
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CreateReferralInjector createReferralInjector = (CreateReferralInjector) generatedComponent();
            CreateReferralFragment createReferralFragment = (CreateReferralFragment) this;
            createReferralInjector.inject();
        }
    }
}
