/*
 * Hilt-wired base for a plain fragment whose content layout is fragment_finished_staked_history.
 * It builds one FragmentComponentManager lazily and hands out a FragmentContextWrapper as both
 * context and inflater source. It routes ViewModel creation through Hilt's fragment factory. The
 * first attach casts the component to HistoryRefreshListener and calls onHistoryRefreshed, and the
 * injected flag stops any repeat.
 */
package app.staking.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class FinishedStakeHistoryBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once from the host context and then reused; it is null before attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public FinishedStakeHistoryBaseFragment() {
        // Gives Fragment a content layout id, so the default onCreateView inflates this layout
        // without an override.
        super(R.layout.fragment_finished_staked_history);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity the wrapper already belongs to;
        // otherwise IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();

        // Both onAttach overloads reach this block, and AndroidX calls onAttach(Activity) from
        // onAttach(Context), so the flag is what keeps the call single.
        if (!this.injected) {
            this.injected = true;
            // ClassCastException is thrown here if the component does not implement
            // HistoryRefreshListener.
            HistoryRefreshListener injector = (HistoryRefreshListener) q();
            FinishedStakedHistoryFragment fragment = (FinishedStakedHistoryFragment) this;
            injector.onHistoryRefreshed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HistoryRefreshListener injector = (HistoryRefreshListener) q();
            FinishedStakedHistoryFragment fragment = (FinishedStakedHistoryFragment) this;
            injector.onHistoryRefreshed();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while both the host context and the wrapper are absent, that is,
        // before any attach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent's inflater anew on every call instead of caching it.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the inner check stops two
        // racing threads from each creating one.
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
