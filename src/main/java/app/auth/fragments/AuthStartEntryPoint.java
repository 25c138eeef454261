package app.auth.fragments;

/**
 * Injector the Hilt base casts its generated component to; injectAuthStartFragment runs once, on the first attach.
 */
public interface AuthStartEntryPoint {
    void injectAuthStartFragment();
}
