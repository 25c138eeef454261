/*
 * Gives ReferralFragment Hilt injection on a plain Fragment. One FragmentComponentManager is built
 * lazily under a lock. A context and inflater wrapped by that manager are handed out, and default
 * view model creation is routed through Hilt. On the first onAttach, the component is cast to
 * ReferralInjector and inject() is called. The second constructor lets subclasses pass a layout id
 * to Fragment.
 */
package app.referral.coroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.referral.ReferralFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read without the lock on the fast path, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flips once, so whichever onAttach overload runs first does the injection.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    /**
     * Fragment inflates this layout in its default onCreateView.
     */
    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so at most one manager is ever assigned.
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
        // super.getContext() is the host context, and it is wrapped at most once per instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, matching the base Fragment contract.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        boolean noWrapper = this.contextWrapper == null;
        // Compares the activity behind an earlier wrapper with the new one. On a mismatch,
        // checkState throws.
        if (!noWrapper && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReferralInjector referralInjector = (ReferralInjector) generatedComponent();
            // This cast throws ClassCastException unless the subclass is ReferralFragment.
            ReferralFragment referralFragment = (ReferralFragment) this;
            referralInjector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReferralInjector referralInjector = (ReferralInjector) generatedComponent();
            ReferralFragment referralFragment = (ReferralFragment) this;
            referralInjector.inject();
        }
    }
}
