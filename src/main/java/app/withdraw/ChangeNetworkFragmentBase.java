package app.withdraw;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.withdraw.ChangeNetworkFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base class of {@link ChangeNetworkFragment} that wraps its context and injects it through
 * its component.
 */
public abstract class ChangeNetworkFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Holds a reference to the component manager or null if it hasn't been created yet.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Lock for controlling access to the componentManager.
  public final Object componentLock = new Object();

  // Creates the component manager once and returns its component.
  @Override
  public final Object generatedComponent() {
    // The volatile field lets the unlocked read see a fully built manager; the second check inside
    // the lock stops two threads from each creating one.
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
      // Wraps whatever super.getContext() returns on the first call; later calls keep this wrapper
      // even if the base context changes.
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
    // Once the wrapper exists it is returned even after super.getContext() has gone back to null.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for the same attach, and a fragment can be attached again;
    // the flag keeps injection to once per instance.
    if (!injected) {
      injected = true;
      ChangeNetworkFragmentEntryPoint entryPoint = (ChangeNetworkFragmentEntryPoint) generatedComponent();
      ChangeNetworkFragment fragment = (ChangeNetworkFragment) this;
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
    // The first attach always passes because no wrapper exists yet; a later attach must match the
    // activity the existing wrapper was built for.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ChangeNetworkFragmentEntryPoint entryPoint = (ChangeNetworkFragmentEntryPoint) generatedComponent();
      ChangeNetworkFragment fragment = (ChangeNetworkFragment) this;
      entryPoint.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built on every call, around the inflater's context rather than around
    // contextWrapper.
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
}
