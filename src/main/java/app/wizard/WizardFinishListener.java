package app.wizard;

/**
 * Callback invoked when a wizard flow finishes.
 */
public interface WizardFinishListener {
    void onWizardFinished();
}
