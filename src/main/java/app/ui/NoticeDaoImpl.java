/*
 * Room data access for the notices table. insert writes one LocalNotice inside a transaction, and
 * getAll reads every row back as a list; both are suspending calls run through
 * CoroutinesRoom.execute. The insertion adapter is built once in the constructor from the same
 * database and reused by every insert.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.app.syrolia.alarm.LocalNotice;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

public final class NoticeDaoImpl implements NoticeDao {

    public final RoomDatabase database;

    public final NoticeInsertAdapter insertAdapter;

    @Override
    public Object insert(final LocalNotice notice, Continuation<? super Unit> $completion) {

        // The true argument marks the work as transactional for CoroutinesRoom, and the callable
        // also opens its own transaction around the insert.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();

                Unit unit = null;

                try {
                    insertAdapter.insert(notice);
                    // Must come before endTransaction: if insert throws, this step is skipped and
                    // endTransaction in the finally rolls the write back.
                    database.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<LocalNotice>> $completion) {

        // The query takes no bind arguments, hence 0; the statement comes from a pool and is
        // released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notices", 0);

        // Lets the read stop if the calling coroutine is cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LocalNotice>>() {
            @Override
            public List<LocalNotice> call() {

                List<LocalNotice> _result = null;

                Cursor _cursor = database.query(_statement);

                try {
                    // Throws if the result has no id column, rather than reading a wrong index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        String _tmpId;

                        // A NULL id becomes a LocalNotice with a null id, so three rows with one
                        // NULL among them still give a list of three notices.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        LocalNotice _item = new LocalNotice(_tmpId);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return _result;
            }
        }, $completion);
    }

    public NoticeDaoImpl(RoomDatabase __db) {
        super();

        this.database = __db;

        this.insertAdapter = new NoticeInsertAdapter(__db);
    }
}
