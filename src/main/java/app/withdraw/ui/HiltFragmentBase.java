/*
 * Hilt base for a fragment that must be a WithdrawDetailsFragment. It wraps the host context in a
 * Hilt FragmentContextWrapper, builds its component manager lazily, and injects once on first
 * attach by calling onComplete on the generated component. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through the wrapper or Hilt's factory, so views and
 * view models created by the subclass see the Hilt graph. The wrapper must exist before injection,
 * which is why each onAttach creates it first.
 */
package app.withdraw.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.history.withdraw.WithdrawDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;


    /**
     * Set on the first attach so the injection block runs at most once per instance, whichever
     * onAttach overload runs first.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();

            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before attachment, with no wrapper yet, this returns null like the base Fragment; once
        // either a host context or the wrapper exists, it always returns the wrapper.
        if ((super.getContext() != null) || (this.contextWrapper != null)) {
            this.ensureContextWrapper();

            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!this.injected) {
            injected = true;
            OnDetailsCompleteListener component = (OnDetailsCompleteListener) generatedComponent();
            // The cast requires the concrete instance to be a WithdrawDetailsFragment; any other
            // subclass fails here with ClassCastException.
            WithdrawDetailsFragment fragment = (WithdrawDetailsFragment) this;
            component.onComplete();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater getxInflater = super.onGetLayoutInflater(savedState);

        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(getxInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
      return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        if (!this.injected) {
            injected = true;
            OnDetailsCompleteListener component = (OnDetailsCompleteListener) generatedComponent();
            WithdrawDetailsFragment fragment = (WithdrawDetailsFragment) (this);
            component.onComplete();
        }
    }
    }
