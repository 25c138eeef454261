/*
 * Hilt base for WithdrawListFragment, inflating fragment_withdraw_list through the layout-taking
 * Fragment constructor. It keeps a Hilt context wrapper that getContext and onGetLayoutInflater
 * hand out in place of the host context. It creates its component manager on first demand under
 * componentLock, and on the first attach it casts the component to ExchangeConfirmAction and calls
 * inject. The default view model factory is wrapped by Hilt's fragment factory so Hilt view models
 * can be built for the subclass.
 */
package app.withdraw.ui;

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

public abstract class HiltWithdrawListBase extends Fragment implements GeneratedComponentManager<Object> {
    // Component fields
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the second null check in generatedComponent so only one FragmentComponentManager is
     * created even if two threads race.
     */
    public final Object componentLock = new Object();
    /**
     * Flips to true before injecting, so a later attach or the other onAttach overload skips
     * injection.
     */
    public boolean injected = false;

    // Context wrapper
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltWithdrawListBase() {
        super(R.layout.fragment_withdraw_list);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to another activity with IllegalStateException; a first attach
        // passes because contextWrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ExchangeConfirmAction component = (ExchangeConfirmAction) generatedComponent();
            // Only a WithdrawListFragment instance passes this cast; other subclasses throw
            // ClassCastException.
            WithdrawListFragment listFragment = (WithdrawListFragment) (this);
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters returned here carry the Hilt wrapper, so views inflated through them get the
        // wrapper as their context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager((this));
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            // Built from the raw host context; super.getContext is used because this class's own
            // getContext calls this method and would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, (Fragment) (this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ExchangeConfirmAction component = (ExchangeConfirmAction) generatedComponent();
            WithdrawListFragment listFragment = (WithdrawListFragment) (this);
            component.inject();
        }
    }
}
