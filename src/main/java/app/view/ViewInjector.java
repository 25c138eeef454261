package app.view;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface ViewInjector {
    void inject();
}
