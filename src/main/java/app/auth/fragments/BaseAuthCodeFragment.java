/*
 * Gives a fragment a Hilt fragment component that is built on demand, plus a host context wrapper
 * made once and reused for getContext and inflation. On attach it casts itself to AuthCodeFragment
 * and asks the AuthCodeEntryPoint view of the component to inject, at most once per instance.
 */
package app.auth.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.auth.AuthCodeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAuthCodeFragment
extends Fragment
implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards the one-time creation of componentManager, with one lock per fragment.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseAuthCodeFragment() {}

  /**
   * n is handed to Fragment's layout-id constructor.
   */
  public BaseAuthCodeFragment(int n) {
    super(n);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
    boolean bl = viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity;
    // Throws IllegalStateException when a stored wrapper belongs to an activity other than the one
    // now attaching.
    Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // Injection runs only on the first attach
    if (!injected) {
      injected = true;
      // Casting the component requires it to implement AuthCodeEntryPoint; otherwise this throws
      // ClassCastException.
      AuthCodeEntryPoint entryPoint = (AuthCodeEntryPoint)this.q();
      AuthCodeFragment fragment = (AuthCodeFragment)this;
      entryPoint.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    // Same flag as the Activity overload, so running both overloads injects only once.
    if (!injected) {
      injected = true;
      AuthCodeEntryPoint entryPoint = (AuthCodeEntryPoint)this.q();
      AuthCodeFragment fragment = (AuthCodeFragment)this;
      entryPoint.inject();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    // Past the null guard, either the host is attached or a wrapper already exists, so creation
    // never sees a null base context.
    this.ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested without a factory go through Hilt's fragment factory, which wraps the
    // superclass one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context wrapped around this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Builds the component on first use (the name R8 gave generatedComponent()).
   */
  public final Object q() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call goes through the one manager created above.
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Object generatedComponent() {
    return q();
  }
}
