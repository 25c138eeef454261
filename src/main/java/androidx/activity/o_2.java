package androidx.activity;

import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.syrolia.ui.GlideRequests;
import app.lock.LockResultCallback;

import com.app.syrolia.R;
import com.example.pincode.LockActivity;

import ma.bc_2;

import qa.k1_2;
import qa.l1_2;
import qa.m1_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Singleton supplier; d is the shared instance.
 */
public final class o_2 implements k1_2 {
    public static final o_2 d = new o_2();

    @Override
    public Object a() {
        l1_2 supplierInit = m1_2.b;
        return bc_2.e.a().b();
    }

    public static GlideRequests f(Context context) {
        return (GlideRequests) com.bumptech.glide.c_2.c(context).f(context);
    }

    public static final NavBackStackEntry b(Lazy lazyValue) {
        return (NavBackStackEntry) lazyValue.getValue();
    }

    /**
     * The extras are read by string key, so LockActivity must use the same names. TYPE is always
     * TYPE_CHECK here.
     */
    public static final void c(final androidx.appcompat.app.e_2 activity, androidx.activity.result.c_2 launcher, String password, boolean isFingerprintRequested, final int errorCount, final boolean isBackEnabled) {
        Intrinsics.g(activity, "<this>");
        final Intent intent = new Intent(activity, LockActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("PASSWORD", password);
        bundle.putBoolean("BACK", isBackEnabled);
        bundle.putString("TYPE", "TYPE_CHECK");
        bundle.putInt("ERROR_COUNT", errorCount);
        bundle.putBoolean("FINGERPRINT", isFingerprintRequested);
        intent.putExtras(bundle);
        launcher.a(intent);
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, or it throws
     * IllegalStateException.
     */
    public static final androidx.activity.result.c_2 d(final androidx.appcompat.app.e_2 activity, Function1 callback, Function0 receiver) {
        Intrinsics.g(activity, "<this>");
        androidx.activity.result.c_2 launcher = activity.registerForActivityResult(new d.d_2(), new LockResultCallback(callback, receiver));
        Intrinsics.f(launcher, "registerForActivityResul\u2026.invoke()\n        }\n    }");
        return launcher;
    }

    /**
     * Stores the owner as a view tag under a fixed id, so it can be looked up from the view.
     */
    public static final void e(View view, m_2 onBackPressedDispatcherOwner) {
        Intrinsics.g(view, "<this>");
        Intrinsics.g(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

}
