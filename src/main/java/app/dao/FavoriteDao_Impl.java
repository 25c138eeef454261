/*
 * Carries out the three favorite operations on the favorites table, each as a suspend call that
 * hands a Callable to CoroutinesRoom with the caller's continuation. Inserts and deletes are
 * writes: they run inside an explicit transaction and reuse statements prepared once in the
 * constructor, so the instance works only with the database it was built with. Reads build a fresh
 * query on each call and map every row's pair column to a Favorite, in the order SQLite returns
 * the rows.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.syrolia.db.Favorite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed FavoriteDao. Every call runs through CoroutinesRoom with the caller's continuation.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter writes only the pair column, and INSERT OR REPLACE means a key conflict
        // replaces the old row instead of throwing.
        this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorites` (`pair`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Favorite entity) {
                // A Favorite without a pair is written with NULL in that column.
                if (entity.getPair() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPair());
                }
            }
        };
        // One delete statement is shared by all calls; each acquire must be paired with a release
        // so the next delete can take it.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorites WHERE pair = ?";
            }
        };
    }

    @Override
    public Object insert(final Favorite favorite, Continuation<? super Unit> $completion) {
        // true tells CoroutinesRoom that this call writes to the database.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFavorite.insert(favorite);
                    // Without this mark, the endTransaction in finally rolls the insert back, so
                    // an exception from the adapter leaves the table unchanged.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final String pair, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Binding happens before the transaction opens; a null pair binds NULL, and pair =
                // NULL matches no row, so deleting null removes nothing.
                SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                if (pair == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, pair);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The shared statement is released only after the transaction has ended, also
                    // on failure.
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<Favorite>> $completion) {
        // The query takes no arguments; it is acquired on every call and released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // If the result has no pair column the call fails here instead of reading some
                    // other column.
                    int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
                    // The list is sized from the row count, and an empty table gives an empty list
                    // rather than null.
                    List<Favorite> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL pair still becomes a Favorite holding null; the row is not
                        // skipped.
                        String _tmpPair = _cursor.isNull(_cursorIndexOfPair) ? null : _cursor.getString(_cursorIndexOfPair);
                        _result.add(new Favorite(_tmpPair));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
