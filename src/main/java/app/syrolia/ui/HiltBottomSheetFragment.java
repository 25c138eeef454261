/*
 * Base bottom-sheet dialog fragment that wraps its host context in a component context wrapper,
 * creates its component manager lazily and runs injection once on attach. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated in the sheet resolve against
 * this fragment's component. Both onAttach overloads share the injected flag and the wrapper
 * field, so whichever runs first does the work.
 */
package app.syrolia.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.BelveNorFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once from the base context and reused afterwards, which keeps it tied
     * to the first host.
     */
    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // If a wrapper already exists and belongs to a different activity, the fragment is being
        // attached to a new host, and this check fails with the message. A first attach or a
        // re-attach to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs on the first attach only; the flag is set before the component call, so a
        // second overload call skips it.
        if (!this.injected) {
            this.injected = true;
            ActionListener actionListener = (ActionListener) generatedComponent();
            BelveNorFragment belveNorFragment = (BelveNorFragment) this;
            actionListener.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context means every view inflated for this sheet sees the
        // fragment-scoped component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation uses the same double-checked pattern: the volatile field and the lock
        // yield a single FragmentComponentManager.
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
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActionListener actionListener = (ActionListener) generatedComponent();
            BelveNorFragment belveNorFragment = (BelveNorFragment) this;
            actionListener.onAction();
        }
    }

    @Override
    public final Context getContext() {
        // The result is null only before any attach, when there is neither a host context nor a
        // wrapper; otherwise the wrapper is returned, not the raw host context.
        if (super.getContext() == null && componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
