/*
 * Concrete Room database: it names the eight tables for change tracking, creates, drops and checks
 * their schema, wipes all rows on request and builds each data access object lazily. Room calls
 * createOpenHelper with its configuration; the delegate creates the tables for a new file,
 * validates each table's shape after a migration and, on open, stores the database in mDatabase
 * and starts the invalidation tracker. Every getter uses this instance as its lock and caches its
 * object in a volatile field, so all callers share one instance per type. clearAllTables must not
 * run on the main thread.
 */
package com.app.syrolia.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.ApiService;
import app.cache.ApiService_Impl;
import app.dao.BankNameResolver;
import app.dao.BankNameResolver_Impl;
import app.dao.CoinDao;
import app.dao.CoinDao_Impl;
import app.dao.ErrorDao;
import app.dao.ErrorDao_Impl;
import app.dao.FavoriteDao;
import app.dao.FavoriteDao_Impl;
import app.trade.AnnouncementDao;
import app.trade.AnnouncementDaoImpl;
import app.ui.NoticeDao;
import app.ui.NoticeDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field holds one data access object after its getter's first call; volatile makes a
     * value written inside the lock visible to the unlocked null check in other threads.
     */
    public volatile BankNameResolver_Impl _coinDao;
    public volatile CoinDao_Impl _recentCoinDao;
    public volatile FavoriteDao_Impl _favoriteDao;
    public volatile ErrorDao_Impl _errorDao;
    public volatile AnnouncementDaoImpl _announcementDao;
    public volatile ApiService_Impl _cacheDao;
    public volatile NoticeDaoImpl _noticeDao;

    public AppDatabase_Impl() {
    }

    /**
     * Room watches these eight table names so that observing queries rerun after writes. No
     * full-text shadow tables or views exist, so both maps are empty. A table added to the schema
     * must also be listed here, or its observers will not refresh.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"banks", "coins", "recent_coins", "favorites", "errors", "notices", "announcements", "caches"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The hash passed after the delegate must equal the one
        // written into room_master_table; Room compares the two on open to detect a schema change
        // that has no migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs only when the database file is new. Each CREATE uses IF NOT EXISTS, and the NOT
            // NULL and PRIMARY KEY choices must match the column flags in onValidateSchema;
            // changing one without the other fails validation. The row with id 42 in
            // room_master_table stores the identity hash checked on later opens.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                (db).execSQL("CREATE TABLE IF NOT EXISTS `banks` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `coins` (`symbol` TEXT NOT NULL, `name` TEXT, `p` TEXT, `chart` TEXT, `popular` INTEGER, PRIMARY KEY(`symbol`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `recent_coins` (`symbol` TEXT NOT NULL, `p` TEXT, `name` TEXT, `c` TEXT, `updated_at` INTEGER, `popular` INTEGER, PRIMARY KEY(`symbol`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`pair` TEXT NOT NULL, PRIMARY KEY(`pair`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `errors` (`msg` TEXT NOT NULL, `FA` TEXT, `EN` TEXT, PRIMARY KEY(`msg`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `notices` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `announcements` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS `caches` (`title` TEXT NOT NULL, `response` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`title`))");
                (db).execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                (db).execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c7705fbef55d8db2009bdcbb6aa919c')");
            }

            // Drops the eight tables but leaves room_master_table, then tells each callback of a
            // destructive migration; afterwards Room recreates the tables through createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                (db).execSQL("DROP TABLE IF EXISTS `banks`");
                (db).execSQL("DROP TABLE IF EXISTS `coins`");
                (db).execSQL("DROP TABLE IF EXISTS `recent_coins`");
                (db).execSQL("DROP TABLE IF EXISTS `favorites`");
                (db).execSQL("DROP TABLE IF EXISTS `errors`");
                (db).execSQL("DROP TABLE IF EXISTS `notices`");
                (db).execSQL("DROP TABLE IF EXISTS `announcements`");
                (db).execSQL("DROP TABLE IF EXISTS `caches`");
                // mCallbacks may be null, so each callback loop below is guarded.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Follows createAllTables on a new file, so callbacks see empty tables that are
            // already created.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // The open database becomes the one the DAOs and the invalidation tracker use.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // The tracker is set up on this database before the callbacks run, so a callback
                // that writes or observes tables finds change tracking ready.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Full-text sync triggers are dropped before any migration step so they cannot fire on
            // half-migrated tables; no full-text tables are declared in this schema.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // For each table in turn, builds the expected columns and compares them with what
            // TableInfo.read finds in the file, returning at the first mismatch with both shapes
            // in the message. A false result makes Room reject the migrated database, so these
            // expectations must stay in step with createAllTables.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columnsBanks = new HashMap<>(2);
                // Column arguments are name, affinity, not-null flag, position in the primary key
                // (1 for the key column, 0 for the rest) and default value; the last argument is
                // the same for every column. Here banks expects symbol TEXT NOT NULL as key column
                // 1 and name TEXT NOT NULL.
                columnsBanks.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                columnsBanks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // Empty sets mean no foreign keys or indices are expected; an index present in the
                // file would make the comparison fail.
                HashSet<TableInfo.ForeignKey> foreignKeysBanks = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesBanks = new HashSet<>(0);
                TableInfo infoBanks = new TableInfo("banks", columnsBanks, foreignKeysBanks, indicesBanks);
                TableInfo existingBanks = TableInfo.read(db, "banks");
                // TableInfo equality covers the name, columns, foreign keys and indices. The
                // message names the table and its entity class so that a mismatch can be traced.
                if (!infoBanks.equals(existingBanks)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "banks(com.app.syrolia.bank.Bank).\n Expected:\n" + infoBanks + "\n Found:\n" + existingBanks);
                }
                // In coins only the key symbol is NOT NULL; name, p, chart and popular may be
                // null, as in createAllTables.
                HashMap<String, TableInfo.Column> columnsCoins = new HashMap<>(5);
                columnsCoins.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                columnsCoins.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsCoins.put("p", new TableInfo.Column("p", "TEXT", false, 0, null, 1));
                columnsCoins.put("chart", new TableInfo.Column("chart", "TEXT", false, 0, null, 1));
                columnsCoins.put("popular", new TableInfo.Column("popular", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysCoins = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesCoins = new HashSet<>(0);
                TableInfo infoCoins = new TableInfo("coins", columnsCoins, foreignKeysCoins, indicesCoins);
                TableInfo existingCoins = TableInfo.read(db, "coins");
                if (!infoCoins.equals(existingCoins)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "coins(com.app.syrolia.wallet.Coin).\n Expected:\n" + infoCoins + "\n Found:\n" + existingCoins);
                }
                // recent_coins is keyed by symbol; p, name, c, updated_at and popular are all
                // nullable, with updated_at and popular stored as INTEGER.
                HashMap<String, TableInfo.Column> columnsRecentCoins = new HashMap<>(6);
                columnsRecentCoins.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                columnsRecentCoins.put("p", new TableInfo.Column("p", "TEXT", false, 0, null, 1));
                columnsRecentCoins.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsRecentCoins.put("c", new TableInfo.Column("c", "TEXT", false, 0, null, 1));
                columnsRecentCoins.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                columnsRecentCoins.put("popular", new TableInfo.Column("popular", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysRecentCoins = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesRecentCoins = new HashSet<>(0);
                TableInfo infoRecentCoins = new TableInfo("recent_coins", columnsRecentCoins, foreignKeysRecentCoins, indicesRecentCoins);
                TableInfo existingRecentCoins = TableInfo.read(db, "recent_coins");
                if (!infoRecentCoins.equals(existingRecentCoins)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "recent_coins(com.app.syrolia.wallet.RecentCoin).\n Expected:\n" + infoRecentCoins + "\n Found:\n"
                            + existingRecentCoins);
                }
                // favorites has a single TEXT key column, pair, so each pair can be stored once.
                HashMap<String, TableInfo.Column> columnsFavorites = new HashMap<>(1);
                columnsFavorites.put("pair", new TableInfo.Column("pair", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysFavorites = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesFavorites = new HashSet<>(0);
                TableInfo infoFavorites = new TableInfo("favorites", columnsFavorites, foreignKeysFavorites, indicesFavorites);
                TableInfo existingFavorites = TableInfo.read(db, "favorites");
                if (!infoFavorites.equals(existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "favorites(com.app.syrolia.db.Favorite).\n Expected:\n" + infoFavorites + "\n Found:\n" + existingFavorites);
                }
                // errors is keyed by msg; FA and EN are nullable TEXT columns.
                HashMap<String, TableInfo.Column> columnsErrors = new HashMap<>(3);
                columnsErrors.put("msg", new TableInfo.Column("msg", "TEXT", true, 1, null, 1));
                columnsErrors.put("FA", new TableInfo.Column("FA", "TEXT", false, 0, null, 1));
                columnsErrors.put("EN", new TableInfo.Column("EN", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysErrors = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesErrors = new HashSet<>(0);
                TableInfo infoErrors = new TableInfo("errors", columnsErrors, foreignKeysErrors, indicesErrors);
                TableInfo existingErrors = TableInfo.read(db, "errors");
                if (!infoErrors.equals(existingErrors)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "errors(com.app.syrolia.db.Error).\n Expected:\n" + infoErrors + "\n Found:\n" + existingErrors);
                }
                // notices holds only its TEXT key id.
                HashMap<String, TableInfo.Column> columnsNotices = new HashMap<>(1);
                columnsNotices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysNotices = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesNotices = new HashSet<>(0);
                TableInfo infoNotices = new TableInfo("notices", columnsNotices, foreignKeysNotices, indicesNotices);
                TableInfo existingNotices = TableInfo.read(db, "notices");
                if (!infoNotices.equals(existingNotices)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "notices(com.app.syrolia.alarm.LocalNotice).\n Expected:\n" + infoNotices + "\n Found:\n" + existingNotices);
                }
                // announcements requires both id, the key, and content to be non-null.
                HashMap<String, TableInfo.Column> columnsAnnouncements = new HashMap<>(2);
                columnsAnnouncements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAnnouncements.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysAnnouncements = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesAnnouncements = new HashSet<>(0);
                TableInfo infoAnnouncements = new TableInfo("announcements", columnsAnnouncements, foreignKeysAnnouncements, indicesAnnouncements);
                TableInfo existingAnnouncements = TableInfo.read(db, "announcements");
                if (!infoAnnouncements.equals(existingAnnouncements)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "announcements(com.app.syrolia.trade.Announcement).\n Expected:\n" + infoAnnouncements + "\n Found:\n"
                            + existingAnnouncements);
                }
                // caches is keyed by title; response and the INTEGER lastUpdate are both NOT NULL.
                HashMap<String, TableInfo.Column> columnsCaches = new HashMap<>(3);
                columnsCaches.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                columnsCaches.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
                columnsCaches.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysCaches = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesCaches = new HashSet<>(0);
                TableInfo infoCaches = new TableInfo("caches", columnsCaches, foreignKeysCaches, indicesCaches);
                TableInfo existingCaches = TableInfo.read(db, "caches");
                if (!infoCaches.equals(existingCaches)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "caches(com.app.syrolia.cache.Cache).\n Expected:\n" + infoCaches + "\n Found:\n" + existingCaches);
                }
                // Reached only when all eight tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6c7705fbef55d8db2009bdcbb6aa919c");
        // The helper needs a context to open a file. The name is passed on unchanged; a null name
        // makes the platform helper open an in-memory database.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            // openHelper is set as the callback, so the delegate's create, upgrade and open hooks
            // run through it; the factory from the configuration builds the actual helper.
            SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
            return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        }
    }

    @Override
    public void clearAllTables() {
        // Deletes every row of the eight tables in one transaction; the schema stays.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through the database class instead of db, so Room's
            // invalidation bookkeeping stays in step and observers of these tables learn of the
            // deletes.
            super.beginTransaction();
            db.execSQL("DELETE FROM `banks`");
            db.execSQL("DELETE FROM `coins`");
            db.execSQL("DELETE FROM `recent_coins`");
            db.execSQL("DELETE FROM `favorites`");
            db.execSQL("DELETE FROM `errors`");
            db.execSQL("DELETE FROM `notices`");
            db.execSQL("DELETE FROM `announcements`");
            db.execSQL("DELETE FROM `caches`");
            // Without this mark, endTransaction rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, committing only if the transaction was marked
            // successful.
            super.endTransaction();
            // Forces a full checkpoint of the write-ahead log into the main file; the cursor is
            // closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open, as when clearAllTables is called from within one; otherwise it
            // rebuilds the file to give back the freed space.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No automatic migrations are declared, so Room gets an empty list and an empty set of
     * required specs below.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Lists the type converters each data access interface needs; every list is empty, so no
     * converter has to be supplied to the builder.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(BankNameResolver.class, Collections.emptyList());
        converters.put(CoinDao.class, Collections.emptyList());
        converters.put(FavoriteDao.class, Collections.emptyList());
        converters.put(ErrorDao.class, Collections.emptyList());
        converters.put(AnnouncementDao.class, Collections.emptyList());
        converters.put(ApiService.class, Collections.emptyList());
        converters.put(NoticeDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public AnnouncementDao announcementDao() {
        // Lazy creation with a double check: the unlocked read returns the cached object quickly,
        // and the second check inside the lock stops two threads from each building one. Every
        // getter below follows the same pattern with this instance as the shared lock.
        if (_announcementDao != null) {
            return _announcementDao;
        }
        synchronized (this) {
            if (_announcementDao == null) {
                _announcementDao = new AnnouncementDaoImpl(this);
            }
            return _announcementDao;
        }
    }

    /**
     * Backed by BankNameResolver_Impl and cached in _coinDao, even though the getter is named
     * coinDao.
     */
    @Override
    public BankNameResolver coinDao() {
        if (_coinDao != null) {
            return _coinDao;
        }
        synchronized (this) {
            if (_coinDao == null) {
                _coinDao = new BankNameResolver_Impl(this);
            }
            return _coinDao;
        }
    }

    /**
     * Yields the app.cache.ApiService type, not the api.ApiService held by the view models; its
     * implementation is cached in _cacheDao.
     */
    @Override
    public ApiService cacheDao() {
        if (_cacheDao != null) {
            return _cacheDao;
        }
        synchronized (this) {
            if (_cacheDao == null) {
                _cacheDao = new ApiService_Impl(this);
            }
            return _cacheDao;
        }
    }

    /**
     * Returns a CoinDao, cached in _recentCoinDao, under the name recentCoinDao.
     */
    @Override
    public CoinDao recentCoinDao() {
        if (_recentCoinDao != null) {
            return _recentCoinDao;
        }
        synchronized (this) {
            if (_recentCoinDao == null) {
                _recentCoinDao = new CoinDao_Impl(this);
            }
            return _recentCoinDao;
        }
    }

    @Override
    public ErrorDao errorDao() {
        if (_errorDao != null) {
            return _errorDao;
        }
        synchronized (this) {
            if (_errorDao == null) {
                _errorDao = new ErrorDao_Impl(this);
            }
            return _errorDao;
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        }
        synchronized (this) {
            if (_favoriteDao == null) {
                _favoriteDao = new FavoriteDao_Impl(this);
            }
            return _favoriteDao;
        }
    }

    @Override
    public NoticeDao noticeDao() {
        if (_noticeDao != null) {
            return _noticeDao;
        }
        synchronized (this) {
            if (_noticeDao == null) {
                _noticeDao = new NoticeDaoImpl(this);
            }
            return _noticeDao;
        }
    }
}
