/*
 * Base for AddCardFragment that routes the host context, inflation and default ViewModel factories
 * through Hilt's wrappers. It creates its component manager lazily under a lock. On the first
 * attach only, it casts the component to OnCardAddedListener and calls onCardAdded. The layout
 * comes from the optional int constructor.
 */
package app.bank.addcard;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.bank.AddCardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAddCardFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltAddCardFragment() {
        injected = false;
    }

    /**
     * Passes the layout id to Fragment for inflation. The no-arg form leaves creating the view to
     * the subclass.
     */
    public HiltAddCardFragment(int i) {
        super(i);
        injected = false;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Throws IllegalStateException when an existing wrapper belongs to another activity, then
     * creates the wrapper if absent. The first time only, it calls onCardAdded on the component.
     * The instance must be an AddCardFragment, or the cast throws ClassCastException.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OnCardAddedListener listener = (OnCardAddedListener) generatedComponent();
            AddCardFragment fragment = (AddCardFragment) this;
            listener.onCardAdded();
        }
    }

    /**
     * Wraps the inflater's context so views inflated for this fragment see the same wrapped
     * context that getContext returns.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The volatile field plus the second null check inside componentLock keep concurrent callers
     * to one FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {

        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Shares the injected flag with the Activity overload, so onCardAdded runs once however many
     * attach calls arrive.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OnCardAddedListener listener = (OnCardAddedListener) generatedComponent();
            AddCardFragment fragment = (AddCardFragment) this;
            listener.onCardAdded();
        }
    }

    /**
     * Null only before any wrapper exists; after that the same wrapper is always returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
