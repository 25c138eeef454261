package app.di;

import com.app.syrolia.util.G;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentApplication extends n1.b_2 implements GeneratedComponentManager {
    /**
     * The supplier runs when the manager first needs the component, not at field initialization.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return DaggerApplicationComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(ComponentApplication.this))
                    .build();
        }
    });

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so injected fields are already set when the
        // superclass code runs.
        ExchangeConfirmAction exchangeConfirmAction = (ExchangeConfirmAction) this.componentManager.generatedComponent();
        // Every concrete subclass must be G, or this cast throws on startup.
        G app = (G) this;
        exchangeConfirmAction.inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
