/*
 * Backs a fragment with a Hilt fragment component and a single wrapped host context, used for
 * getContext and layout inflation. On the first attach it casts itself to AuthStartFragment and
 * calls injectAuthStartFragment on the component viewed as AuthStartEntryPoint. The component
 * manager behind q() is created lazily under a per-instance lock.
 */
package app.auth.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.auth.AuthStartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAuthStartFragment
extends Fragment
implements GeneratedComponentManager {
  /**
   * Assigned only in ensureContextWrapper, and only while null.
   */
  public FragmentContextWrapper contextWrapper;
  /**
   * Volatile field that q() reads first without the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Stops repeat injection on later attaches and across the two onAttach overloads.
   */
  public boolean injected = false;

  public BaseAuthStartFragment() {}

  /**
   * n is the layout id forwarded to Fragment.
   */
  public BaseAuthStartFragment(int n) {
    super(n);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wrapper creation needs super.getContext(), so it must follow super.onAttach in both
      // overloads.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
    // No wrapper means nothing to compare yet, so the first attach always passes.
    boolean bl = viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity;
    Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // Injection runs only on the first attach
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the component lacks AuthStartEntryPoint.
      AuthStartEntryPoint entryPoint = (AuthStartEntryPoint)this.q();
      AuthStartFragment fragment = (AuthStartFragment)this;
      entryPoint.injectAuthStartFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if (!injected) {
      injected = true;
      AuthStartEntryPoint entryPoint = (AuthStartEntryPoint)this.q();
      AuthStartFragment fragment = (AuthStartFragment)this;
      entryPoint.injectAuthStartFragment();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    // Lazily wraps the host the first time a context is asked for after attach.
    this.ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates default view model creation to Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Rewraps the superclass inflater's context with this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Builds the component on first use (the name R8 gave generatedComponent()).
   */
  public final Object q() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // Rechecked under the lock, so concurrent first calls create one manager.
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Object generatedComponent() {
    return q();
  }
}
