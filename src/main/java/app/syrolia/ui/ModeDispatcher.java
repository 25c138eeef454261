package app.syrolia.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.support.IntroFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

// One class serves several unrelated callbacks; the mode picks the behaviour.
public final class ModeDispatcher implements com.google.android.material.tabs.c_2.b_2, androidx.activity.result.b_2, k7.q_2.a_2, u7.l_2, m8.g_2.a_2, cd.f_2.a_2 {
    /**
     * No shared instance uses mode 6. The case 6 branch in createProviders runs only for a
     * separately constructed ModeDispatcher(6).
     */
    public static final ModeDispatcher TAB_TITLE_SETTER = new ModeDispatcher(0);
    public static final ModeDispatcher BOOLEAN_CONSUMER = new ModeDispatcher(1);
    public static final ModeDispatcher BYTE_SERIALIZER = new ModeDispatcher(2);
    public static final ModeDispatcher LONG_CURSOR_READER = new ModeDispatcher(3);
    public static final ModeDispatcher CURSOR_LIST_READER = new ModeDispatcher(4);
    public static final ModeDispatcher FACTORY_5 = new ModeDispatcher(5);
    public static final ModeDispatcher FACTORY_7 = new ModeDispatcher(7);
    public static final ModeDispatcher FACTORY_8 = new ModeDispatcher(8);
    public static final ModeDispatcher FACTORY_9 = new ModeDispatcher(9);
    public static final ModeDispatcher FACTORY_10 = new ModeDispatcher(10);
    public static final ModeDispatcher FACTORY_11 = new ModeDispatcher(11);
    public static final ModeDispatcher FACTORY_12 = new ModeDispatcher(12);
    public static final ModeDispatcher FACTORY_13 = new ModeDispatcher(13);
    public static final ModeDispatcher FACTORY_14 = new ModeDispatcher(14);
    public static final ModeDispatcher FACTORY_15 = new ModeDispatcher(15);
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
    }

    /**
     * Mode 0 sets a title only for the tab at position 0. Other positions, and every other mode,
     * leave the tab unchanged.
     */
    @Override
    public final void c(TabLayout.g_2 tab, int i) {
        switch (this.mode) {
            case 0:
                int zero = HomeFragment.ZERO;
                if (i == 0) {
                    tab.a("خبرها");
                    return;
                }
                return;
            default:
                int position = IntroFragment.DEFAULT_POSITION;
        }
    }

    /**
     * Modes 5 to 9 each return one specific provider. Every other mode, including 10 to 15 and any
     * unknown value, falls back to f8.a_2.
     */
    public u7.h_2[] createProviders() {
        switch (this.mode) {
            case 5:
                return new u7.h_2[]{new x7.b_2()};
            case 6:
                return new u7.h_2[]{new b8.e_2(0, null, null, Collections.emptyList())};
            case 7:
                return new u7.h_2[]{new c8.c_2()};
            case 8:
                return new u7.h_2[]{new e8.c_2()};
            case 9:
                return new u7.h_2[]{new e8.w_2()};
            default:
                return new u7.h_2[]{new f8.a_2()};
        }
    }

    /**
     * Modes 3 and 4 read a Cursor. Every other mode expects a bd.b_2 and returns its encoded
     * bytes, so a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 3: {
                Cursor cursor = (Cursor) obj;
                z6.b_2 encoding = k7.q_2.i;
                // Reads column 0 of the next row. It yields 0L when the cursor has no further row.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                z6.b_2 encoding = k7.q_2.i;
                ArrayList arrayList = new ArrayList();
                // Columns 1, 2 and 3 are the string, the priority number and a Base64 payload. An
                // empty cursor gives an empty list.
                while (cursor.moveToNext()) {
                    c7.s_2.a_2 builder = c7.s_2.a();
                    builder.a(cursor.getString(1));
                    z6.d_2 priority = n7.a_2.b(cursor.getInt(2));
                    c7.k_2.a_2 builderImpl = (c7.k_2.a_2) builder;
                    builderImpl.c = priority;
                    String string = cursor.getString(3);
                    // A null payload column stays null instead of going to the decoder. Flag 0 is
                    // Base64.DEFAULT.
                    builderImpl.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builderImpl.b());
                }
                return arrayList;
            }
            default:
                bd.b_2 report = (bd.b_2) obj;
                Objects.requireNonNull(report);
                qc.g_2 encoder = ad.u_2.a;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(report, byteArrayOutputStream);
                } catch (IOException unused) {
                    // ignored; whatever was written is returned
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Features are checked in the order tv, watch, auto, embedded, and the first match wins.
     * Automotive is checked only on API 23+, embedded only on 26+, and "" means none matched.
     */
    @Override
    public final String d(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
    }

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean b(int i, int id0, int id1, int id2, int id3) {
        ModeDispatcher predicate = m8.g_2.d;
        return false;
    }

    @Override
    public final void a(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity.Companion companion = MainActivity.companion;
    }

    /**
     * The uri and map are ignored; only the mode chooses the providers.
     */
    @Override
    public final u7.h_2[] h(Uri uri, Map map) {
        switch (this.mode) {
            default:
                int value = u7.k_2.a;
                return createProviders();
        }
    }
}
