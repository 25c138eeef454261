/*
 * Final step of the show chain. It shows the fragment's fourth details row, sets expandState to
 * "Expand", switches the arrow drawable and replaces the toggle label.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.R;

import app.di.ViewUtils;

public final class StakeHistoryExpandInitializer extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public StakeHistoryExpandInitializer(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        ViewUtils.show(fragment.binding.fourthDetailsRow);

        // Records the expanded state on the fragment only after all four rows are shown.
        fragment.expandState = "Expand";

        // The arrow background changes together with expandState, so the icon and the state agree.
        fragment.binding.expandArrow.setBackgroundResource(R.drawable.ic_arrow_up_2);
        // Sets the label to a fixed string literal.
        fragment.binding.detailsToggleText.setText("\u0645\u0634\u0627\u0647\u062f\u0647 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0645\u062a\u0631");

        return Unit.INSTANCE;
    }
}
