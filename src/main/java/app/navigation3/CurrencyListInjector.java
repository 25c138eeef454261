package app.navigation3;

/**
 * Hilt base fragments cast their generated component to this interface to inject.
 */
public interface CurrencyListInjector {
    void inject();
}
