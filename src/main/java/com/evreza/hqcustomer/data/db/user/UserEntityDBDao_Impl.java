/*
 * Stores and reads UserEntityDB rows in the SQLite table user_table through the RoomDatabase
 * passed to the constructor. The constructor builds three statement adapters once, each pairing a
 * fixed SQL string with a bind method that copies entity fields into numbered placeholders.
 * insertUser, deleteUser and updateUser each run one adapter inside their own transaction. The two
 * query methods take a pooled statement, walk the cursor and rebuild entities from the four
 * columns. Booleans are stored as the integers 1 and 0 and read back as nonzero or zero, and
 * delete and update find rows by the account column.
 */
package com.evreza.hqcustomer.data.db.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserEntityDBDao_Impl implements UserEntityDBDao {
  /**
   * Database every adapter and query in this class runs against; the three adapters are bound to
   * it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntityDB> __insertionAdapterOfUserEntityDB;

  private final EntityDeletionOrUpdateAdapter<UserEntityDB> __deletionAdapterOfUserEntityDB;

  private final EntityDeletionOrUpdateAdapter<UserEntityDB> __updateAdapterOfUserEntityDB;

  public UserEntityDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes on a unique key is replaced rather than rejected, so
    // inserting an existing key overwrites that row's password and flags instead of throwing.
    this.__insertionAdapterOfUserEntityDB = new EntityInsertionAdapter<UserEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_table` (`account`,`password`,`lastLogin`,`autoLogin`) VALUES (?,?,?,?)";
      }

      // Placeholders follow the column order in the SQL above; null strings are bound as SQL NULL
      // explicitly, and each boolean becomes 1 for true and 0 for false.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntityDB value) {
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        final int _tmp;
        _tmp = value.getLastLogin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoLogin() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    // Only the account is bound, so an entity with a null account matches nothing, because account
    // = NULL is never true in SQL, and no row is deleted.
    this.__deletionAdapterOfUserEntityDB = new EntityDeletionOrUpdateAdapter<UserEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_table` WHERE `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntityDB value) {
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
      }
    };
    // OR ABORT makes a constraint violation fail the statement and throw, which skips
    // setTransactionSuccessful in updateUser so endTransaction rolls the change back.
    this.__updateAdapterOfUserEntityDB = new EntityDeletionOrUpdateAdapter<UserEntityDB>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_table` SET `account` = ?,`password` = ?,`lastLogin` = ?,`autoLogin` = ? WHERE `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntityDB value) {
        if (value.getAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccount());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        final int _tmp;
        _tmp = value.getLastLogin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoLogin() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Placeholder 5 is the WHERE key and uses the same account as placeholder 1, so an update
        // can change the password and flags but never moves a row to a different account.
        if (value.getAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccount());
        }
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns normally; if it throws, the
   * finally block ends the transaction without it and the insert is rolled back.
   */
  @Override
  public void insertUser(final UserEntityDB user) {
    // Room check that rejects this blocking call when made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntityDB.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertUser; an entity whose account has no row deletes nothing and
   * raises no error.
   */
  @Override
  public void deleteUser(final UserEntityDB user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntityDB.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern again; updating an account that has no row changes nothing and raises no error.
   */
  @Override
  public void updateUser(final UserEntityDB user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntityDB.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row in a new list, which is empty rather than null when the table has no rows.
   */
  @Override
  public List<UserEntityDB> getAllUser() {
    final String _sql = "SELECT * FROM user_table";
    // Pooled statement with zero arguments; it is released in the finally block after the cursor
    // closes so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong column.
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLogin");
      // Sized to the cursor's row count, so the list never has to grow while it is filled.
      final List<UserEntityDB> _result = new ArrayList<UserEntityDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserEntityDB _item;
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpLastLogin;
        final int _tmp;
        // Any nonzero integer reads as true, so a stored 1 or 2 both give true and only 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfLastLogin);
        _tmpLastLogin = _tmp != 0;
        final boolean _tmpAutoLogin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoLogin);
        _tmpAutoLogin = _tmp_1 != 0;
        // Arguments follow the constructor order account, password, lastLogin, autoLogin.
        _item = new UserEntityDB(_tmpAccount,_tmpPassword,_tmpLastLogin,_tmpAutoLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAllUser, but keeps only rows whose lastLogin matches the
   * argument.
   */
  @Override
  public List<UserEntityDB> getLastLoginUser(final boolean lastLogin) {
    // IS compares like = but also treats NULL as equal to NULL; the bound value is always 0 or 1.
    // For example, getLastLoginUser(true) binds 1 and returns rows that store 1, while a row
    // storing 2 is skipped even though getAllUser reads it as true.
    final String _sql = "SELECT * FROM user_table WHERE lastLogin is (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = lastLogin ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLogin");
      final List<UserEntityDB> _result = new ArrayList<UserEntityDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserEntityDB _item;
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpLastLogin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLastLogin);
        _tmpLastLogin = _tmp_1 != 0;
        final boolean _tmpAutoLogin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoLogin);
        _tmpAutoLogin = _tmp_2 != 0;
        _item = new UserEntityDB(_tmpAccount,_tmpPassword,_tmpLastLogin,_tmpAutoLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
