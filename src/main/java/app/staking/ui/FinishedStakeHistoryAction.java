package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.di.ViewUtils;

/**
 * Third collapse step of the subscribe sheet's detail rows: hide the first row, then run
 * ExpandDetailsAction (which hides the top row and finishes with CollapseDetailsAction) after 4L.
 */
public final class FinishedStakeHistoryAction extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public FinishedStakeHistoryAction(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewUtils.hide(fragment.binding.firstDetailsRow);
        ViewUtils.runDelayed(fragment, 4L, new ExpandDetailsAction(fragment));
        return Unit.INSTANCE;
    }
}
