/*
 * Binds a LocalNotice to Room's insert statement for the notices table, writing only its id
 * column.
 */
package app.ui;

import com.app.syrolia.alarm.LocalNotice;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NoticeInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        // OR REPLACE means inserting a notice whose id already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `notices` (`id`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {

        LocalNotice entityNotice = (LocalNotice) entity;

        // Index 1 is the only placeholder; a null id binds SQL NULL.
        if (entityNotice.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entityNotice.getId());
        }
    }

    public NoticeInsertAdapter(RoomDatabase __db) {
        super(__db);
    }
}
