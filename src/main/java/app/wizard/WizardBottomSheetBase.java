/*
 * Hilt base for a bottom-sheet fragment. It wraps the fragment's context in a
 * FragmentContextWrapper and creates one FragmentComponentManager per instance the first time the
 * component is needed. On first attach, it fetches the generated component and calls
 * onWizardFinished on it. getContext and onGetLayoutInflater both return wrapped contexts, so
 * lookups and inflated views see the component's context. The injected flag keeps the attach step
 * to one run per instance, even though both onAttach overloads contain it. Subclasses must be
 * WizardFragment, because attach casts this to that type.
 */
package app.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.syrolia.deposite.wizard.WizardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WizardBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Created on first need from the base context and reused afterwards; getContext returns it in
   * place of the raw context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * volatile so that the unsynchronized null check in generatedComponent sees a fully constructed
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Serializes the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Becomes true on the first attach, so the onWizardFinished call happens once per fragment
   * instance.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    // Skips creation when a wrapper already exists, so later attaches reuse the first one.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper already exists for a different activity, since that wrapper would still
    // point at the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The generated component must implement WizardFinishListener, or this cast throws
      // ClassCastException.
      WizardFinishListener listener = (WizardFinishListener) generatedComponent();
      // This cast throws unless the concrete fragment is a WizardFragment.
      WizardFragment fragment = (WizardFragment) this;
      listener.onWizardFinished();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wraps the inflater's context so that layouts inflated for this fragment resolve through
    // the component-aware context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager once, guarded by componentLock.
    if (componentManager == null) {
      // The check is repeated under the lock, so two threads that both saw null still create only
      // one manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Performs the same wrapping and one-time attach step as the Activity overload, guarded by the
    // same flag.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WizardFinishListener listener = (WizardFinishListener) generatedComponent();
      WizardFragment fragment = (WizardFragment) this;
      listener.onWizardFinished();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while the fragment has no host context and no wrapper yet, for example
    // before the first attach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory through so DefaultViewModelFactories can fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
