package app.navigation3;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface DedicatedInjector {
    void inject();
}
