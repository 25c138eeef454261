/*
 * Runs one of fifteen deferred actions, chosen by an integer code fixed at construction. Each
 * action casts the one shared target object to the type it expects. The actions cover back-press
 * dispatch, activity recreation, emoji font loading, invalidation tracking, drawable redraws, and
 * screen-specific UI and view-model updates. No state is kept beyond the code and the target, so
 * an instance performs the same action every time it runs.
 */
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

import androidx.appcompat.widget.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.belvenor.BelveNorFragment2;
import app.binding.FragmentExchangeBinding;
import app.binding.FragmentMarketBinding;
import app.binding.FragmentNotificationBinding;
import app.syrolia.ui.MarketPickerDialog;
import app.exchange.ui.PriceFromTask;
import app.header.ScreenHeaderBinding;
import app.tabs.LiveHostFragment;
import app.ui.utils.ViewUtils;

import market.MarketFragment;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.utils.b_2;

import hg.Dispatchers;

import j0.l_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import x.Intrinsics;

import z2.c0_2;

public final class j_2 implements Runnable {
    /**
     * Action selector: values 0 to 13 pick a case below, and any other value falls to the default
     * branch.
     */
    public final int d;
    /**
     * Target of the action; it must be of the type the selected case casts to, or run throws
     * ClassCastException.
     */
    public final Object e;

