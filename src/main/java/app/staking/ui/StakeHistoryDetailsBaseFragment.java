/*
 * Hilt-wired base for a fragment that may take its content layout id through the constructor. It
 * builds one FragmentComponentManager lazily and wraps context and inflater in a
 * FragmentContextWrapper tied to this fragment. Its default ViewModel factory comes from Hilt. On
 * first attach it casts the component to RetryListener and calls onRetryRequested, and the
 * injected flag blocks repeats.
 */
package app.staking.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.staking.StakeHistoryDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class StakeHistoryDetailsBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on first use after attach and kept for later getContext calls.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    /**
     * Sets no content layout id, so the default onCreateView returns null unless a subclass
     * overrides it.
     */
    public StakeHistoryDetailsBaseFragment() {}

    /**
     * With a non-zero id, the default onCreateView inflates that layout.
     */
    public StakeHistoryDetailsBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On re-attach, the activity must match the one behind the existing wrapper, or
        // IllegalStateException is raised.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        // Because AndroidX also calls onAttach(Activity) from onAttach(Context), this flag is what
        // keeps onRetryRequested to a single call.
        if (!this.injected) {
            this.injected = true;
            // ClassCastException is thrown here unless the component implements RetryListener.
            RetryListener injector = (RetryListener) q();
            StakeHistoryDetailsFragment fragment = (StakeHistoryDetailsFragment) this;
            injector.onRetryRequested();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RetryListener injector = (RetryListener) q();
            StakeHistoryDetailsFragment fragment = (StakeHistoryDetailsFragment) this;
            injector.onRetryRequested();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Avoids wrapping a null base context before the fragment is attached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new FragmentContextWrapper is built around the superclass inflater on every call.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field yields exactly one manager per fragment.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The component, for the injector casts above. */
    final Object q() {
        return generatedComponent();
    }
}
