package app.tabs;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface TabSelectListener {
    void inject();
}
