/*
 * Forwards a received value to one of two targets chosen by a fixed code. Code 0 ignores the
 * Boolean and calls the back dispatcher's c() only when j0.a_2.a() is true; any other code passes
 * the value as a Configuration to a0.i.
 */
package androidx.activity;

import android.content.res.Configuration;

import androidx.fragment.app.a0;

import java.util.Objects;

public final class k_2 implements m0.a_2 {
    public final int a;
    public final Object b;

    @Override
    public final void a(Object obj) {
        switch (this.a) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.b;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(onBackPressedDispatcher);
                if (j0.a_2.a()) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            default:
                ((a0) this.b).i((Configuration) obj);
                return;
        }
    }

    public k_2(Object obj, int action) {
        this.a = action;
        this.b = obj;
    }
}
