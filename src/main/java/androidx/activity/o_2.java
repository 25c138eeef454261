/*
 * Static helpers for activities and views: obtaining Glide requests, launching the PIN lock screen
 * in check mode, registering the launcher that receives its result, reading a lazily held back
 * stack entry, and tagging a view with its back-press dispatcher owner. A launcher returned by d
 * is passed to c.
 */
package androidx.activity;

import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.syrolia.ui.GlideRequests;
import app.lock.LockResultCallback;

import com.app.syrolia.R;
import com.example.pincode.LockActivity;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static final o_2 d = new o_2();

    public static GlideRequests f(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Computes the lazy value on the first call; later calls reuse it.
     */
    public static final NavBackStackEntry b(Lazy lazyValue) {
        return (NavBackStackEntry) lazyValue.getValue();
    }

    /**
     * Packs the lock parameters into extras under fixed keys, always with TYPE_CHECK, and starts
     * LockActivity through the given launcher; a null password is stored as a null string extra.
     */
    public static final void c(final AppCompatActivity activity, ActivityResultLauncher<Intent> launcher, String password, boolean isFingerprintRequested, final int errorCount, final boolean isBackEnabled) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        final Intent intent = new Intent(activity, LockActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("PASSWORD", password);
        bundle.putBoolean("BACK", isBackEnabled);
        bundle.putString("TYPE", "TYPE_CHECK");
        bundle.putInt("ERROR_COUNT", errorCount);
        bundle.putBoolean("FINGERPRINT", isFingerprintRequested);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    public static final ActivityResultLauncher<Intent> d(final AppCompatActivity activity, Function1 callback, Function0 receiver) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // registerForActivityResult must run before the activity is started, so call d during
        // creation, not when the lock is needed.
        ActivityResultLauncher<Intent> launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LockResultCallback(callback, receiver));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026.invoke()\n        }\n    }");
        return launcher;
    }

    public static final void e(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // Stored under the view-tree tag id for the back-press dispatcher owner, replacing any
        // earlier value.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

}
