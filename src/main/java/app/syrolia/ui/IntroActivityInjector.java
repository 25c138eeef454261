package app.syrolia.ui;

/**
 * Activity injector the Hilt base casts its generated component to; inject runs once, when the
 * activity first gets its context.
 */
public interface IntroActivityInjector {
    void inject();
}
