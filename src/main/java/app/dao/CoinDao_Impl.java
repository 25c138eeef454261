/*
 * Writes a picked coin into recent_coins and reads paged coin searches over one RoomDatabase. Both
 * calls go through CoroutinesRoom.execute with the caller's continuation. The insert runs inside a
 * transaction through a reusable insertion adapter. The page query binds its text and bounds, then
 * maps rows with BankNameResolver_Impl.readCoins.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed CoinDao (the recent-coin DAO). Both calls run through CoroutinesRoom with the
 * caller's continuation.
 */
public final class CoinDao_Impl implements CoinDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RecentCoin> __insertionAdapterOfRecentCoin;

    public CoinDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Holds one compiled INSERT OR REPLACE. A row that clashes with an existing key in
        // recent_coins is replaced, so a repeated pick carries its new updated_at.
        this.__insertionAdapterOfRecentCoin = new EntityInsertionAdapter<RecentCoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recent_coins` (`symbol`,`p`,`name`,`c`,`updated_at`,`popular`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentCoin entity) {
                // Binding order must follow the column list in createQuery: symbol, p, name, c,
                // updated_at, popular. Each null field binds NULL.
                if (entity.getSymbol() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSymbol());
                }
                if (entity.getPeriod() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPeriod());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getChart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getChart());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getUpdatedAt());
                }
                // popular is stored as 1 or 0; null stays NULL.
                if (entity.getPopular() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getPopular() ? 1 : 0);
                }
            }
        };
    }

    @Override
    public Object insert(final RecentCoin coin, Continuation<? super Unit> $completion) {
        // Runs as a write with inTransaction true. setTransactionSuccessful is reached only if the
        // insert does not throw; otherwise endTransaction rolls the insert back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRecentCoin.insert(coin);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getCoinsPage(String query, int offset, int limit, Continuation<? super List<Coin>> $completion) {
        // Five placeholders: the query text three times, then LIMIT and OFFSET.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coins WHERE symbol LIKE '%' || ? || '%' OR name LIKE ? || '%' OR name LIKE '% ' || ? || '%' LIMIT ? OFFSET ?", 5);
        for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
            // A null query makes every filter NULL and yields an empty page.
            if (query == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, query);
            }
        }
        // LIMIT comes before OFFSET in the SQL, so limit binds to 4 and offset to 5, although the
        // method takes offset first. Example: offset 20 and limit 10 skip 20 matches and return at
        // most the next 10.
        _statement.bindLong(4, limit);
        _statement.bindLong(5, offset);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Coin>>() {
            @Override
            public List<Coin> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return BankNameResolver_Impl.readCoins(_cursor);
                } finally {
                    _cursor.close();
                    // A one-shot query, so the statement is released once the cursor closes.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
