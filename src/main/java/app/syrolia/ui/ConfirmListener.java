package app.syrolia.ui;

/**
 * Receives the submit of a confirmation dialog (ConfirmDialogFragment calls it before dismissing).
 */
public interface ConfirmListener {
    void onConfirm();
}
