/*
 * Abstract Hilt base for DepositConfirmFragment. It lazily creates a FragmentComponentManager and
 * wraps the host context. On the first attach it fetches the generated component, casts it to
 * Refreshable and calls refresh() once. Attach must come first, since the wrapper is built from
 * super.getContext(). getContext(), the layout inflater and the default ViewModel factory all hand
 * out Hilt-aware versions.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.DepositConfirmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDepositConfirmFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile together with componentLock gives double-checked creation: threads racing into
     * generatedComponent() build one manager, and later calls skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps refresh() to a single call per instance. super.onAttach(context) may itself reach the
     * Activity overload, and this flag stops the second call.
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
        // A repeated attach is accepted only for the activity the existing wrapper already points
        // at. A different activity fails this check with the message shown.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            DepositConfirmFragment fragment = (DepositConfirmFragment) this;
            component.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            DepositConfirmFragment fragment = (DepositConfirmFragment) this;
            component.refresh();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the base context and then reused, so later
            // getContext() calls return the same object.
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
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when neither a base context nor a wrapper exists. Once a wrapper has
        // been made, it keeps being returned, including after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public HiltDepositConfirmFragment() {}

    public HiltDepositConfirmFragment(int contentLayoutId) {
        // contentLayoutId is passed to Fragment, which inflates that layout as the fragment's
        // view.
        super(contentLayoutId);
    }
}
