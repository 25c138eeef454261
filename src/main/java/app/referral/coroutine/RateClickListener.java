/*
 * Click handler for one rate choice on the create-referral screen. It shows the chosen rate and
 * its remainder of 30 in two text views of the fragment's binding. Each instance carries a single
 * fixed rate.
 */
package app.referral.coroutine;

import android.view.View;

import app.binding.CreateReferralBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.referral.CreateReferralFragment;

public final class RateClickListener implements View.OnClickListener {
    public final CreateReferralFragment fragment;
    public final int rate;

    @Override
    public final void onClick(View view) {
        CreateReferralFragment createReferralFragment = this.fragment;
        // For example, a rate of 10 shows 20% as remaining and 10% as selected. A rate above 30
        // would give a negative remainder.
        int selectedRate = this.rate;
        int defaultIndex = CreateReferralFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(createReferralFragment, "this$0");
        // checkNotNull throws if the binding is null when the click arrives.
        CreateReferralBinding sellPriceGreaterAction = createReferralFragment.getBinding();
        Intrinsics.checkNotNull(sellPriceGreaterAction);
        // The two shares always add up to 30%.
        sellPriceGreaterAction.txtRemainingRate.setText(String.valueOf(30 - selectedRate) + "%");
        CreateReferralBinding sellPriceGreaterAction2 = createReferralFragment.getBinding();
        Intrinsics.checkNotNull(sellPriceGreaterAction2);
        sellPriceGreaterAction2.txtSelectedRate.setText(String.valueOf(selectedRate) + "%");
    }

    public RateClickListener(CreateReferralFragment createReferralFragment, int selectedRate) {
        this.fragment = createReferralFragment;
        this.rate = selectedRate;
    }
}
