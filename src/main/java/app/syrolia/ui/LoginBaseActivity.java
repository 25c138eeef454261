/*
 * Activity base that builds its Hilt component manager on first request and shares it with every
 * later call. The constructor registers a LoginContextListener. That listener reads and sets
 * injected, and asks generatedComponent for the component once the context exists. The default
 * ViewModel factory is routed through Hilt's activity factory.
 */
package app.syrolia.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

// Hilt base class of LoginActivity; the component is created lazily and injected once a context is available.
public abstract class LoginBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
  public boolean injected = false;

  public final Object componentLock = new Object();
  /**
   * volatile so that the double-checked read in generatedComponent sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public LoginBaseActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new LoginContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
