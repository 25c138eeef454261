package app.ui;

/**
 * Injector the Hilt base casts its generated component to; injectSheetS runs once, on the first attach.
 */
public interface SheetSInjector {
    void injectSheetS();
}
