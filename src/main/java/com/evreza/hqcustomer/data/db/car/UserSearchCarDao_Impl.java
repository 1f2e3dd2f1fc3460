/*
 * Reads and writes the search history table through one RoomDatabase. insertSearch stores a search
 * row and replaces any earlier row for the same terminal, and deleteAllSearchWithUser removes
 * every row of one account. The two list queries return rows newest first. Each write runs in its
 * own transaction, and the pooled or shared statements are released in finally blocks so later
 * calls can reuse them. Both queries turn each cursor row into a new UserSearchCarEntityDB by
 * looking columns up by name and passing them in constructor order.
 */
package com.evreza.hqcustomer.data.db.car;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserSearchCarDao_Impl implements UserSearchCarDao {
    /**
     * Every statement, transaction and query in this class runs against this database, which is
     * supplied once by the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the insert once; each insertSearch then binds the entity's eight fields to it.
     */
    private final EntityInsertionAdapter<UserSearchCarEntityDB> __insertionAdapterOfUserSearchCarEntityDB;

    /**
     * Compiled delete, taken with acquire and handed back with release on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchWithUser;

    public UserSearchCarDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserSearchCarEntityDB = new EntityInsertionAdapter<UserSearchCarEntityDB>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE, as the DAO declares: searching a terminal again replaces its row.
                return "INSERT OR REPLACE INTO `user_search_car_table` (`terminalId`,`selfNo`,`vehicleCode`,`carNo`,`carVin`,`showInfo`,`userAccount`,`searchTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSearchCarEntityDB value) {
                // Parameters follow the column list in order, 1 to 8, and a null string is bound
                // as SQL NULL. terminalId, showInfo and userAccount are NOT NULL columns with no
                // default, so a null in any of them makes the insert abort instead of storing a
                // row.
                if (value.getTerminalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTerminalId());
                }
                if (value.getSelfNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSelfNo());
                }
                if (value.getVehicleCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVehicleCode());
                }
                if (value.getCarNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCarNo());
                }
                if (value.getCarVin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCarVin());
                }
                if (value.getShowInfo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getShowInfo());
                }
                if (value.getUserAccount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserAccount());
                }
                // searchTime is a primitive long, so it is bound directly with no null check; both
                // queries sort on it.
                stmt.bindLong(8, value.getSearchTime());
            }
        };
        this.__preparedStmtOfDeleteAllSearchWithUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // IS instead of = lets a null argument match NULL; userAccount is NOT NULL in the
                // table, so a null argument deletes nothing.
                final String _query = "DELETE FROM user_search_car_table WHERE userAccount is (?) ";
                return _query;
            }
        };
    }


    @Override
    public void insertSearch(UserSearchCarEntityDB search) {
        __db.assertNotSuspendingTransaction();
        // The single insert runs in a transaction, so it either commits whole or rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserSearchCarEntityDB.insert(search);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllSearchWithUser(String userAccount) {
        __db.assertNotSuspendingTransaction();
        // The argument is bound before the transaction starts. The release in finally returns the
        // statement even when the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchWithUser.acquire();
        int _argIndex = 1;
        if (userAccount == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userAccount);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllSearchWithUser.release(_stmt);
        }
    }

    @Override
    public List<UserSearchCarEntityDB> getAllSearchWithUser(String userAccount) {
        // Only rows of the given account are returned, and the latest search comes first: rows
        // with times 100, 300 and 200 come back as 300, 200, 100.
        final String _sql = "SELECT * FROM user_search_car_table WHERE userAccount IS (?) ORDER BY searchTime DESC";
        // Pooled query object sized for one argument; the finally block returns it with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userAccount == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userAccount);
        }
        __db.assertNotSuspendingTransaction();
        // false keeps the cursor as returned instead of copying it, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so SELECT * works whatever order the table stores them
            // in; a missing column throws instead of filling the wrong field.
            final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
            final int _cursorIndexOfSelfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "selfNo");
            final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleCode");
            final int _cursorIndexOfCarNo = CursorUtil.getColumnIndexOrThrow(_cursor, "carNo");
            final int _cursorIndexOfCarVin = CursorUtil.getColumnIndexOrThrow(_cursor, "carVin");
            final int _cursorIndexOfShowInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showInfo");
            final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
            final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
            // Sized from the row count. With no matching rows the loop never runs, and an empty
            // list is returned rather than null.
            final List<UserSearchCarEntityDB> _result = new ArrayList<UserSearchCarEntityDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserSearchCarEntityDB _item;
                final String _tmpTerminalId;
                _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
                final String _tmpSelfNo;
                // Unset nullable columns such as selfNo or carVin come back as null strings, and
                // the entity receives them unchanged.
                _tmpSelfNo = _cursor.getString(_cursorIndexOfSelfNo);
                final String _tmpVehicleCode;
                _tmpVehicleCode = _cursor.getString(_cursorIndexOfVehicleCode);
                final String _tmpCarNo;
                _tmpCarNo = _cursor.getString(_cursorIndexOfCarNo);
                final String _tmpCarVin;
                _tmpCarVin = _cursor.getString(_cursorIndexOfCarVin);
                final String _tmpShowInfo;
                _tmpShowInfo = _cursor.getString(_cursorIndexOfShowInfo);
                final String _tmpUserAccount;
                _tmpUserAccount = _cursor.getString(_cursorIndexOfUserAccount);
                final long _tmpSearchTime;
                _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
                _item = new UserSearchCarEntityDB(_tmpTerminalId,_tmpSelfNo,_tmpVehicleCode,_tmpCarNo,_tmpCarVin,_tmpShowInfo,_tmpUserAccount,_tmpSearchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping throws, so neither
            // is left open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserSearchCarEntityDB> getAll() {
        // Same mapping as getAllSearchWithUser, but over every account's rows and still newest
        // first; with zero arguments there is nothing to bind.
        final String _sql = "SELECT * FROM user_search_car_table ORDER BY searchTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
            final int _cursorIndexOfSelfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "selfNo");
            final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleCode");
            final int _cursorIndexOfCarNo = CursorUtil.getColumnIndexOrThrow(_cursor, "carNo");
            final int _cursorIndexOfCarVin = CursorUtil.getColumnIndexOrThrow(_cursor, "carVin");
            final int _cursorIndexOfShowInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "showInfo");
            final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
            final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
            final List<UserSearchCarEntityDB> _result = new ArrayList<UserSearchCarEntityDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserSearchCarEntityDB _item;
                final String _tmpTerminalId;
                _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
                final String _tmpSelfNo;
                _tmpSelfNo = _cursor.getString(_cursorIndexOfSelfNo);
                final String _tmpVehicleCode;
                _tmpVehicleCode = _cursor.getString(_cursorIndexOfVehicleCode);
                final String _tmpCarNo;
                _tmpCarNo = _cursor.getString(_cursorIndexOfCarNo);
                final String _tmpCarVin;
                _tmpCarVin = _cursor.getString(_cursorIndexOfCarVin);
                final String _tmpShowInfo;
                _tmpShowInfo = _cursor.getString(_cursorIndexOfShowInfo);
                final String _tmpUserAccount;
                _tmpUserAccount = _cursor.getString(_cursorIndexOfUserAccount);
                final long _tmpSearchTime;
                _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
                _item = new UserSearchCarEntityDB(_tmpTerminalId,_tmpSelfNo,_tmpVehicleCode,_tmpCarNo,_tmpCarVin,_tmpShowInfo,_tmpUserAccount,_tmpSearchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
