/*
 * Hilt base for RankPageDialog's bottom sheet. It builds a fragment component lazily under
 * double-checked locking, returns a Hilt context wrapper from getContext and uses it for
 * inflation, and injects on first attach through SheetEntryPoint.
 * getDefaultViewModelProviderFactory goes through Hilt's fragment factory. FactoryProvider reaches
 * this override when the fragment is its own owner.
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

public abstract class RankSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting, so the other onAttach overload, which can run for the same attach,
    * skips injection.
    */
   public boolean injected = false;

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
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
      // Rejects attaching to a different activity while the wrapper from an earlier attach is
      // still kept; throws IllegalStateException in that case.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SheetEntryPoint entryPoint = (SheetEntryPoint) this.generatedComponent();
         // The cast throws ClassCastException unless the concrete fragment is a RankPageDialog.
         RankPageDialog dialog = (RankPageDialog) this;
         entryPoint.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SheetEntryPoint entryPoint = (SheetEntryPoint) this.generatedComponent();
         RankPageDialog dialog = (RankPageDialog) this;
         entryPoint.inject();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only before the first attach. After that the stored wrapper is returned, even
      // once the base context is gone.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory handles Hilt view models and passes any other view model to the
      // base factory given here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
