/*
 * Implements the errors-table lookup: the query is prepared and bound on the calling side, then
 * CoroutinesRoom runs the cursor read with a cancellation signal and resumes the caller's
 * continuation with the FA column of the first row, or null.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed ErrorDao. The lookup runs through CoroutinesRoom with the caller's continuation.
 */
public final class ErrorDao_Impl implements ErrorDao {
    public final RoomDatabase __db;

    public ErrorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object translate(String msg, Continuation<? super String> $completion) {
        // Takes a statement with one argument slot from the pool; the finally block releases it
        // after the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT FA FROM errors WHERE msg = ?", 1);
        // A null key is bound as NULL and matches no row.
        if (msg == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, msg);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read needs no transaction; the signal lets the query stop when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only the first row counts, so when several rows share a key the first one
                    // SQLite returns wins.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getString(0);
                    }
                    return null;
                } finally {
                    // The cursor is closed and the statement returned to the pool even when the
                    // read throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
