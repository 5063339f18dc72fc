/*
 * Keeps MonthlyRemarks records, which hold a monthly and a permanent remark for a month and year,
 * in the PayRemarksResponse table for the PayRemarksDao interface. The constructor prepares an
 * insert adapter and two shared delete statements against the given RoomDatabase. The public
 * methods reuse these. Writes run inside a transaction that commits only when the statement
 * finishes without throwing, and borrowed statements are released in finally blocks. Lookups bind
 * month and year into a pooled query and map at most one row back into a MonthlyRemarks object.
 */
package app.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.MonthlyRemarks;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayRemarksDaoImpl implements PayRemarksDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MonthlyRemarks> __insertionAdapterOfMonthlyRemarks;

  public final SharedSQLiteStatement __deleteMonthYearStatement;

  public final SharedSQLiteStatement __deleteAllStatement;

  public PayRemarksDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonthlyRemarks = new EntityInsertionAdapter<MonthlyRemarks>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in column order. nullif maps an id of 0 to NULL so the database
        // supplies a key. A nonzero id, say 12, goes in as 12, and OR REPLACE lets it overwrite a
        // row with a conflicting key.
        return "INSERT OR REPLACE INTO `PayRemarksResponse` (`id`,`MonthlyRemarks`,`PermanentRemarks`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthlyRemarks value) {
        stmt.bindLong(1, value.getId());
        // Either remark may be null. Each one is bound as NULL or as text on its own, so one empty
        // remark does not affect the other.
        if (value.getMonthlyRemarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMonthlyRemarks());
        }
        if (value.getPermanentRemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermanentRemarks());
        }
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
      }
    };
    final EntityDeletionOrUpdateAdapter<MonthlyRemarks> __deletionAdapterOfMonthlyRemarks = new EntityDeletionOrUpdateAdapter<MonthlyRemarks>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PayRemarksResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthlyRemarks value) {
        stmt.bindLong(1, value.getId());
      }
    };
    final EntityDeletionOrUpdateAdapter<MonthlyRemarks> __updateAdapterOfMonthlyRemarks = new EntityDeletionOrUpdateAdapter<MonthlyRemarks>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five SET values, then the id again for the WHERE clause.
        return "UPDATE OR ABORT `PayRemarksResponse` SET `id` = ?,`MonthlyRemarks` = ?,`PermanentRemarks` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthlyRemarks value) {
        stmt.bindLong(1, value.getId());
        if (value.getMonthlyRemarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMonthlyRemarks());
        }
        if (value.getPermanentRemarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermanentRemarks());
        }
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
        // The id appears both as the new value at 1 and as the row selector at 6, so the update
        // targets and keeps the same key.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deleteMonthYearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lower-case table and column names still match the quoted mixed-case ones, because SQLite
        // identifiers are not case-sensitive.
        final String _query = "DELETE FROM payremarksresponse WHERE month = ? AND year = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payremarksresponse";
        return _query;
      }
    };
  }

  public void deleteAll() {
    // Room check that raises an error when a blocking call comes from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared across calls. It has to be released in finally so it stays
    // reusable after a failure.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  public MonthlyRemarks findByMonthAndYear(final int month, final int year) {
    final String _sql = "SELECT * FROM payremarksresponse WHERE month = ? AND year = ?";
    // Pooled query object with room for 2 bound arguments: month at placeholder 1, year at 2. The
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    // Plain query: the cursor is not copied and has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMonthlyRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "MonthlyRemarks");
      final int _cursorIndexOfPermanentRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "PermanentRemarks");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final MonthlyRemarks _result;
      // Only the first matching row is mapped. With no ORDER BY, SQLite chooses which row that is
      // when duplicates exist. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new MonthlyRemarks();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMonthlyRemarks;
        // Text is read without an isNull check, so NULL handling is left to the cursor's
        // getString.
        _tmpMonthlyRemarks = _cursor.getString(_cursorIndexOfMonthlyRemarks);
        _result.setMonthlyRemarks(_tmpMonthlyRemarks);
        final String _tmpPermanentRemarks;
        _tmpPermanentRemarks = _cursor.getString(_cursorIndexOfPermanentRemarks);
        _result.setPermanentRemarks(_tmpPermanentRemarks);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public void insertRemarks(final MonthlyRemarks remarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the OR REPLACE insert. A conflicting key replaces the existing remarks row instead of
      // aborting the transaction.
      __insertionAdapterOfMonthlyRemarks.insert(remarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteByMonthYear(final int month, final int year) {
    // The delete statement is borrowed and bound before the transaction begins, and it is executed
    // inside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteMonthYearStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, month);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, year);
    __db.beginTransaction();
    try {
      // Deletes every row for both month and year together. No match simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteMonthYearStatement.release(_stmt);
    }
  }
}
