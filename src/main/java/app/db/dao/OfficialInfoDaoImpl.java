/*
 * Stores and reads employee service records, sixteen columns from id to ComponentName, in the
 * OfficialInfoResponse table of the Room database given to the constructor. The constructor builds
 * a replacing insert adapter and a shared delete-all statement once. upsertRecord and deleteAll
 * reuse them inside their own transactions. getOfficialInfo returns the first row read, and
 * getOfficialInfoByAccountAndIdNo returns every row that matches both a bank account and an ID
 * number. Both reads map columns to setters in the same fixed order, and they close their cursor
 * and release their query on every exit path.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.model.EmployeeServiceDetails;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class OfficialInfoDaoImpl implements OfficialInfoDao {
  /**
   * The one database that every adapter, statement and query in this class is tied to.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor, then called by upsertRecord on each save.
   */
  public final EntityInsertionAdapter<EmployeeServiceDetails> insertionAdapter;

  /**
   * Pooled statement for deleteAll. Each call acquires and releases it instead of building it
   * again.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public OfficialInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<EmployeeServiceDetails>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save with an existing id overwrite that row instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL, so a record whose id is still 0 is not stored
        // under 0. The column order here fixes the bind indexes 1 to 16 used below.
        return "INSERT OR REPLACE INTO `OfficialInfoResponse` (`id`,`IDNo`,`BankName`,`BranchCode`,`BankAccount`,`NTN`,`Designation`,`BPS`,`ServiceType`,`DateOfBirth`,`DateOfJoining`,`DateOfSuperannuation`,`LengthOfService`,`ServiceCategory`,`Department`,`ComponentName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeServiceDetails value) {
        // Placeholder numbers follow the column list: 1 is id, 2 is IDNo, and so on through 16 for
        // ComponentName. id is a primitive and is always bound. Every String field binds NULL
        // explicitly when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getIDNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIDNo());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankName());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchCode());
        }
        if (value.getBankAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankAccount());
        }
        if (value.getNTN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNTN());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesignation());
        }
        // BPS is bound as a string, like every column except id, so the table holds it as text.
        if (value.getBPS() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBPS());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceType());
        }
        // Dates are bound exactly as the getters return them. No parsing or format check happens
        // at this point.
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfBirth());
        }
        if (value.getDateOfJoining() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateOfJoining());
        }
        if (value.getDateOfSuperannuation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateOfSuperannuation());
        }
        if (value.getLengthOfService() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLengthOfService());
        }
        if (value.getServiceCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServiceCategory());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepartment());
        }
        if (value.getComponentName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComponentName());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<EmployeeServiceDetails>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfficialInfoResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeServiceDetails value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<EmployeeServiceDetails>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OfficialInfoResponse` SET `id` = ?,`IDNo` = ?,`BankName` = ?,`BranchCode` = ?,`BankAccount` = ?,`NTN` = ?,`Designation` = ?,`BPS` = ?,`ServiceType` = ?,`DateOfBirth` = ?,`DateOfJoining` = ?,`DateOfSuperannuation` = ?,`LengthOfService` = ?,`ServiceCategory` = ?,`Department` = ?,`ComponentName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeServiceDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getIDNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIDNo());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankName());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchCode());
        }
        if (value.getBankAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankAccount());
        }
        if (value.getNTN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNTN());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesignation());
        }
        if (value.getBPS() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBPS());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceType());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfBirth());
        }
        if (value.getDateOfJoining() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateOfJoining());
        }
        if (value.getDateOfSuperannuation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateOfSuperannuation());
        }
        if (value.getLengthOfService() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLengthOfService());
        }
        if (value.getServiceCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServiceCategory());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepartment());
        }
        if (value.getComponentName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComponentName());
        }
        stmt.bindLong(17, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The lower-case name still refers to OfficialInfoResponse, because SQLite matches table
        // names regardless of case.
        final String query = "DELETE FROM officialinforesponse";
        return query;
      }
    };
  }

  /**
   * Reads the whole table but maps only the row the cursor yields first. With no rows the result
   * is null, so callers must check for it.
   */
  public EmployeeServiceDetails getOfficialInfo() {
    final String _sql = "SELECT * FROM officialinforesponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the query, so a call from inside a suspending transaction fails before
    // anything is read.
    this.database.assertNotSuspendingTransaction();
    // The query runs immediately. The finally block below closes the cursor and returns the query
    // to the pool, whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Each column index is looked up by name once. If the table lacks one of these columns, the
      // lookup throws and no object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIDNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IDNo");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "BankName");
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BranchCode");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "BankAccount");
      final int _cursorIndexOfNTN = CursorUtil.getColumnIndexOrThrow(_cursor, "NTN");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "Designation");
      final int _cursorIndexOfBPS = CursorUtil.getColumnIndexOrThrow(_cursor, "BPS");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceType");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
      final int _cursorIndexOfDateOfJoining = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfJoining");
      final int _cursorIndexOfDateOfSuperannuation = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfSuperannuation");
      final int _cursorIndexOfLengthOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "LengthOfService");
      final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceCategory");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "Department");
      final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ComponentName");
      final EmployeeServiceDetails _result;
      // moveToFirst is false only on an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new EmployeeServiceDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIDNo;
        _tmpIDNo = _cursor.getString(_cursorIndexOfIDNo);
        _result.setIDNo(_tmpIDNo);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _result.setBankName(_tmpBankName);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        _result.setBranchCode(_tmpBranchCode);
        final String _tmpBankAccount;
        _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        _result.setBankAccount(_tmpBankAccount);
        final String _tmpNTN;
        _tmpNTN = _cursor.getString(_cursorIndexOfNTN);
        _result.setNTN(_tmpNTN);
        final String _tmpDesignation;
        _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        _result.setDesignation(_tmpDesignation);
        final String _tmpBPS;
        _tmpBPS = _cursor.getString(_cursorIndexOfBPS);
        _result.setBPS(_tmpBPS);
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        _result.setServiceType(_tmpServiceType);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpDateOfJoining;
        _tmpDateOfJoining = _cursor.getString(_cursorIndexOfDateOfJoining);
        _result.setDateOfJoining(_tmpDateOfJoining);
        final String _tmpDateOfSuperannuation;
        _tmpDateOfSuperannuation = _cursor.getString(_cursorIndexOfDateOfSuperannuation);
        _result.setDateOfSuperannuation(_tmpDateOfSuperannuation);
        final String _tmpLengthOfService;
        _tmpLengthOfService = _cursor.getString(_cursorIndexOfLengthOfService);
        _result.setLengthOfService(_tmpLengthOfService);
        final String _tmpServiceCategory;
        _tmpServiceCategory = _cursor.getString(_cursorIndexOfServiceCategory);
        _result.setServiceCategory(_tmpServiceCategory);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _result.setDepartment(_tmpDepartment);
        final String _tmpComponentName;
        _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
        _result.setComponentName(_tmpComponentName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose BankAccount and IDNo both equal the arguments. The list may be empty
   * but is never null. A null argument is bound as NULL, and because = NULL is never true in SQL,
   * such a call returns an empty list.
   */
  public List<EmployeeServiceDetails> getOfficialInfoByAccountAndIdNo(String BankAccount,
      String IDNo) {
    final String _sql = "SELECT * FROM officialinforesponse WHERE BankAccount = ? AND IDNo = ?";
    // Two placeholders: index 1 takes BankAccount and index 2 takes IDNo, in their order in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (BankAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BankAccount);
    }
    // The index is set to 2 explicitly before the second bind. If the WHERE clause is reordered,
    // both indexes must change to match.
    _argIndex = 2;
    if (IDNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, IDNo);
    }
    // The check comes after binding but before the query runs, so a disallowed call reads nothing.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // These lookups repeat the ones in getOfficialInfo. If a column is renamed, both methods
      // must change together.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIDNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IDNo");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "BankName");
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BranchCode");
      final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "BankAccount");
      final int _cursorIndexOfNTN = CursorUtil.getColumnIndexOrThrow(_cursor, "NTN");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "Designation");
      final int _cursorIndexOfBPS = CursorUtil.getColumnIndexOrThrow(_cursor, "BPS");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceType");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfBirth");
      final int _cursorIndexOfDateOfJoining = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfJoining");
      final int _cursorIndexOfDateOfSuperannuation = CursorUtil.getColumnIndexOrThrow(_cursor, "DateOfSuperannuation");
      final int _cursorIndexOfLengthOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "LengthOfService");
      final int _cursorIndexOfServiceCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceCategory");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "Department");
      final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "ComponentName");
      // Sized from the row count up front. Each loop pass adds one new object, so three matching
      // rows give a list of three in cursor order.
      final List<EmployeeServiceDetails> _result = new ArrayList<EmployeeServiceDetails>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final EmployeeServiceDetails _item;
        _item = new EmployeeServiceDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIDNo;
        _tmpIDNo = _cursor.getString(_cursorIndexOfIDNo);
        _item.setIDNo(_tmpIDNo);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _item.setBankName(_tmpBankName);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpBankAccount;
        _tmpBankAccount = _cursor.getString(_cursorIndexOfBankAccount);
        _item.setBankAccount(_tmpBankAccount);
        final String _tmpNTN;
        _tmpNTN = _cursor.getString(_cursorIndexOfNTN);
        _item.setNTN(_tmpNTN);
        final String _tmpDesignation;
        _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        _item.setDesignation(_tmpDesignation);
        final String _tmpBPS;
        _tmpBPS = _cursor.getString(_cursorIndexOfBPS);
        _item.setBPS(_tmpBPS);
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        _item.setServiceType(_tmpServiceType);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpDateOfJoining;
        _tmpDateOfJoining = _cursor.getString(_cursorIndexOfDateOfJoining);
        _item.setDateOfJoining(_tmpDateOfJoining);
        final String _tmpDateOfSuperannuation;
        _tmpDateOfSuperannuation = _cursor.getString(_cursorIndexOfDateOfSuperannuation);
        _item.setDateOfSuperannuation(_tmpDateOfSuperannuation);
        final String _tmpLengthOfService;
        _tmpLengthOfService = _cursor.getString(_cursorIndexOfLengthOfService);
        _item.setLengthOfService(_tmpLengthOfService);
        final String _tmpServiceCategory;
        _tmpServiceCategory = _cursor.getString(_cursorIndexOfServiceCategory);
        _item.setServiceCategory(_tmpServiceCategory);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpComponentName;
        _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
        _item.setComponentName(_tmpComponentName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the query object to a shared pool, so it must not be touched after this
      // point.
      _statement.release();
    }
  }

  /**
   * Empties the table in one transaction. The statement is acquired before beginTransaction and
   * released in finally, so the pool gets it back even when the delete throws.
   */
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // endTransaction commits only when this mark was reached. An exception skips it, and the
      // delete is rolled back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Saves one record: a new id adds a row, an existing id replaces that row, and an id of 0 goes
   * through nullif and is stored as NULL. The insert runs in its own transaction, so a failing
   * insert leaves the table unchanged.
   */
  public void upsertRecord(final EmployeeServiceDetails officialInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter binds the record with the OR REPLACE query built in the constructor, using its
      // fixed column order.
      this.insertionAdapter.insert(officialInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
