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

import com.app.syrolia.withdraw.WithdrawConfirmFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base class of {@link WithdrawConfirmFragment} that wraps its context and injects it through
 * its component.
 */
public abstract class WithdrawConfirmFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Holds a reference to the component manager or null if it hasn't been created yet.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Lock for controlling access to the componentManager.
  public final Object componentLock = new Object();

  // Creates the component manager once and returns its component.
  @Override
  public final Object generatedComponent() {
    // The volatile field lets this unlocked read see a fully built manager; the locked re-check
    // prevents a second manager when two threads race.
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
      // Captures the context available on first use and keeps it; the wrapper is never rebuilt for
      // a later context.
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
    // After the first wrap, callers get the wrapper even once super.getContext() is null again.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection must run once even though both onAttach overloads may fire and the fragment may
    // re-attach; the flag enforces that.
    if (!injected) {
      injected = true;
      WithdrawConfirmFragmentEntryPoint entryPoint = (WithdrawConfirmFragmentEntryPoint) generatedComponent();
      WithdrawConfirmFragment fragment = (WithdrawConfirmFragment) this;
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
    // A null wrapper means this is the first attach, which always passes; afterwards the activity
    // must be the one the wrapper belongs to.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      WithdrawConfirmFragmentEntryPoint entryPoint = (WithdrawConfirmFragmentEntryPoint) generatedComponent();
      WithdrawConfirmFragment fragment = (WithdrawConfirmFragment) this;
      entryPoint.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes its own wrapper around the inflater's context, separate from contextWrapper.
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

  public WithdrawConfirmFragmentBase() {
    super();
  }

  /**
   * @param contentLayoutId See {@link Fragment#Fragment(int)}.
   */
  public WithdrawConfirmFragmentBase(@LayoutRes int contentLayoutId) {
    // Keeps the layout-id constructor of Fragment available to subclasses.
    super(contentLayoutId);
  }
}
