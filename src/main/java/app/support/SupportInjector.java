package app.support;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface SupportInjector {
    void inject();
}
