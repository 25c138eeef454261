/*
 * Application base that owns the Hilt application component: componentManager builds it on first
 * request from a supplier seeded with this application's context, and onCreate injects the
 * application through it before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.app.syrolia.util.G;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return new AppComponentImpl(new ApplicationContextModule(ComponentApplication.this));
        }
    });

    @Override
    public void onCreate() {
        // The first call here makes the manager invoke the supplier; later calls return the same
        // component.
        ApplicationInjector applicationInjector = (ApplicationInjector) this.componentManager.generatedComponent();
        G app = (G) this;
        applicationInjector.injectApplication();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
