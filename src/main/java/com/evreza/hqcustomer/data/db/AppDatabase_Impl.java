/*
 * Creates and manages the app's SQLite database through Room, at schema version 1, with two
 * tables: user_table and user_search_car_table. The open helper from createOpenHelper creates
 * those tables, checks on each open that the stored tables still match the expected columns, and
 * tells the registered callbacks about create, open and destructive migration. The invalidation
 * tracker watches the same two tables. clearAllTables empties both tables, and userDao and
 * userSearchCarDao each build their DAO on first use and return that same instance afterwards.
 */
package com.evreza.hqcustomer.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.evreza.hqcustomer.data.db.car.UserSearchCarDao;
import com.evreza.hqcustomer.data.db.car.UserSearchCarDao_Impl;
import com.evreza.hqcustomer.data.db.user.UserEntityDBDao;
import com.evreza.hqcustomer.data.db.user.UserEntityDBDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Built lazily in userDao; volatile so a thread that reads it outside the lock sees a fully
     * constructed object.
     */
    private volatile UserEntityDBDao _userEntityDBDao;

    private volatile UserSearchCarDao _userSearchCarDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; the two hash strings that follow the delegate let
        // RoomOpenHelper compare the identity stored in room_master_table with the one this code
        // expects.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Types and NOT NULL flags here must agree with onValidateSchema, or opening an
                // existing file reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`account` TEXT NOT NULL, `password` TEXT, `lastLogin` INTEGER NOT NULL, `autoLogin` INTEGER NOT NULL, PRIMARY KEY(`account`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_search_car_table` (`terminalId` TEXT NOT NULL, `selfNo` TEXT, `vehicleCode` TEXT, `carNo` TEXT, `carVin` TEXT, `showInfo` TEXT NOT NULL, `userAccount` TEXT NOT NULL, `searchTime` INTEGER NOT NULL, PRIMARY KEY(`terminalId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored string is the same literal as the first hash passed to
                // RoomOpenHelper, so changing one without the other makes the stored and expected
                // identities disagree.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71f7605511330bd95319561850ae8791')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on destructive migration: both tables are dropped, then each registered
                // callback is told in list order, and a null list is skipped.
                _db.execSQL("DROP TABLE IF EXISTS `user_table`");
                _db.execSQL("DROP TABLE IF EXISTS `user_search_car_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The reference and invalidation tracker are set before the callbacks run, so a
                // callback can already query and observe this database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column gives name, SQL type, NOT NULL flag and position in the primary key:
                // account is 1 and the rest are 0, matching PRIMARY KEY(account).
                final HashMap<String, TableInfo.Column> _columnsUserEntityDB = new HashMap<String, TableInfo.Column>(4);
                _columnsUserEntityDB.put("account", new TableInfo.Column("account", "TEXT", true, 1, null, 1));
                _columnsUserEntityDB.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                _columnsUserEntityDB.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", true, 0, null, 1));
                _columnsUserEntityDB.put("autoLogin", new TableInfo.Column("autoLogin", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntityDB = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserEntityDB = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserEntityDB = new TableInfo("user_table", _columnsUserEntityDB, _foreignKeysUserEntityDB, _indicesUserEntityDB);
                // Reads the live table's definition; any difference fails validation, for example
                // a password column found as NOT NULL, and the message shows the expected and
                // found forms.
                final TableInfo _existingUserEntityDB = TableInfo.read(_db, "user_table");
                if (! _infoUserEntityDB.equals(_existingUserEntityDB)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_table(com.evreza.hqcustomer.data.db.user.UserEntityDB).\n"
                            + " Expected:\n" + _infoUserEntityDB + "\n"
                            + " Found:\n" + _existingUserEntityDB);
                }
                final HashMap<String, TableInfo.Column> _columnsUserSearchCarEntityDB = new HashMap<String, TableInfo.Column>(8);
                _columnsUserSearchCarEntityDB.put("terminalId", new TableInfo.Column("terminalId", "TEXT", true, 1, null, 1));
                _columnsUserSearchCarEntityDB.put("selfNo", new TableInfo.Column("selfNo", "TEXT", false, 0, null, 1));
                _columnsUserSearchCarEntityDB.put("vehicleCode", new TableInfo.Column("vehicleCode", "TEXT", false, 0, null, 1));
                _columnsUserSearchCarEntityDB.put("carNo", new TableInfo.Column("carNo", "TEXT", false, 0, null, 1));
                _columnsUserSearchCarEntityDB.put("carVin", new TableInfo.Column("carVin", "TEXT", false, 0, null, 1));
                _columnsUserSearchCarEntityDB.put("showInfo", new TableInfo.Column("showInfo", "TEXT", true, 0, null, 1));
                _columnsUserSearchCarEntityDB.put("userAccount", new TableInfo.Column("userAccount", "TEXT", true, 0, null, 1));
                _columnsUserSearchCarEntityDB.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSearchCarEntityDB = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSearchCarEntityDB = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSearchCarEntityDB = new TableInfo("user_search_car_table", _columnsUserSearchCarEntityDB, _foreignKeysUserSearchCarEntityDB, _indicesUserSearchCarEntityDB);
                final TableInfo _existingUserSearchCarEntityDB = TableInfo.read(_db, "user_search_car_table");
                if (! _infoUserSearchCarEntityDB.equals(_existingUserSearchCarEntityDB)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_search_car_table(com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB).\n"
                            + " Expected:\n" + _infoUserSearchCarEntityDB + "\n"
                            + " Found:\n" + _existingUserSearchCarEntityDB);
                }
                // Reached only when both tables match; a mismatch in user_table returns before the
                // search table is read.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "71f7605511330bd95319561850ae8791", "fa71c246b367147f94f8cd4bf4c5271d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory in the configuration decides which SQLite helper implementation is built.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","user_search_car_table");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes share one transaction, so if one fails neither table changes.
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `user_search_car_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserEntityDBDao userDao() {
        // Skips the lock once the DAO exists; the second null check inside the lock stops two
        // racing threads from each building one.
        if (_userEntityDBDao != null) {
            return _userEntityDBDao;
        } else {
            synchronized(this) {
                if(_userEntityDBDao == null) {
                    _userEntityDBDao = new UserEntityDBDao_Impl(this);
                }
                return _userEntityDBDao;
            }
        }
    }

    @Override
    public UserSearchCarDao userSearchCarDao() {
        // Same double-checked creation as userDao, so at most one search DAO exists per database
        // instance.
        if (_userSearchCarDao != null) {
            return _userSearchCarDao;
        } else {
            synchronized(this) {
                if(_userSearchCarDao == null) {
                    _userSearchCarDao = new UserSearchCarDao_Impl(this);
                }
                return _userSearchCarDao;
            }
        }
    }
}
