/*
 * Serves as both a Task continuation and a confirm listener, with shared instances for kinds 0
 * through 8 and 10 through 14. apply reads cursors: kind 3 only reports whether the cursor
 * advanced, and every other kind advances and returns the first column as a Long. then ignores its
 * task and always yields 403.
 */
package app.staking.ui;

import com.google.android.gms.tasks.Continuation;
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
public final class TaskDispatcher implements ConfirmListener, Continuation {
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
    /** The continuation a service-start task ends with: its result becomes 403 (see then). */
    public static final TaskDispatcher TASK_Q = new TaskDispatcher(1);
    /**
     * Only apply's behaviour depends on this; then and onConfirm ignore it.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The input must be a Cursor or the cast throws ClassCastException; each call advances it by
     * one row.
     */
    public final Object apply(final Object input) {
        switch (kind) {
            case 3: {
                // Example: over a one-row cursor the first call gives true and the second gives
                // false.
                return ((Cursor) input).moveToNext();
            }
            default: {
                // Example: over one row whose first column is 42, the first call returns 42L and
                // the next returns null once the rows run out.
                final Cursor cursor = (Cursor) input;
                if (!(cursor.moveToNext())) {
                    return null;
                } else {
                    final long value = cursor.getLong(0);
                    return Long.valueOf(value);
                }
            }
        }
    }

    @Override
    public final void onConfirm() {
        int version = StakingFragment.DEFAULT_VALUE;
    }

    @Override
    public final Object then(final Task task) {
        // Any task, successful or failed, ends as the boxed Integer 403.
        return 403;
    }
}
