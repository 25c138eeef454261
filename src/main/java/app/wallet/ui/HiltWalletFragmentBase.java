/*
 * Hilt base for the wallet screen. It gives the fragment a FragmentContextWrapper around its host
 * context, creates its FragmentComponentManager lazily under a lock, and on the first attach casts
 * the generated component to WalletInjector and calls inject. getContext, both onAttach overloads
 * and onGetLayoutInflater all go through the same wrapper logic, so the fragment and the views it
 * inflates share the Hilt-aware context. The default view model factory comes from Hilt and wraps
 * the fragment's own.
 */
package app.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.wallet.WalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt Base for WalletFragment
 */
public abstract class HiltWalletFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Made lazily from the first base context and reused after that, so every later getContext
   * returns the same object.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Set before inject is called, so whichever onAttach overload runs first injects and the other
   * skips.
   */
  public boolean injected = false;

  public HiltWalletFragmentBase() {
  }

  public HiltWalletFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Before attach there is neither a base context nor a wrapper, so null is returned rather than
    // a wrapper built on a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the same activity; reattaching to a different one fails
    // this state check.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement WalletInjector;
      // because injected is already true, no later attach retries.
      WalletInjector injector = (WalletInjector) generatedComponent();
      // fails fast when this base is not extended by WalletFragment
      WalletFragment fragment = (WalletFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      WalletInjector injector = (WalletInjector) generatedComponent();
      // fails fast when this base is not extended by WalletFragment
      WalletFragment fragment = (WalletFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater hands the wrapper to every view it inflates.
    return LayoutInflater.from(
            (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The field is volatile and checked again inside the lock, so only one manager is ever stored
    // even with concurrent callers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
