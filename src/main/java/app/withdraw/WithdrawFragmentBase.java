package app.withdraw;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.withdraw.WithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base class of {@link WithdrawFragment} that wraps its context and injects it through
 * its component.
 */
public abstract class WithdrawFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Holds a reference to the component manager or null if it hasn't been created yet.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Lock for controlling access to the componentManager.
  public final Object componentLock = new Object();

  // Creates the component manager once and returns its component.
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile read skips the lock once a manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Holds whether the fragment has been injected yet.
  public boolean injected = false;

  // Holds the component context wrapper.
  public FragmentContextWrapper contextWrapper;

  // Ensures it's only created once.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built from the first context seen and kept afterwards, even if the base context later
      // changes.
      contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Only wrap once the fragment has a context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    // Returns the existing wrapper even when the fragment no longer has a base context.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both attach callbacks may run for one attach and the fragment can attach again; this flag
    // keeps injection to a single run.
    if (!injected) {
      injected = true;
      // The component is cast to WithdrawFragmentEntryPoint_GeneratedInjector here, unlike the
      // other bases, which cast to their *EntryPoint interfaces.
      WithdrawFragmentEntryPoint_GeneratedInjector entryPoint = (WithdrawFragmentEntryPoint_GeneratedInjector) generatedComponent();
      WithdrawFragment fragment = (WithdrawFragment) this;
      entryPoint.inject();
    }
  }

  /**
   * Fails when the fragment is attached again to a different activity.
   */
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Passes on the first attach since the wrapper is still null; later attaches must come from
    // the activity tied to that wrapper.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      WithdrawFragmentEntryPoint_GeneratedInjector entryPoint = (WithdrawFragmentEntryPoint_GeneratedInjector) generatedComponent();
      WithdrawFragment fragment = (WithdrawFragment) this;
      entryPoint.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a new wrapper per call around the inflater's context; contextWrapper is left
    // untouched.
    return LayoutInflater.from((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
  }

  public WithdrawFragmentBase() {
    super();
  }

  /**
   * @param contentLayoutId See {@link Fragment#Fragment(int)}.
   */
  public WithdrawFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }
}
