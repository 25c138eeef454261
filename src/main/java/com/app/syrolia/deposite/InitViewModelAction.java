package com.app.syrolia.deposite;

import mf.n_2;

import zf.i_2;

public final class InitViewModelAction extends i_2 implements yf.a_2 {
    public final DepositStartFragment fragment;

    public InitViewModelAction(DepositStartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        DepositStartFragment fragment = this.fragment;
        int defaultCode = DepositStartFragment.DEFAULT_CODE;
        // Whatever the class name says, this only asks the fragment to open network selection.
        fragment.openNetworkSelection();
        return n_2.a;
    }
}
