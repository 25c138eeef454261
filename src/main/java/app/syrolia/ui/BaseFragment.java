/*
 * Fragment base that sends its context and its layout inflation through a wrapper that can see the
 * fragment's component. Attaching creates that wrapper from the host context. It then asks the
 * lazily built FragmentComponentManager for the component and calls onRefresh on it, with the
 * injected flag guarding the call. getContext and onGetLayoutInflater hand out the wrapped
 * context, and Hilt wraps the default ViewModel factory in the same way.
 */
package app.syrolia.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base class of LevelFragment: wraps the fragment context and injects the fragment once on attach.
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created from the first attached context and kept after that. onAttach(Activity) checks a
   * re-attachment against it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set before the component call in onAttach, so the call runs at most once, even when the
   * fragment is attached again.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();
  /**
   * volatile so that the double-checked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
    contextWrapper = null;
    injected = false;
  }

  public BaseFragment() {
    super();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only before the first attach. Once the wrapper exists, it is returned even if
    // the base context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper lastContext = contextWrapper;
    // If the fragment is re-attached to a different activity, this check fails and the old wrapper
    // is not reused.
    Preconditions.checkState(
        lastContext == null || FragmentComponentManager.findActivity(lastContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      OnRefreshListener comp =
          ((OnRefreshListener) generatedComponent());
      comp.onRefresh();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      OnRefreshListener comp =
          ((OnRefreshListener) generatedComponent());
      comp.onRefresh();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views reach the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking builds the manager once even when threads race, and later calls
      // skip the lock.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
