package com.app.syrolia.deposite;

import com.app.syrolia.R;

import mf.n_2;

import zf.i_2;

public final class NavigateToWizardAction extends i_2 implements yf.a_2 {
    public final DepositStartFragment fragment;

    public NavigateToWizardAction(DepositStartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        DepositStartFragment fragment = this.fragment;
        int defaultCode = DepositStartFragment.DEFAULT_CODE;
        // Navigates through a global action, so it works from whichever destination the fragment
        // is on.
        o1.a_2 action = new o1.a_2(R.id.action_global_wizardFragment);
        ga.b_2.a(fragment).o(action);
        return n_2.a;
    }
}
