/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. On attach it wraps the host
 * context in a Hilt FragmentContextWrapper once and then injects once, guarded by the injected
 * flag. getContext and onGetLayoutInflater return wrapped contexts so that lookups and inflated
 * views go through Hilt. The component manager is created lazily under componentLock with a double
 * check, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.SharedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/* Hilt Base Fragment */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile lets the unlocked null check in generatedComponent see a fully built manager that
     * another thread published.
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach is allowed only from the same Activity the wrapper was built for;
        // otherwise checkState throws with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() gives the raw host context; calling the overridden getContext
            // here would re-enter this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, both the host context and the wrapper are null, so null is returned;
        // after attach, the wrapper is returned instead of the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped again on each call rather than cached, so every inflater handed
        // out carries the Hilt wrapper.
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            // The flag is set first, so when both onAttach overloads run for one attach the
            // injection step still happens only once.
            injected = true;
            NavigationCallback callback = (NavigationCallback) generatedComponent();
            // The cast requires every subclass to be a SharedFragment; any other subclass throws
            // ClassCastException on its first attach.
            SharedFragment fragment = (SharedFragment) this;
            // Calling onComplete on the generated component, cast to NavigationCallback, is the
            // whole injection step performed here.
            callback.onComplete();
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
