/*
 * Stores and reads GPF advance records in the GPFInfoResponse table of the Room database passed to
 * the constructor. The constructor builds a replacing insert adapter and a shared delete-all
 * statement once, and upsertGPFInfo and deleteAll reuse them on every call. Each public method
 * first asserts it is not inside a suspending transaction. Both writes run in their own
 * transaction, so a failed write is rolled back. getGpfInfo maps only the first row it reads to an
 * object.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.model.GpfAdvance;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GpfInfoDaoImpl implements GpfInfoDao {
  /**
   * Every adapter and statement below is tied to this same database.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<GpfAdvance> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public GpfInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<GpfAdvance>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row with an existing id be overwritten: saving id 5 twice leaves one
        // row 5 holding the later values. nullif(?, 0) stores an id of 0 as NULL instead of 0.
        return "INSERT OR REPLACE INTO `GPFInfoResponse` (`id`,`GpfNo`,`GpfAdv`,`GpfDeducted`,`NonRefAdv`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpfAdvance value) {
        // id is a primitive and is always bound as a long. Each String column below binds NULL
        // explicitly when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getGpfNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGpfNo());
        }
        if (value.getGpfAdv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpfAdv());
        }
        if (value.getGpfDeducted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGpfDeducted());
        }
        if (value.getNonRefAdv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNonRefAdv());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<GpfAdvance>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GPFInfoResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpfAdvance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<GpfAdvance>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GPFInfoResponse` SET `id` = ?,`GpfNo` = ?,`GpfAdv` = ?,`GpfDeducted` = ?,`NonRefAdv` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpfAdvance value) {
        stmt.bindLong(1, value.getId());
        if (value.getGpfNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGpfNo());
        }
        if (value.getGpfAdv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpfAdv());
        }
        if (value.getGpfDeducted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGpfDeducted());
        }
        if (value.getNonRefAdv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNonRefAdv());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The lower-case name still refers to GPFInfoResponse, because SQLite matches table names
        // regardless of case.
        final String query = "DELETE FROM gpfinforesponse";
        return query;
      }
    };
  }

  @Override
  public GpfAdvance getGpfInfo() {
    final String _sql = "SELECT * FROM gpfinforesponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The query runs at once. The finally block closes the cursor and releases the pooled query on
    // every exit, including when a column lookup throws.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading. A missing column makes the
      // lookup throw instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGpfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "GpfNo");
      final int _cursorIndexOfGpfAdv = CursorUtil.getColumnIndexOrThrow(_cursor, "GpfAdv");
      final int _cursorIndexOfGpfDeducted = CursorUtil.getColumnIndexOrThrow(_cursor, "GpfDeducted");
      final int _cursorIndexOfNonRefAdv = CursorUtil.getColumnIndexOrThrow(_cursor, "NonRefAdv");
      final GpfAdvance _result;
      // Only the first row is mapped. An empty table gives null, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GpfAdvance();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGpfNo;
        _tmpGpfNo = _cursor.getString(_cursorIndexOfGpfNo);
        _result.setGpfNo(_tmpGpfNo);
        final String _tmpGpfAdv;
        _tmpGpfAdv = _cursor.getString(_cursorIndexOfGpfAdv);
        _result.setGpfAdv(_tmpGpfAdv);
        final String _tmpGpfDeducted;
        _tmpGpfDeducted = _cursor.getString(_cursorIndexOfGpfDeducted);
        _result.setGpfDeducted(_tmpGpfDeducted);
        final String _tmpNonRefAdv;
        _tmpNonRefAdv = _cursor.getString(_cursorIndexOfNonRefAdv);
        _result.setNonRefAdv(_tmpNonRefAdv);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally, so
    // the next call can reuse it even if this delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  public void upsertGPFInfo(final GpfAdvance gpfInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The insert uses the OR REPLACE query, so this call both adds new records and overwrites
      // one that has the same id.
      this.insertionAdapter.insert(gpfInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