    @Override
    public final void run() {
        int action = this.d;
        // Set to 1 once a relaunch path completes; case 2 falls back to activity.recreate() while
        // it is still 0.
        int recreated = 0;
        switch (action) {
            case 0:
                ((OnBackPressedDispatcher) this.e).b();
                return;
            case 1:
                ((a1_2) this.e).c(false);
                return;
            case 2:
                Activity activity = (Activity) this.e;
                int activityCompatInit = b0.a_2.c;
                // A finishing activity is left alone and is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> activityThreadClass = b0.f_2.a;
                // From API 28 the platform recreate is used directly and the reflective path is
                // skipped.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    recreated = 1;
                } else {
                    // Relaunch through the reflected main thread; falls back to recreate() below
                    try {
                        // The reflective path runs only when the needed reflected members are
                        // available; otherwise recreated stays 0 and the fallback below recreates
                        // the activity.
                        if ((!b0.f_2.a() || b0.f_2.f != null) && (b0.f_2.e != null || b0.f_2.d != null)) {
                            // Both the activity token and the main thread object must be readable;
                            // a null for either skips to the fallback.
                            Object token = b0.f_2.c.get(activity);
                            if (token != null) {
                                Object mainThread = b0.f_2.b.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    b0.f_2.a_2 lifecycleCallbacks = new b0.f_2.a_2(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = b0.f_2.g;
                                    handler.post(new b0.c_2(lifecycleCallbacks, token));
                                    try {
                                        if (b0.f_2.a()) {
                                            b0.f_2.f.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so the application and callbacks
                                        // reach b0.d_2 even if the invoke throws.
                                        b0.f_2.g.post(new b0.d_2(application, lifecycleCallbacks));
                                    }
                                    // Reached only if the invoke did not throw; a throw is
                                    // swallowed by the outer catch, leaving recreated at 0, so the
                                    // activity is recreated normally below.
                                    recreated = 1;
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                if (recreated == 0) {
                    activity.recreate();
                    return;
                }
                return;
            case 3:
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.e;
                // Loading is skipped when no metadata callback is set; loader.h is read under
                // loader.d here and at every later read.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    k0.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result code, for example 1, throws here and is reported to the
                    // failure callback by the outer catch.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int traceInit = l_2.a;
                        // The trace sections are nested, and each begin is matched by an end in a
                        // finally, so they stay balanced when building fails.
                        l_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 fontHelper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(fontHelper);
                        Typeface typeface = f0.h_2.a.b(context, new k0.m_2[]{fontInfo}, 0);
                        ByteBuffer buffer = f0.o_2.e(loader.a, fontInfo.a);
                        // A missing buffer or a missing typeface aborts the load through the
                        // failure path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            l_2.a_2.a("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } finally {
                            l_2.a_2.b();
                        }
                    } finally {
                        int traceEndInit = l_2.a;
                        l_2.a_2.b();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while loading; a null callback means the result is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 metadataCallback = loader.h;
                        if (metadataCallback != null) {
                            metadataCallback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after success here and after failure in the catch.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            case 4:
                u1.k_2 tracker = (u1.k_2) this.e;
                // Locks the tracker and then its table tracker, in that order, then clears f and
                // resets every entry of the table tracker's array to false, with d set true.
                synchronized (tracker) {
                    tracker.f = false;
                    u1.k_2.b_2 tableTracker = tracker.h;
                    synchronized (tableTracker) {
                        Arrays.fill(tableTracker.b, false);
                        tableTracker.d = true;
                    }
                }
                return;
            case 5:
                Drawable drawable = (c0_2) this.e;
                boolean drawableFlag = c0_2.o0;
                // With no callback set, no one is asked to redraw the drawable.
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
            case 6:
                MarketPickerDialog dialog = (MarketPickerDialog) this.e;
                int dialogInit = MarketPickerDialog.initMarker;
                Intrinsics.g(dialog, "this$0");
                FragmentNotificationBinding notificationBinding = dialog.binding;
                Intrinsics.d(notificationBinding);
                ((RecyclerView) notificationBinding.recyclerView).g0(0);
                return;
            case 7:
                BelveNorFragment2 newsFragment = (BelveNorFragment2) this.e;
                int newsInit = BelveNorFragment2.initMarker;
                Intrinsics.g(newsFragment, "this$0");
                // The header frame is shown only when counter is nonzero; a zero counter leaves it
                // as it is.
                if (newsFragment.counter != 0) {
                    ScreenHeaderBinding screenHeaderBinding = newsFragment.binding;
                    Intrinsics.d(screenHeaderBinding);
                    ViewUtils.show((FrameLayout) screenHeaderBinding.frame);
                    return;
                }
                return;
            case 8:
                ClubFragment clubFragment = (ClubFragment) this.e;
                int clubInit = ClubFragment.initMarker;
                Intrinsics.g(clubFragment, "this$0");
                clubFragment.getViewModel().refresh();
                return;
            case 9:
                LiveHostFragment liveHostFragment = (LiveHostFragment) this.e;
                int liveInit = LiveHostFragment.initMarker;
                Intrinsics.g(liveHostFragment, "this$0");
                // Only the backPressedOnce flag is cleared; nothing else is reset.
                liveHostFragment.backPressedOnce = false;
                return;
            case 10:
                ExchangeFragment exchangeFragment = (ExchangeFragment) this.e;
                int exchangeInit = ExchangeFragment.initMarker;
                Intrinsics.g(exchangeFragment, "this$0");
                ExchangeViewModel viewModel = exchangeFragment.getViewModel();
                FragmentExchangeBinding fragmentExchangeBinding = exchangeFragment.binding;
                Intrinsics.d(fragmentExchangeBinding);
                EditText editText = fragmentExchangeBinding.edtFrom;
                Intrinsics.f(editText, "binding.edtFrom");
                // The From field text is normalized, then passed with the view model to
                // PriceFromTask, which is handed to ke.b_2.n together with Dispatchers.c.
                String price = ViewUtils.normalize(ViewUtils.textOf(editText));
                ke.b_2.n(b_2.c(viewModel), Dispatchers.c, 0, new PriceFromTask(price, viewModel, null), 2);
                return;
            case 11:
                MarketFragment marketFragment = (MarketFragment) this.e;
                int marketInit = MarketFragment.initMarker;
                Intrinsics.g(marketFragment, "this$0");
                FragmentMarketBinding marketBinding = marketFragment.binding;
                Intrinsics.d(marketBinding);
                ((RecyclerView) marketBinding.recyclerView).g0(0);
                return;
            case 12:
                ((v8.l_2) (v8.n_2.b_2) this.e).o();
                return;
            case 13:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.e;
                // g() is called only when g.b() reports true; otherwise nothing happens.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            // Any code other than 0 to 13 lands here, so an unknown code casts its target to the
            // crisp utility type.
            default:
                ((im.crisp.client.internal.utils.b_2.a_2) this.e).b();
                return;
        }
    }

    /**
     * The code and target are fixed for the life of the instance.
     */
    public j_2(Object obj, int action) {
        this.d = action;
        this.e = obj;
    }
}
