/*
 * Callback for reporting an action taken on a single Wizard item.
 */
package app.wizard;

import com.app.syrolia.deposite.wizard.Wizard;

public interface WizardActionListener {
    void onWizardAction(Wizard wizard);
}
