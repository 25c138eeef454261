/*
 * Base fragment that wires in Hilt. It wraps the host context in a FragmentContextWrapper, lazily
 * builds one FragmentComponentManager per fragment, and on first attach casts the generated
 * component to Reloadable and calls reload. The wrapper is made on the first getContext or
 * onAttach that has a base context and is then reused. The layout inflater is wrapped in the same
 * way, so views inflated by the fragment see the Hilt-aware context, and view models get a Hilt
 * factory that wraps the fragment's default one.
 */
package app.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.wallet.BalanceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt Base for fragments.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Built once from the first non-null base context and kept across later attaches.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Lets reload run only on the first attach, whichever onAttach overload gets there first.
   */
  public boolean injected = false;

  public HiltFragmentBase() {
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Returns null only before the first attach; once the wrapper exists it is returned even if
    // the base context has gone.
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
    // Rejects a second attach to a different activity from the one the existing wrapper was built
    // for.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement Reloadable;
      // injected is already true by then, so a later attach will not retry.
      Reloadable reloadable = (Reloadable) generatedComponent();
      // fails fast when this base is not extended by BalanceFragment
      BalanceFragment fragment = (BalanceFragment) this;
      reloadable.reload();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      Reloadable reloadable = (Reloadable) generatedComponent();
      // fails fast when this base is not extended by BalanceFragment
      BalanceFragment fragment = (BalanceFragment) this;
      reloadable.reload();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater resolve their context through the Hilt wrapper.
    return LayoutInflater.from(
            (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field makes concurrent first callers create only one
    // manager.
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
