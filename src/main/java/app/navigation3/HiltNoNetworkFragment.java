/*
 * Abstract Hilt base for NoNetworkFragment. It lazily creates a FragmentComponentManager and wraps
 * the host context in a FragmentContextWrapper. The first attach casts the generated component to
 * RetryListener and calls onRetry() exactly once per instance. The wrapper is derived from
 * super.getContext(), so it can only exist after attach. The inflater, getContext() and the
 * default ViewModel factory all expose the Hilt-aware versions.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.NoNetworkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNoNetworkFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Created on demand by generatedComponent(). volatile with componentLock makes a first call
     * from two threads still produce one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps onRetry() to a single call per instance, even if both onAttach overloads run or attach
     * happens again.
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
        // Fails when a wrapper already exists for a different activity. A first attach, with no
        // wrapper, always passes this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RetryListener component = (RetryListener) generatedComponent();
            NoNetworkFragment fragment = (NoNetworkFragment) this;
            component.onRetry();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RetryListener component = (RetryListener) generatedComponent();
            NoNetworkFragment fragment = (NoNetworkFragment) this;
            // Throws ClassCastException unless this instance is a NoNetworkFragment.
            component.onRetry();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first non-null check creates a wrapper; later calls keep the existing one.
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
        // Wrapping the inflater gives views inflated from it the Hilt-bound context instead of the
        // plain one.
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null whenever there is no base context, such as before attach or after detach.
        // Otherwise the wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        // Reuses the wrapper built on first need, so callers while attached always get the same
        // object.
        return contextWrapper;
    }

    public HiltNoNetworkFragment() {}

    public HiltNoNetworkFragment(int contentLayoutId) {
        // contentLayoutId is handed to Fragment, which inflates that layout as the view.
        super(contentLayoutId);
    }
}
