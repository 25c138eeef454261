package app.staking.ui;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.syrolia.ui.ConfirmListener;
import app.syrolia.ui.ModeDispatcher;

import com.app.syrolia.staking.StakingFragment;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.List;
import java.util.Map;

/**
 * Shared callback implementation; the behaviour of each method depends on {@link #kind}.
 */
public final class TaskDispatcher implements ConfirmListener, k7.q_2.a_2, l9.k_2.b_2, l9.e_2, u7.l_2, cd.f_2.a_2, ua.a_2 {
    /**
     * One shared instance per kind. createComponents also handles kind 9, which has no constant
     * here.
     */
    public static final TaskDispatcher LONG_READER = new TaskDispatcher(0);
    public static final TaskDispatcher TRANSPORT_QUERY = new TaskDispatcher(2);
    public static final TaskDispatcher CURSOR_ADVANCER = new TaskDispatcher(3);
    public static final TaskDispatcher INSTALLER_VERSION = new TaskDispatcher(4);
    public static final TaskDispatcher CONFIRM_ACTION = new TaskDispatcher(5);
    public static final TaskDispatcher ALTERNATE_EVENT_HANDLER = new TaskDispatcher(6);
    public static final TaskDispatcher DEFAULT_EVENT_HANDLER = new TaskDispatcher(7);
    public static final TaskDispatcher EMPTY_COMPONENTS = new TaskDispatcher(8);
    public static final TaskDispatcher PARSER_COMPONENTS = new TaskDispatcher(10);
    public static final TaskDispatcher READER_COMPONENTS = new TaskDispatcher(11);
    public static final TaskDispatcher DEFAULT_COMPONENTS = new TaskDispatcher(12);
    public static final TaskDispatcher ITERATION_CALLBACK = new TaskDispatcher(13);
    public static final TaskDispatcher TASK_CONTINUATION = new TaskDispatcher(14);
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        // Kind 2 runs the query and kind 3 advances a cursor. Every other kind reads one long.
        switch (kind) {
            case 2: {
                final SQLiteDatabase database = (SQLiteDatabase) input;
                final z6.b_2 storeConstant = k7.q_2.i;
                // Returns each transport context that has at least one event, listed once because
                // of distinct. The empty array means the query binds no arguments.
                return (List) k7.q_2.N(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ModeDispatcher.CURSOR_LIST_READER);
            }
            case 3: {
                // True while rows remain.
                return ((Cursor) input).moveToNext();
            }
            default: {
                final Cursor cursor = (Cursor) input;
                final z6.b_2 storeConstant = k7.q_2.i;
                // An empty or exhausted cursor gives null, not 0.
                if (!(cursor.moveToNext())) {
                    return null;
                } else {
                    // Reads column 0 of the next row only and leaves the cursor positioned on that
                    // row.
                    final long value = cursor.getLong(0);
                    return Long.valueOf(value);
                }
            }
        }
    }

    public final u7.h_2[] createComponents() {
        // Kind 8 returns an empty array and kinds 9 to 11 return one fixed component each. Every
        // other kind, including 12, falls to the default.
        switch (kind) {
            case 8:
            {
                int value = u7.k_2.a;
                return new u7.h_2[0];
            }
            case 9:
            {
                v7.a_2 component = new v7.a_2();
                return new u7.h_2[]{component};
            }
            case 10:
            {
                a8.d_2 component = new a8.d_2();
                return new u7.h_2[]{component};
            }
            case 11:
            {
                b8.h_2 component = new b8.h_2(0);
                return new u7.h_2[]{component};
            }
            default:
            {
                e8.e_2 component = new e8.e_2(0);
                return new u7.h_2[]{component};
            }
        }
    }

    @Override
    public final void a(final Object args) {
        // Kind 6 calls d on the listener; every other kind calls c.
        switch (kind) {
            case 6:
                t7.g_2.a_2 listener = (t7.g_2.a_2)args;
                listener.d();
                return;
            default:
                listener = (t7.g_2.a_2)args;
                listener.c();
                return;
        }
    }

    @Override
    public final String d(final Object refs) {
        final Context context = (Context)refs;
        // When the package manager reports no installer, the result is an empty string.
        final String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return (packageName != null) ? FirebaseCommonRegistrar.b(packageName) : "";
    }

    @Override
    public final void onConfirm() {
        int version = StakingFragment.DEFAULT_VALUE;
    }

    @Override
    public final void g(final Object listener, final l9.o_2 flags) {
        p7.c0_2 player = (p7.c0_2) listener;
        p7.c0_2.b_2 events = (p7.c0_2.b_2) flags;
    }

    @Override
    public final u7.h_2[] h(final Uri uri, final Map map) {
        // The uri and map are ignored; the result depends on kind alone.
        final int value = u7.k_2.a;
        return createComponents();
    }

    @Override
    public final Object i(final Task task) {
        Object status = ad.m_2.b;
        return 403;
    }
}
