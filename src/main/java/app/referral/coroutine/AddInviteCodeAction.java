/*
 * Runs, when invoked, the follow-up for one newly created invite code. It appends the code to the
 * fragment's list, republishes that list through the view model's live data, and navigates from
 * the referral screen to the result screen with the code in a Bundle. The fragment and the code
 * are fixed at construction, so each instance handles exactly one code.
 */
package app.referral.coroutine;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.referral.ReferralFragment;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavController;

import kotlin.Unit;

public final class AddInviteCodeAction extends Lambda implements Function0 {
    public final InviteCode inviteCode;

    public final ReferralFragment fragment;

    @Override
    public final Object invoke() {
        int defaultIndex = ReferralFragment.DEFAULT_INDEX;
        MutableLiveData inviteCodesLiveData = this.fragment.getViewModel().inviteCodes;
        ArrayList inviteCodeList = this.fragment.inviteCodes;
        // When the fragment has no list, the code is stored nowhere and the live data is set to
        // null. Otherwise the same list object is posted again after it is changed.
        if (inviteCodeList != null) {
            inviteCodeList.add(this.inviteCode);
        } else {
            inviteCodeList = null;
        }
        // LiveData.setValue must run on the main thread, so invoke() has to be called there.
        inviteCodesLiveData.setValue(inviteCodeList);
        ReferralFragment referralFragment = this.fragment;
        String code = this.inviteCode.getCode();
        Objects.requireNonNull(referralFragment);
        Intrinsics.checkNotNullParameter(code, "code");
        NavController navigationController = FragmentKt.findNavController(referralFragment);
        Bundle bundle = new Bundle();
        // ReferralResultFragmentArgs.fromBundle reads this same "code" key, so both sides must
        // change together.
        bundle.putString("code", code);
        navigationController.navigate(R.id.action_referral_to_referralResult, bundle, null);
        return Unit.INSTANCE;
    }

    public AddInviteCodeAction(ReferralFragment referralFragment, InviteCode inviteCode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = referralFragment;
        this.inviteCode = inviteCode;
    }
}
