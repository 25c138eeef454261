/*
 * Wraps DepositStartFragment.openNetworkSelection as a zero-argument Kotlin function, so code that
 * expects a Function0 can start network selection. Each invoke makes exactly one call to that
 * method and then returns Unit.
 */
package app.navigation3;

import com.app.syrolia.deposite.DepositStartFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* Opens the network selection of the deposit start screen */
public final class DepositStartCallback extends Lambda<Unit> implements Function0<Unit> {

    public final DepositStartFragment fragment;

    public DepositStartCallback(DepositStartFragment fragment) {
        // The 0 passed to Lambda is this function's arity: it takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        DepositStartFragment fragment = this.fragment;
        int invoke = DepositStartFragment.DEFAULT_CODE;
        fragment.openNetworkSelection();
        return Unit.INSTANCE;
    }
}
