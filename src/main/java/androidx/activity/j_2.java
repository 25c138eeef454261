package androidx.activity;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.BelveNorFragment2;
import app.di.ViewUtils;
import app.syrolia.ui.MarketPickerDialog;
import app.tabs.LiveHostFragment;

import market.MarketFragment;

import com.app.syrolia.club.ClubFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behavior is picked by d. The object in e must be the type that case casts it to,
 * or run() throws ClassCastException.
 */
public final class j_2 implements Runnable {
    public final int d;
    public final Object e;

    @Override
    public final void run() {
        int action = this.d;
        // Any other d does nothing.
        switch (action) {
            case 6:
                MarketPickerDialog dialog = (MarketPickerDialog) this.e;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNull(dialog.binding);
                ((RecyclerView) dialog.binding.recyclerView).scrollToPosition(0);
                return;
            case 7:
                BelveNorFragment2 newsFragment = (BelveNorFragment2) this.e;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                // The loader frame is shown only after a page other than the first.
                if (newsFragment.page != 0) {
                    Intrinsics.checkNotNull(newsFragment.binding);
                    ViewUtils.show((FrameLayout) newsFragment.binding.agencyLoader);
                    return;
                }
                return;
            case 8:
                ClubFragment clubFragment = (ClubFragment) this.e;
                Intrinsics.checkNotNullParameter(clubFragment, "this$0");
                clubFragment.getViewModel().refresh();
                return;
            case 9:
                LiveHostFragment liveHostFragment = (LiveHostFragment) this.e;
                Intrinsics.checkNotNullParameter(liveHostFragment, "this$0");
                liveHostFragment.backPressedOnce = false;
                return;
            case 11:
                MarketFragment marketFragment = (MarketFragment) this.e;
                Intrinsics.checkNotNullParameter(marketFragment, "this$0");
                Intrinsics.checkNotNull(marketFragment.binding);
                ((RecyclerView) marketFragment.binding.rvMarket).scrollToPosition(0);
                return;
            default:
                return;
        }
    }

    /**
     * action selects the case in run(), and obj must match the type that case expects.
     */
    public j_2(Object obj, int action) {
        this.d = action;
        this.e = obj;
    }
}
