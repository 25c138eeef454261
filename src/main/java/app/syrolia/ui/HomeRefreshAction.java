/*
 * Zero-argument callback that sends the held home fragment to its profile step screen when invoked
 * and returns Unit, so it fits wherever a Kotlin Function0 is expected.
 */
package app.syrolia.ui;

import com.app.syrolia.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override // yf.Function0
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.ZERO;
        homeFragment.navigateToProfileStep();
        return Unit.INSTANCE;
    }
}
