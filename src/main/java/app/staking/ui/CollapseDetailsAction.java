/*
 * A no-argument function object that collapses the details section of a StakeSubscribeFragment. It
 * hides detailsLayout, stores "collapse" in the fragment's expandState field, swaps the expand
 * button's background to the down-arrow drawable and resets the details label to a fixed text. It
 * returns Unit, and ExpandDetailsAction hands it to a delayed post.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.R;

import app.binding.FragmentStakeSubscribeBinding;
import app.di.ViewUtils;

public final class CollapseDetailsAction extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public CollapseDetailsAction(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // fragment.binding is read on every run, so this must run while the fragment's binding is
        // set.
        FragmentStakeSubscribeBinding binding = this.fragment.binding;
        ViewUtils.hide(binding.detailsLayout);
        StakeSubscribeFragment fragment = this.fragment;
        fragment.expandState = "collapse";
        FragmentStakeSubscribeBinding expandBinding = fragment.binding;
        expandBinding.expandButton.setBackgroundResource(R.drawable.ic_arrow_down_2);
        FragmentStakeSubscribeBinding labelBinding = this.fragment.binding;
        labelBinding.detailsLabel.setText("\u0645\u0634\u0627\u0647\u062f\u0647 \u062c\u0632\u06cc\u06cc\u0627\u062a \u0628\u06cc\u0634\u062a\u0631");
        return Unit.INSTANCE;
    }
}
