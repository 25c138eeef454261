/*
 * Implements the announcement DAO on top of a RoomDatabase. Writes go through a prepared INSERT OR
 * REPLACE adapter inside a transaction. Reads run a SELECT over the whole table and turn each
 * cursor row into an Announcement. Each method hands a Callable to CoroutinesRoom.execute, which
 * runs it on Room's executor and resumes the continuation with the result.
 */
package app.trade;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.app.syrolia.trade.Announcement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class AnnouncementDaoImpl implements AnnouncementDao {
    public final RoomDatabase db;
    /**
     * Built once per DAO and reused for every insert.
     */
    public final AnnouncementInsertAdapter insertAdapter;

    public AnnouncementDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new AnnouncementInsertAdapter(db);
    }

    public static final class AnnouncementInsertAdapter extends EntityInsertionAdapter {
        public AnnouncementInsertAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            // With OR REPLACE, an incoming row that clashes with an existing row on a unique
            // column replaces that row instead of failing.
            return "INSERT OR REPLACE INTO `announcements` (`id`,`content`) VALUES (?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object obj) {
            // Placeholders are 1-based and follow the column order in the query: 1 is id and 2 is
            // content. A null field is written as SQL NULL.
            Announcement entity = (Announcement) obj;
            if (entity.getId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, entity.getId());
            }
            if (entity.getContent() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, entity.getContent());
            }
        }
    }

    @Override
    public final Object insert(Announcement announcement, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                // Begin, mark successful and end frame the insert. If insert throws,
                // setTransactionSuccessful is skipped, so endTransaction in finally rolls the
                // write back. On success the result is Unit.
                AnnouncementDaoImpl.this.db.beginTransaction();
                try {
                    AnnouncementDaoImpl.this.insertAdapter.insert(announcement);
                    AnnouncementDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnnouncementDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<Announcement>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM announcements", 0);
        // The read runs outside a transaction (false) and gets a CancellationSignal, so cancelling
        // the coroutine can stop the query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                RoomDatabase db2 = AnnouncementDaoImpl.this.db;
                Cursor cursor = db2.query(statement);
                try {
                    // Columns are looked up by name, so a missing column throws instead of reading
                    // from the wrong index.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");

                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    ArrayList announcements = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String content = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        if (!cursor.isNull(contentIndex)) {
                            content = cursor.getString(contentIndex);
                        }
                        announcements.add(new Announcement(id, content));
                    }
                    return announcements;
                } finally {
                    // The cursor is closed and the statement released back to Room's query pool
                    // even when mapping a row throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
