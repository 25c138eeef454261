/*
 * Function0 callback that moves the held DepositStartFragment to the wizard destination through
 * the global action R.id.action_global_wizardFragment.
 */
package com.app.syrolia.deposite;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.R;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NavigateToWizardAction extends Lambda implements Function0 {
    public final DepositStartFragment fragment;

    public NavigateToWizardAction(DepositStartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DepositStartFragment fragment = this.fragment;
        int defaultCode = DepositStartFragment.DEFAULT_CODE;
        // ActionOnlyNavDirections carries only the action id, so the wizard destination receives
        // an empty argument Bundle.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_global_wizardFragment);
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // so invoke this only while the fragment is attached.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
