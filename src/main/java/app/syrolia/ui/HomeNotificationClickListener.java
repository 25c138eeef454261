package app.syrolia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for two HomeFragment controls, chosen by kind: 0 opens the notification screen, and
 * any other value ends the running showcase sequence.
 */
public final class HomeNotificationClickListener implements View.OnClickListener {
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
                pg.a_2 requestQueue = homeFragment2.fancySequence;
                if (requestQueue != null) {
                    pg.f_2 fancyShowCaseView = requestQueue.b;
                    if (fancyShowCaseView != null) {
                        fancyShowCaseView.c();
                    }
                    // After c() runs on b, clearing a means nothing queued before this click stays
                    // in the sequence.
                    if (!requestQueue.a.isEmpty()) {
                        requestQueue.a.clear();
                        return;
                    }
                    return;
                }
                // fancySequence is late-initialized, so a click that comes before it is assigned
                // throws here instead of being ignored.
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
        }
    }
}
