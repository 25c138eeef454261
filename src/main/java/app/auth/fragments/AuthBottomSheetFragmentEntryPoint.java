package app.auth.fragments;

/**
 * Injector the Hilt base casts its generated component to; injectAuthBottomSheetFragment runs once, on the first attach.
 */
public interface AuthBottomSheetFragmentEntryPoint {
    void injectAuthBottomSheetFragment();
}
