package app.di;

/**
 * Injects the application; ComponentApplication.onCreate calls it once, before super.onCreate.
 */
public interface ApplicationInjector {
    void injectApplication();
}
