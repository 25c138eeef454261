/*
 * Function0 callback that calls openNetworkSelection on the DepositStartFragment it holds and
 * returns Unit, so it can be passed wherever a no-argument Kotlin lambda is expected.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class InitViewModelAction extends Lambda implements Function0 {
    public final DepositStartFragment fragment;

    public InitViewModelAction(DepositStartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DepositStartFragment fragment = this.fragment;
        int defaultCode = DepositStartFragment.DEFAULT_CODE;
        fragment.openNetworkSelection();
        return Unit.INSTANCE;
    }
}
