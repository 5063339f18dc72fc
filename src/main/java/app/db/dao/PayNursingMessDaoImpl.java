/*
 * Stores MessDeduction records in the PayNursingMessResponse table and reads them back by month
 * and year, using the RoomDatabase passed to the constructor. The constructor builds the SQL
 * adapters and the reusable delete statements once. The public methods then borrow them, run each
 * write inside a database transaction and return borrowed statements afterwards. Inserts use OR
 * REPLACE, so a row whose key conflicts with an existing one overwrites it instead of failing.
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
import app.model.MessDeduction;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayNursingMessDaoImpl implements PayDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MessDeduction> __insertionAdapterOfMessDeduction;

  public final SharedSQLiteStatement __deleteMonthYearStatement;

  public final SharedSQLiteStatement __deleteAllStatement;

  public PayNursingMessDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // insertEntry uses this insert adapter; Room reuses its compiled statement from call to call.
    this.__insertionAdapterOfMessDeduction = new EntityInsertionAdapter<MessDeduction>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new MessDeduction with id 0 gets a key chosen by
        // the database. An id such as 7 is written as 7 and, under OR REPLACE, overwrites any row
        // it conflicts with.
        return "INSERT OR REPLACE INTO `PayNursingMessResponse` (`id`,`MessDed`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessDeduction value) {
        stmt.bindLong(1, value.getId());
        // The deduction is a boxed value that may be null; binding NULL leaves the column empty
        // instead of unboxing a null and throwing.
        if (value.getMessDed() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getMessDed());
        }
        stmt.bindLong(3, value.getMonth());
        stmt.bindLong(4, value.getYear());
      }
    };
    final EntityDeletionOrUpdateAdapter<MessDeduction> __deletionAdapterOfMessDeduction = new EntityDeletionOrUpdateAdapter<MessDeduction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PayNursingMessResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessDeduction value) {
        stmt.bindLong(1, value.getId());
      }
    };
    final EntityDeletionOrUpdateAdapter<MessDeduction> __updateAdapterOfMessDeduction = new EntityDeletionOrUpdateAdapter<MessDeduction>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the binds below: four SET values first, then the WHERE id.
        return "UPDATE OR ABORT `PayNursingMessResponse` SET `id` = ?,`MessDed` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessDeduction value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessDed() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getMessDed());
        }
        stmt.bindLong(3, value.getMonth());
        stmt.bindLong(4, value.getYear());
        // The id is bound twice. Position 1 rewrites it and position 5 picks the row, so the row
        // keeps its own key.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deleteMonthYearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table and column names without regard to case, so this lower-case text
        // reaches the same table and its Month and Year columns.
        final String _query = "DELETE FROM paynursingmessresponse WHERE month = ? AND year = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paynursingmessresponse";
        return _query;
      }
    };
  }

  public void deleteAll() {
    // Room's guard, run before any blocking database work; it raises an error if the call comes
    // from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block must release it even when the
    // delete throws, or later calls cannot reuse it.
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

  public MessDeduction findByMonthAndYear(final int month, final int year) {
    final String _sql = "SELECT * FROM paynursingmessresponse WHERE month = ? AND year = ?";
    // Takes a pooled query object sized for 2 arguments. The finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If a column is missing from the result, these lookups throw instead of reading from a
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessDed = CursorUtil.getColumnIndexOrThrow(_cursor, "MessDed");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "Month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "Year");
      final MessDeduction _result;
      // Only the first row is read. There is no ORDER BY, so when several rows share the month and
      // year, SQLite decides which comes first. An empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new MessDeduction();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Double _tmpMessDed;
        // getDouble returns a primitive and cannot report NULL. Checking isNull first keeps a
        // missing deduction apart from a numeric one.
        if (_cursor.isNull(_cursorIndexOfMessDed)) {
          _tmpMessDed = null;
        } else {
          _tmpMessDed = _cursor.getDouble(_cursorIndexOfMessDed);
        }
        _result.setMessDed(_tmpMessDed);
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

  public void insertEntry(final MessDeduction entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entry and runs the OR REPLACE insert inside the transaction opened
      // above.
      __insertionAdapterOfMessDeduction.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows matching both month and year. Matching nothing is not an error;
  // executeUpdateDelete just reports zero rows.
  public void deleteByMonthYear(final int month, final int year) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteMonthYearStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, month);
    _argIndex = 2;
    // Binding happens before beginTransaction, but the statement only runs inside it.
    _stmt.bindLong(_argIndex, year);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteMonthYearStatement.release(_stmt);
    }
  }
}
