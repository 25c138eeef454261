package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.BelveNorFragment2;
import app.binding.FragmentNotificationBinding;
import app.syrolia.ui.MarketPickerDialog;
import databinding.OrderFilter;
import databinding.ScreenHeaderBinding;
import app.tabs.LiveHostFragment;
import app.di.ViewUtils;

import market.MarketFragment;

import com.app.syrolia.club.ClubFragment;
import androidx.core.app.ActivityCompat;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.core.os.TraceCompat;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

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
        int recreated = 0;
        // Any d outside 0 to 13 falls to the default branch.
        switch (action) {
            case 0:
                ((OnBackPressedDispatcher) this.e).onBackPressed();
                return;
            case 1:
                return;
            case 2:
                Activity activity = (Activity) this.e;
                // A finishing activity is left alone, and nothing is recreated.
                if (activity.isFinishing()) {
                    return;
                }
                // From API 28 the platform recreate() is used directly.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    recreated = 1;
                } else {
                    // Relaunch through ActivityCompat; falls back to recreate() below
                    try {
                        ActivityCompat.recreate(activity);
                        recreated = 1;
                    } catch (Throwable ignored) {
                    }
                }
                if (recreated == 0) {
                    activity.recreate();
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) this.e;
                synchronized (tracker) {
                    tracker.getPendingRefresh().set(false);
                }
                return;
            case 5:
                Drawable drawable = (Drawable) this.e;
                Drawable.Callback callback = drawable.getCallback();
                // With no callback attached there is nothing to notify.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
            case 6:
                MarketPickerDialog dialog = (MarketPickerDialog) this.e;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                FragmentNotificationBinding notificationBinding = dialog.binding;
                Intrinsics.checkNotNull(notificationBinding);
                ((RecyclerView) notificationBinding.recyclerView).scrollToPosition(0);
                return;
            case 7:
                BelveNorFragment2 newsFragment = (BelveNorFragment2) this.e;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                // The loader frame is shown only while page is non-zero.
                if (newsFragment.page != 0) {
                    ScreenHeaderBinding screenHeaderBinding = newsFragment.binding;
                    Intrinsics.checkNotNull(screenHeaderBinding);
                    ViewUtils.show((FrameLayout) screenHeaderBinding.agencyLoader);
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
            case 10:
                return;
            case 11:
                MarketFragment marketFragment = (MarketFragment) this.e;
                Intrinsics.checkNotNullParameter(marketFragment, "this$0");
                OrderFilter marketBinding = marketFragment.binding;
                Intrinsics.checkNotNull(marketBinding);
                ((RecyclerView) marketBinding.rvMarket).scrollToPosition(0);
                return;
            case 12:
                return;
            case 13:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.e;
                if (firebaseMessaging.isAutoInitEnabled()) {
                    return;
                }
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
