/*
 * Hilt base for the deactivate-OTP fragment. On first attach it wraps the base context in a
 * FragmentContextWrapper tied to this fragment, lazily creates a FragmentComponentManager, casts
 * its component to DeactivateOtpInjector and calls inject. Context and layout inflater requests
 * get wrapped contexts. The ViewModel factory comes from Hilt and is built over the default
 * factory from super.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.otp.DeactivateOtpFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDeactivateOtpFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so a manager created under componentLock is seen complete by any thread that reads
     * it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection: both onAttach overloads check and set it, so inject runs at most once per
     * instance.
     */
    public boolean injected = false;

    public HiltDeactivateOtpFragment() {}

    public HiltDeactivateOtpFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            DeactivateOtpInjector injector = (DeactivateOtpInjector) generatedComponent();
            // The cast throws ClassCastException unless the concrete subclass is
            // DeactivateOtpFragment.
            DeactivateOtpFragment fragment = (DeactivateOtpFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper already exists for a different activity, because a retained fragment
        // would keep the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DeactivateOtpInjector injector = (DeactivateOtpInjector) generatedComponent();
            DeactivateOtpFragment fragment = (DeactivateOtpFragment) this;
            injector.inject();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the fragment is not attached, so the wrapper is never returned
        // once the base context is gone.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater from super rather than reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the creation of the manager to one instance without locking
        // on every call.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
