/*
 * Hilt base for a dialog fragment that inflates the market-list layout. It wraps the fragment's
 * context and layout inflater in Hilt's fragment context wrapper, builds a fragment component
 * lazily, and runs field injection on the first attach. getContext, onGetLayoutInflater and
 * onAttach share the contextWrapper field, and the component is created on first use from any
 * caller. The default view-model factory is routed through Hilt, so Hilt view models can be
 * obtained from this fragment.
 */
package app.syrolia.ui;

import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class MarketListFragmentBase extends DialogFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile together with componentLock gives double-checked locking, so only one
    * FragmentComponentManager is built even if generatedComponent races.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public MarketListFragmentBase() {
      // The layout id passed to the DialogFragment constructor is inflated by the default
      // onCreateView.
      super(R.layout.fragment_market_list);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         // Built once from the base fragment context and kept afterwards; this is why onAttach
         // checks that a kept wrapper belongs to the same activity.
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

   }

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

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must point to this same activity. A retained
      // fragment attaching to a new activity fails here with IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Both onAttach overloads can run for one attach, so the flag limits injection to one pass.
      // The cast requires this to be a MarketPickerDialog.
      if (!this.injected) {
         this.injected = true;
         MarketListFragment_GeneratedInjector injector = (MarketListFragment_GeneratedInjector) this.generatedComponent();
         MarketPickerDialog fragment = (MarketPickerDialog) this;
         injector.injectMarketListFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MarketListFragment_GeneratedInjector injector = (MarketListFragment_GeneratedInjector) this.generatedComponent();
         MarketPickerDialog fragment = (MarketPickerDialog) this;
         injector.injectMarketListFragment();
      }
   }

   @Override
   public final Context getContext() {
      // Before attach the base context is null and no wrapper exists, so null is returned instead
      // of building a wrapper around null.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated for this fragment also get the wrapped context, so they can reach this
      // fragment's Hilt component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
