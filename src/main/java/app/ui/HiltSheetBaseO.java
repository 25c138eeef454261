/*
 * Gives a bottom-sheet dialog fragment Hilt injection. Whichever onAttach overload runs first
 * wraps the host context for this fragment, then asks the lazily created component to inject, and
 * a flag keeps that to one run. getContext and onGetLayoutInflater hand out FragmentContextWrapper
 * instances, and the view-model factory is built by DefaultViewModelFactories. Only SheetO can
 * extend it, because both attach paths cast this to that type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fd.Preconditions;

import se.DefaultViewModelFactories;

import ue.GeneratedComponentManager;

public abstract class HiltSheetBaseO extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a later onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * The wrapper is made once and then reused, even after the fragment detaches.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        boolean z = true;
        // A fragment reattached to a different activity would hold a wrapper bound to the old one,
        // and checkState then throws.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SheetOInjector injector = (SheetOInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment
            SheetO fragment = (SheetO) this;
            injector.injectSheetO();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context bound to it, so they can reach its
        // component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock skips synchronization once the manager exists; the check
        // inside stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // When the host is an activity, super.onAttach(context) has already run the Activity
        // overload, which set the flag, so this branch is skipped.
        if (!this.injected) {
            this.injected = true;
            SheetOInjector injector = (SheetOInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment
            SheetO fragment = (SheetO) this;
            injector.injectSheetO();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no wrapper yet, there is nothing to wrap, so null is returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The fragment and its base factory go to DefaultViewModelFactories, whose result serves
        // view-model lookups on this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
