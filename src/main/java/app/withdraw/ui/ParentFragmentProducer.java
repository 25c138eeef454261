/*
 * Returns the very fragment passed in, not its parent; WithdrawListFragment passes itself, so its
 * view model is scoped to that fragment.
 */
package app.withdraw.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
