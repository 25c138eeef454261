package app.agency;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface BelveNorCallback {
    void inject();
}
