/*
 * Hilt base for the orders screen that inflates fragment_orders and expects its subclass to be an
 * OrdersFragment. It keeps a lazily created context wrapper and component manager. On the first
 * attach through either onAttach overload, it casts the generated component to ReloadListener and
 * calls reload once. The wrapper is what getContext returns and what the layout inflater is built
 * on.
 */
package app.order.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class OrdersHiltFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * This flag flips before reload runs, so a second attach, including one through the other
     * overload, does not reload again.
     */
    public boolean injected = false;

    public OrdersHiltFragment() {
        super(R.layout.fragment_orders);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext must be non-null for the wrapper, so onAttach calls this only after
            // super.onAttach. getContext calls it only when a base context or an existing wrapper
            // is present.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return q();
    }

    /**
     * The volatile field plus the lock let many threads race to the first call while only one
     * FragmentComponentManager is ever built.
     */
    public final Object q() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is nothing to wrap, so null comes back; after that, the same wrapper
        // is returned on every call.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity, or
        // IllegalStateException is thrown.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ReloadListener injector = (ReloadListener) q();
        // A ClassCastException is thrown here if the component is not a ReloadListener or this is
        // not an OrdersFragment.
        OrdersFragment ordersFragment = (OrdersFragment) this;
        injector.reload();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
        // components.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ReloadListener injector = (ReloadListener) q();
        OrdersFragment ordersFragment = (OrdersFragment) this;
        injector.reload();
    }
}
