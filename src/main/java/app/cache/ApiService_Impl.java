/*
 * Both reads bind the title into a pooled query, run it through CoroutinesRoom.execute, map the
 * cursor, and close the cursor and release the query in a finally block so both are freed even
 * when mapping throws. insert goes through one insertion adapter built in the constructor, inside
 * a transaction, and its INSERT OR REPLACE statement makes a second store under the same title
 * overwrite the first row.
 */
package app.cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.syrolia.cache.Cache;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed cache DAO. Every call runs through CoroutinesRoom with the caller's continuation.
 */
public final class ApiService_Impl implements ApiService {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Cache> __insertionAdapterOfCache;

    public ApiService_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO and reused for each insert; it prepares the createQuery statement and
        // calls bind to fill it from a Cache.
        this.__insertionAdapterOfCache = new EntityInsertionAdapter<Cache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `caches` (`title`,`response`,`lastUpdate`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Cache entity) {
                // SQLite parameter indexes start at 1 and follow the column order in createQuery:
                // title, response, lastUpdate.
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                if (entity.getResponse() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResponse());
                }
                // lastUpdate is a primitive long, so it needs no null branch.
                statement.bindLong(3, entity.getLastUpdate());
            }
        };
    }

    @Override
    public Object getCache(String title, Continuation<? super Cache> $completion) {
        // The 1 is the number of arguments; the pooled query must be released after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM caches WHERE title = ?", 1);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this read does not run in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Cache>() {
            @Override
            public Cache call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws if the result has no column of that name, rather than
                    // reading a wrong index.
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
                    int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                    // title is the key, so there is at most one row; none gives null.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    String _tmpResponse = _cursor.isNull(_cursorIndexOfResponse) ? null : _cursor.getString(_cursorIndexOfResponse);
                    long _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                    return new Cache(_tmpTitle, _tmpResponse, _tmpLastUpdate);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getString(String title, Continuation<? super String> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT response FROM caches WHERE title = ?", 1);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column 0 is response, the only selected column; a missing title and a NULL
                    // response both yield null, so callers cannot tell them apart here.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getString(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final Cache cache, Continuation<? super Unit> $completion) {
        // true tells CoroutinesRoom the block runs in a transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCache.insert(cache);
                    // If insert throws, this line is skipped, so endTransaction rolls the row back
                    // instead of committing it.
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value of a Kotlin suspend function declared without a
                    // return type.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
