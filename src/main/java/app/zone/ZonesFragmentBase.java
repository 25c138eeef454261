/*
 * Gives the zones fragment its Hilt setup. The constructor fixes its layout to fragment_zones, a
 * FragmentComponentManager is created lazily on the first generatedComponent call, and context and
 * inflater are wrapped through FragmentComponentManager. On the first attach the generated
 * component is cast to ZonesFragmentInjector and inject is called. The injected flag makes later
 * attaches skip this.
 */
package app.zone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ZonesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is accepted only to the activity the current wrapper was made from; a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZonesFragmentInjector injector = (ZonesFragmentInjector) generatedComponent();
            // Requires the runtime instance to be a ZonesFragment; otherwise this cast throws
            // ClassCastException.
            ZonesFragment fragment = (ZonesFragment) this;
            injector.inject();
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped through FragmentComponentManager
        // rather than the plain inflater context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override public final Object generatedComponent() {
        // The volatile field makes the unlocked check safe to read across threads, and the second
        // check inside the lock stops a duplicate manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because the getContext override calls this method and would
            // otherwise loop.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public ZonesFragmentBase() {
        super(R.layout.fragment_zones);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads share the injected flag, so inject runs once per instance
        // whichever overload runs first.
        if (!injected) {
            injected = true;
            ZonesFragmentInjector injector = (ZonesFragmentInjector) generatedComponent();
            ZonesFragment fragment = (ZonesFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while neither a host context nor a wrapper exists; after that the
        // cached wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
