/*
 * Provides Hilt dependency injection for DedicatedFragment, in the same way as the currency list
 * base. A lazily built FragmentComponentManager supplies the component, and the first onAttach
 * casts it to DedicatedInjector and calls inject. Contexts and layout inflaters handed out by the
 * fragment are wrapped so child views resolve the same component. The injected flag, the context
 * wrapper and the component manager are the only state, and each is set at most once per instance.
 */
package app.navigation3;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.DedicatedFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DedicatedHiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapped context for this fragment. It is built on first need and never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The volatile field lets readers outside componentLock see a fully built manager without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so it runs at most once, however many times either onAttach overload is
     * called.
     */
    public boolean injected = false;

    @ContentView
    public DedicatedHiltBaseFragment() {
        super();
    }

    @ContentView
    public DedicatedHiltBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The base context from Fragment.getContext is used, because this class's own getContext
     * override returns the wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On re-attach, the wrapper's activity must be the same instance that is being attached. A
        // fragment kept across an activity recreation would otherwise keep pointing at the old
        // activity.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        // Injection happens after super.onAttach and after the wrapper exists, so injected members
        // are ready before onCreate runs.
        if (!injected) {
            injected = true;
            DedicatedInjector injector = (DedicatedInjector) generatedComponent();
            // Fails fast when this base is not a DedicatedFragment
            DedicatedFragment fragment = (DedicatedFragment) this;
            injector.inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context wrapper bound to this fragment,
        // which lets Hilt inject view-scoped members.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The fast path reads the volatile field without locking. Only the first concurrent
        // callers contend for componentLock.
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
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is created before injection because the component lookup may need the
        // wrapped context.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DedicatedInjector injector = (DedicatedInjector) generatedComponent();
            // Fails fast when this base is not a DedicatedFragment
            DedicatedFragment fragment = (DedicatedFragment) this;
            injector.inject();
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // The check looks at the base context and the wrapper together. A fragment that was
        // attached once still returns its wrapper after detaching.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed in as the delegate for ViewModels that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory((Fragment) this, super.getDefaultViewModelProviderFactory());
    }

}
