/*
 * Behaviour splits by a mode fixed at construction, with shared instances kept in static fields.
 * onConfigureTab acts only in mode 0, apply reads cursors in modes 3 and 4 and encodes a messaging
 * event in every other mode, and extract reports the device's form factor whatever the mode. b
 * always returns false and onActivityResult only unboxes its argument.
 */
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
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

// One class serves several unrelated callbacks; the mode picks the behaviour.
public final class ModeDispatcher implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, LibraryVersionComponent.VersionExtractor {
    /**
     * Each constant fixes one mode; none of them uses 6, and an instance's behaviour comes only
     * from the switches below.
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

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.mode) {
            case 0:
                int zero = HomeFragment.ZERO;
                // Only the first tab gets a title; tabs at other positions are left as they are.
                if (i == 0) {
                    tab.setText("خبرها");
                    return;
                }
                return;
            // Any other mode reads a static field and leaves the tab unchanged.
            default:
                int position = IntroFragment.DEFAULT_POSITION;
        }
    }

    public final Object apply(Object obj) {
        switch (this.mode) {
            case 3: {
                Cursor cursor = (Cursor) obj;
                // Reads only the first row; an empty cursor yields 0, and the long is boxed on
                // return.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // One TransportContext per row, in cursor order: column 1 gives the backend name,
                // column 2 the priority, column 3 the extras.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                    TransportContext.Builder builderImpl = builder;
                    builderImpl.setPriority(priority);
                    String string = cursor.getString(3);
                    // A null column 3 leaves the extras null; otherwise the text is decoded as
                    // default Base64 (flag 0).
                    builderImpl.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builderImpl.build());
                }
                return arrayList;
            }
            // Covers modes 0, 1, 2 and 5 onward as well; the cast throws for any argument that is
            // not a MessagingClientEventExtension.
            default:
                MessagingClientEventExtension report = (MessagingClientEventExtension) obj;
                // A null report throws here instead of reaching the encoder.
                Objects.requireNonNull(report);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderDoNotUse.encode(report, byteArrayOutputStream);
                } catch (IOException unused) {
                    // ignored; whatever was written is returned
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // Checks run in a fixed order: television, then watch, then automotive on API 23 or newer,
        // then embedded on API 26 or newer. The first feature found wins, e.g. a device with both
        // television and watch gets "tv"; none found gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
    }

    /**
     * Returns false for every input.
     */
    public final boolean b(int i, int id0, int id1, int id2, int id3) {
        return false;
    }

    /**
     * Unboxes the result, so a null argument throws NullPointerException; the value is otherwise
     * unused.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ((Boolean) obj).booleanValue();
        MainActivity.Companion companion = MainActivity.Companion;
    }
}
