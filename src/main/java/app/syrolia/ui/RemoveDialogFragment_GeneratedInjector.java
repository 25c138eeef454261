package app.syrolia.ui;

/**
 * Injector the Hilt base casts its generated component to; injectRemoveDialogFragment runs once, on the first attach.
 */
public interface RemoveDialogFragment_GeneratedInjector {
    void injectRemoveDialogFragment();
}
