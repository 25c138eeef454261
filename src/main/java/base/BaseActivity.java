package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ActionHost;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of FingerprintActivity; the component is created lazily and the activity is injected
 * once a context is available.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Registered here so injection runs as soon as the activity's context first becomes
        // available; the flag keeps it to one run.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ActionHost) generatedComponent()).inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component manager only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
