package app.db.dao;

import android.database.Cursor;

import a.a.a.a.a_2;
import app.model.GpfAdvance;
import b.s.b_2;
import b.s.c_2;
import b.s.h;
import b.s.j;
import b.s.l;
import b.u.a.f_2;

public final class GpfInfoDaoImpl implements GpfInfoDao {
  public final h database;

  public final c_2<GpfAdvance> insertionAdapter;

  public final l deleteAllStatement;

  /**
   * The delete-by-id and update adapters built here are not kept in any field.
   */
  public GpfInfoDaoImpl(h database) {
    this.database = database;
    // Placeholders 1 to 5 follow the column list order. nullif(?, 0) stores NULL for an id of 0,
    // and OR REPLACE removes any existing row that conflicts with the new one.
    this.insertionAdapter = new c_2<GpfAdvance>(database) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `GPFInfoResponse` (`id`,`GpfNo`,`GpfAdv`,`GpfDeducted`,`NonRefAdv`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void a(f_2 stmt, GpfAdvance value) {
        stmt.a(1, value.getId());
        // Absent text values are bound as SQL NULL, never as a string.
        if (value.getGpfNo() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getGpfNo());
        }
        if (value.getGpfAdv() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getGpfAdv());
        }
        if (value.getGpfDeducted() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getGpfDeducted());
        }
        if (value.getNonRefAdv() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getNonRefAdv());
        }
      }
    };
    new b_2<GpfAdvance>(database) {
      @Override
      public String c() {
        return "DELETE FROM `GPFInfoResponse` WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, GpfAdvance value) {
        stmt.a(1, value.getId());
      }
    };
    new b_2<GpfAdvance>(database) {
      @Override
      public String c() {
        // OR ABORT makes a constraint conflict stop this statement instead of replacing a row.
        return "UPDATE OR ABORT `GPFInfoResponse` SET `id` = ?,`GpfNo` = ?,`GpfAdv` = ?,`GpfDeducted` = ?,`NonRefAdv` = ? WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, GpfAdvance value) {
        // Indices 1 to 5 fill the SET list and index 6 repeats the id for the WHERE clause. Adding
        // a column means renumbering both.
        stmt.a(1, value.getId());
        if (value.getGpfNo() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getGpfNo());
        }
        if (value.getGpfAdv() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getGpfAdv());
        }
        if (value.getGpfDeducted() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getGpfDeducted());
        }
        if (value.getNonRefAdv() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getNonRefAdv());
        }
        stmt.a(6, value.getId());
      }
    };
    this.deleteAllStatement = new l(database) {
      @Override
      public String c() {
        // SQLite matches table names without regard to case, so this reaches the same table as the
        // quoted GPFInfoResponse.
        final String query = "DELETE FROM gpfinforesponse";
        return query;
      }
    };
  }

  @Override
  public GpfAdvance getGpfInfo() {
    final String _sql = "SELECT * FROM gpfinforesponse";
    final j _statement = j.a(_sql, 0);
    this.database.b();
    final Cursor _cursor = b.s.o.b_2.a(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.a(_cursor, "id");
      final int _cursorIndexOfGpfNo = a_2.a(_cursor, "GpfNo");
      final int _cursorIndexOfGpfAdv = a_2.a(_cursor, "GpfAdv");
      final int _cursorIndexOfGpfDeducted = a_2.a(_cursor, "GpfDeducted");
      final int _cursorIndexOfNonRefAdv = a_2.a(_cursor, "NonRefAdv");
      final GpfAdvance _result;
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
      // Runs even if a column read throws, so the cursor is closed on every path.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    final f_2 _stmt = this.deleteAllStatement.a();
    this.database.c();
    // The finally block runs on success and on failure, so both calls in it happen even when the
    // delete throws.
    try {
      ((b.u.a.g.f_2) _stmt).a();
      this.database.k();
    } finally {
      this.database.e();
      this.deleteAllStatement.a(_stmt);
    }
  }
}
