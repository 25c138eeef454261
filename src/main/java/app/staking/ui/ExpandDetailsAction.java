/*
 * A no-argument function object that hides the fragment's expandLayout and then passes a new
 * CollapseDetailsAction for the same fragment to ViewUtils.postDelayed with the value 4, so the
 * collapse is handed off rather than run inside this call.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.binding.FragmentStakeSubscribeBinding;
import app.di.ViewUtils;

public final class ExpandDetailsAction extends Lambda implements Function0 {
    public final StakeSubscribeFragment fragment;

    public ExpandDetailsAction(StakeSubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentStakeSubscribeBinding binding = this.fragment.binding;
        ViewUtils.hide(binding.expandLayout);
        StakeSubscribeFragment fragment = this.fragment;
        ViewUtils.postDelayed(fragment, 4L, new CollapseDetailsAction(fragment));
        return Unit.INSTANCE;
    }
}
