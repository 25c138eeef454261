/*
 * Hilt base for a bottom sheet that must be a RemoveDialogFragment. On first attach it wraps the
 * base context in a Hilt context wrapper and injects once through the generated injector. Its
 * component manager is created lazily under a lock. getContext hands out the wrapper, and
 * inflaters and the default view-model factory are routed through Hilt.
 */
package app.syrolia.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile, so the unsynchronized first check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Prevents a second injection when both onAttach overloads run for one attach.
    */
   public boolean injected = false;

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         // Created at most once. After detach the old wrapper stays, and the activity check in
         // onAttach relies on this.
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
      // On a second attach to another activity, this throws IllegalStateException with the message
      // given.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         RemoveDialogFragment_GeneratedInjector injector = (RemoveDialogFragment_GeneratedInjector) this.generatedComponent();
         // The cast throws ClassCastException unless the concrete fragment is a
         // RemoveDialogFragment.
         RemoveDialogFragment fragment = (RemoveDialogFragment) this;
         injector.injectRemoveDialogFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         RemoveDialogFragment_GeneratedInjector injector = (RemoveDialogFragment_GeneratedInjector) this.generatedComponent();
         RemoveDialogFragment fragment = (RemoveDialogFragment) this;
         injector.injectRemoveDialogFragment();
      }
   }

   @Override
   public final Context getContext() {
      // Before attach both values are null, so null is returned; otherwise the wrapper is
      // returned, built now if needed.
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
      // Inflated views get the wrapped context, so they see this fragment's Hilt component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
