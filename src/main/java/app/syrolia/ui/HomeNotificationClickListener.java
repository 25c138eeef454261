/*
 * Click handler for HomeFragment with two behaviours chosen by the kind given at construction.
 * Kind 0 navigates from home to the first notification screen. Any other kind ends the new-user
 * tour by clearing the guide flag through the view model and cancelling the fragment's showcase
 * queue.
 */
package app.syrolia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import kotlin.jvm.internal.Intrinsics;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class HomeNotificationClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched; every other value takes the tour-ending branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeNotificationClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                int i = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Bundle arguments = new Bundle();
                FragmentKt.findNavController(homeFragment).navigate(R.id.action_home_to_notification1, arguments, null);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                int i2 = HomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // a skipped tour stays off, as one read to its end does
                homeFragment2.getViewModel().updateDisplayNewUserGuid(false);
                FancyShowCaseQueue requestQueue = homeFragment2.fancySequence;
                if (requestQueue != null) {
                    // Hides the step showing, then drops the steps not shown yet, so nothing queued
                    // before this click stays in the sequence.
                    requestQueue.cancel(true);
                    return;
                }
                // Reached only when fancySequence is null. This call throws
                // UninitializedPropertyAccessException, so the throw after it never runs, and the
                // guide flag has already been cleared by then.
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
        }
    }
}
