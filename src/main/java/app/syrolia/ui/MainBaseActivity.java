package app.syrolia.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

// Hilt base class of MainActivity; the component is created lazily and injected once a context is available.
public abstract class MainBaseActivity extends AppCompatActivity implements ue.b_2 {
  /**
   * Set by MainContextListener before it injects, so injection happens only once.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public MainBaseActivity() {
    // Registered here so injection runs as soon as the activity's context first becomes available.
    addOnContextAvailableListener(new MainContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return se.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object q() {
    // Double-checked locking on the volatile field creates the component manager only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.q();
  }
}
