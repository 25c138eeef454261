/*
 * Serves the catalogue and recent-coin reads over one RoomDatabase. Each method acquires a pooled
 * RoomSQLiteQuery and binds its arguments. It then hands a Callable either to the invalidation
 * tracker, whose LiveData re-queries when the named table changes, or to CoroutinesRoom.execute,
 * which runs it once for a suspending caller. One-shot queries release their statement after the
 * cursor closes, while LiveData queries keep theirs for reruns. Row mapping for coins and
 * recent_coins lives in two static helpers that CoinDao_Impl also calls, so column changes there
 * affect both DAOs.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.syrolia.bank.Bank;
import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed BankNameResolver. The LiveData queries re-run whenever their table changes; the
 * suspending ones run through CoroutinesRoom with the caller's continuation.
 */
public final class BankNameResolver_Impl implements BankNameResolver {
    public final RoomDatabase __db;
    /**
     * Compiled once for deleteRecent and reused across calls. Each use must acquire it and then
     * release it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteRecent;

    public BankNameResolver_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteRecent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recent_coins";
            }
        };
    }

    @Override
    public LiveData<List<Bank>> getAll() {
        // Taken from Room's query pool; the 0 is the number of placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM banks", 0);
        // Observes only the banks table with inTransaction false, so the callable reruns after
        // writes to banks while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"banks"}, false, new Callable<List<Bank>>() {
            @Override
            public List<Bank> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws IllegalArgumentException if the column is absent from the result, so
                    // a renamed column fails at once instead of mapping wrong data.
                    int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Sized to the row count. An empty table yields an empty list, never null.
                    List<Bank> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // NULL columns map to null rather than throwing, so a Bank here may carry
                        // a null symbol or name.
                        String _tmpSymbol = _cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _result.add(new Bank(_tmpSymbol, _tmpName));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The LiveData may run the query again on every change, so the statement is released
            // only when the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getCoinName(String symbol, Continuation<? super String> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM coins WHERE symbol = ?", 1);
        // A null symbol binds NULL, and symbol = NULL is never true in SQL. The query then finds
        // no row and the call returns null.
        if (symbol == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, symbol);
        }
        // Lets cancelling the caller's coroutine cancel the running query.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Returns either the name or COROUTINE_SUSPENDED; in the latter case $completion is
        // resumed with the name once the callable finishes.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // No row, or a row whose name is NULL, both give null.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        // Only the first row counts. If several coins share a symbol, the one the
                        // cursor yields first wins.
                        return _cursor.getString(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    // Released here because this query runs only once, unlike the LiveData queries
                    // that keep their statement.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getSymbols(Continuation<? super List<String>> $completion) {
        // Sorted by rowid, so repeated calls return the symbols in the same order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT symbol FROM coins ORDER BY rowid", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) _result.add(_cursor.getString(0));
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object resolve(String symbol, Continuation<? super String> $completion) {
        // Same shape as getCoinName but against banks. A null symbol likewise matches no row and
        // gives null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM banks WHERE symbol = ?", 1);
        if (symbol == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, symbol);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
    public LiveData<List<Coin>> getCurrency(String query) {
        // All three placeholders take the query. Example: with query bit, a coin matches if its
        // symbol contains bit, its name starts with bit, or a word after a space in its name
        // starts with bit. SQLite's LIKE ignores ASCII case by default, and a % or _ inside the
        // query acts as a wildcard because the text is bound as given.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coins WHERE symbol LIKE '%' || ? || '%' OR name LIKE ? || '%' OR name LIKE '% ' || ? || '%'", 3);
        // The same value is bound to all three placeholders.
        for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
            // A null query turns every concatenation into NULL, so no row matches and the list is
            // empty.
            if (query == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, query);
            }
        }
        // Re-queries whenever coins changes. The bound text stays fixed for this LiveData, so a
        // new search needs a new getCurrency call.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coins"}, false, new Callable<List<Coin>>() {
            @Override
            public List<Coin> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Mapping shared with CoinDao_Impl.getCoinsPage.
                    return readCoins(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<RecentCoin>> getPopularCoins() {
        // WHERE popular keeps rows whose popular is non-zero; 0 and NULL are dropped. chart is
        // aliased to c so readRecentCoins finds its column, and no updated_at is selected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT symbol, p, name, chart AS c, popular FROM coins WHERE popular", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"coins"}, false, new Callable<List<RecentCoin>>() {
            @Override
            public List<RecentCoin> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // updatedAt comes back null for every row here, because this query has no
                    // updated_at column.
                    return readRecentCoins(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<RecentCoin>> getRecentCoins() {
        // updated_at DESC puts the most recently picked coin first. Rows with a NULL updated_at
        // sort last, since SQLite orders NULL lowest.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_coins ORDER BY updated_at DESC", 0);
        // Refreshes after any write to recent_coins tracked by this database, such as
        // deleteRecent.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recent_coins"}, false, new Callable<List<RecentCoin>>() {
            @Override
            public List<RecentCoin> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readRecentCoins(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteRecent(Continuation<? super Unit> $completion) {
        // Runs as a write with inTransaction true; unlike the reads, no cancellation signal is
        // passed.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction starts; the finally block hands it back whether
                // or not the delete succeeds.
                SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecent.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back. An exception from
                    // executeUpdateDelete skips it, so no rows are removed.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Releasing lets the next deleteRecent reuse the compiled statement.
                    __preparedStmtOfDeleteRecent.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Rows of coins (symbol, name, p, chart, popular). A NULL popular stays null; any other value
     * is true when non-zero.
     */
    static List<Coin> readCoins(Cursor _cursor) {
        // Columns are found by name, so any SELECT * over coins maps correctly whatever the column
        // order. A missing column throws.
        int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
        int _cursorIndexOfChart = CursorUtil.getColumnIndexOrThrow(_cursor, "chart");
        int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
        List<Coin> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            String _tmpSymbol = _cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol);
            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            String _tmpPeriod = _cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod);
            String _tmpChart = _cursor.isNull(_cursorIndexOfChart) ? null : _cursor.getString(_cursorIndexOfChart);
            // Example: a stored 1 gives true, 0 gives false, and NULL gives null.
            Boolean _tmpPopular = _cursor.isNull(_cursorIndexOfPopular) ? null : _cursor.getInt(_cursorIndexOfPopular) != 0;
            _result.add(new Coin(_tmpSymbol, _tmpName, _tmpPeriod, _tmpChart, _tmpPopular));
        }
        return _result;
    }

    /**
     * Rows in the recent_coins shape (symbol, p, name, c, updated_at, popular). A query without
     * updated_at (the popular coins) gives a null updatedAt.
     */
    static List<RecentCoin> readRecentCoins(Cursor _cursor) {
        int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
        int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // The chart value comes from the column named c, which recent_coins stores and
        // getPopularCoins produces by aliasing.
        int _cursorIndexOfChart = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
        // getColumnIndex returns -1 instead of throwing, so the popular-coins query, which lacks
        // updated_at, still maps.
        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
        int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
        List<RecentCoin> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            String _tmpSymbol = _cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol);
            String _tmpPeriod = _cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod);
            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            String _tmpChart = _cursor.isNull(_cursorIndexOfChart) ? null : _cursor.getString(_cursorIndexOfChart);
            // The -1 test runs first so a missing column is never read, and a present NULL also
            // gives null. Example: getRecentCoins gives each row its stored time, while
            // getPopularCoins gives null for every row.
            Long _tmpUpdatedAt = _cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
            Boolean _tmpPopular = _cursor.isNull(_cursorIndexOfPopular) ? null : _cursor.getInt(_cursorIndexOfPopular) != 0;
            _result.add(new RecentCoin(_tmpSymbol, _tmpPeriod, _tmpName, _tmpChart, _tmpUpdatedAt, _tmpPopular));
        }
        return _result;
    }
}
