package app.ui;

/**
 * Injector the Hilt base casts its generated component to; injectSheetO runs once, on the first attach.
 */
public interface SheetOInjector {
    void injectSheetO();
}
