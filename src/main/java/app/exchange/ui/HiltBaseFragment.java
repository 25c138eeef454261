/*
 * Base fragment wired for Hilt: it wraps the fragment's context so that getContext and inflated
 * views see a Hilt context wrapper, creates the component manager lazily, and requests injection
 * on first attach. Both onAttach overloads share the injected flag, so whichever runs first calls
 * the generated component and the other skips it.
 */
package app.exchange.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.syrolia.exchange.ExchangeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built lazily by ensureContextWrapper from the host context and reused for every later
     * getContext and attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked locking in generatedComponent never hands out a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper yet and passes; a later attach passes only while the
        // wrapper still resolves to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to ActionListener and onAction is called once; the
            // ExchangeFragment cast throws ClassCastException if any other subclass attaches.
            ActionListener actionListener = (ActionListener) generatedComponent();
            ExchangeFragment exchangeFragment = (ExchangeFragment) this;
            actionListener.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives views inflated by this fragment the Hilt context rather than
        // the plain activity one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check inside stops two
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
    public final Context getContext() {
        // Returns null before the first attach; once a wrapper exists it is returned even if the
        // host context has since become null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the context still belongs to
        // the same activity before reusing the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActionListener actionListener = (ActionListener) generatedComponent();
            ExchangeFragment exchangeFragment = (ExchangeFragment) this;
            actionListener.onAction();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory in Hilt's fragment factory so view models obtained through
        // this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
