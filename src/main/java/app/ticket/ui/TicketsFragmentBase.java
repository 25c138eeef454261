/*
 * Base fragment that provides Hilt injection for TicketsFragment. Attaching builds a context
 * wrapper from the host context, and the first attach fetches the fragment component and calls its
 * inject method. getContext and onGetLayoutInflater hand out that wrapper. generatedComponent
 * creates the component manager lazily and only once, and onAttach(Activity) refuses a second
 * activity with an exception.
 */
package app.ticket.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.ticket.TicketsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TicketsFragmentBase extends Fragment implements GeneratedComponentManager {
   /**
    * Made from the host context the first time it is needed and kept afterwards, so it stays bound
    * to that activity.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public final Object componentLock = new Object();
   /**
    * Volatile so the double-checked creation below hands every thread a completely constructed
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean injected;

   public TicketsFragmentBase() {
      this.injected = false;
   }

   public TicketsFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The mismatch test applies only once a wrapper exists; on the very first attach it always
      // passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException when the fragment is attached again to another activity.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Dependencies are injected only on the first attach.
      if (!this.injected) {
         this.injected = true;
         TicketsFragmentInjector injector = (TicketsFragmentInjector)this.q();
         TicketsFragment fragment = (TicketsFragment)this;
         injector.injectTicketsFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // This overload has no activity check; it just ensures the wrapper and injects once.
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         TicketsFragmentInjector injector = (TicketsFragmentInjector)this.q();
         TicketsFragment fragment = (TicketsFragment)this;
         injector.injectTicketsFragment();
      }
   }

   @Override
   public final Context getContext() {
      // With no host context and no wrapper, as before attach, this gives null. Otherwise it
      // returns the wrapper, creating it if needed.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View model requests from this fragment go through Hilt's fragment factory built around the
      // framework default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflation uses a context wrapped for this fragment, so inflated views can reach its
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /** The fragment component, under the name the injection calls above use. */
   private Object q() {
      return generatedComponent();
   }
}
