package app.ui;

/**
 * Injector the Hilt base casts its generated component to; injectSheetQ runs once, on the first attach.
 */
public interface SheetQInjector {
    void injectSheetQ();
}
