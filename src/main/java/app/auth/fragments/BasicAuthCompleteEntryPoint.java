package app.auth.fragments;

/**
 * Injector the Hilt base casts its generated component to; injectBasicAuthCompleteFragment runs once, on the first attach.
 */
public interface BasicAuthCompleteEntryPoint {
    void injectBasicAuthCompleteFragment();
}
