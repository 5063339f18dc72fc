/*
 * Holds the PersonalInfo record in the PersonalInfoResponse table for the PersonalInfoDao
 * interface. The constructor prepares an insert adapter and a shared delete-all statement on the
 * given RoomDatabase. upsertRecord writes one record with INSERT OR REPLACE inside a transaction.
 * findFirst maps the first row of an unfiltered select back into a PersonalInfo, or returns null
 * when the table is empty. deleteAll clears the table inside a transaction and releases its
 * borrowed statement afterwards.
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
import app.model.PersonalInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalInfoDaoImpl implements PersonalInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PersonalInfo> __insertionAdapterOfPersonalInfo;

  public final SharedSQLiteStatement __deleteAllStatement;

  public PersonalInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // upsertRecord uses this adapter. The fifteen bind positions below must stay in the same order
    // as the columns named in createQuery.
    this.__insertionAdapterOfPersonalInfo = new EntityInsertionAdapter<PersonalInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so the database chooses the key for a new record. A
        // nonzero id, for example 3, is written as 3, and OR REPLACE turns a key conflict into an
        // overwrite instead of an error.
        return "INSERT OR REPLACE INTO `PersonalInfoResponse` (`id`,`Name`,`Mobile`,`Religion`,`strBloodGroup`,`strCNIC`,`Email`,`Gender`,`Nationality`,`dtDOB`,`strMaritalStatus`,`Dom`,`District`,`City`,`Address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalInfo value) {
        // Binding the id as a long reads it as a number; no null check is needed for it.
        stmt.bindLong(1, value.getId());
        // Each text field is checked on its own. A null getter result becomes SQL NULL, and a
        // nonnull one is bound as text at its fixed position.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        if (value.getReligion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReligion());
        }
        if (value.getStrBloodGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrBloodGroup());
        }
        if (value.getStrCNIC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrCNIC());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNationality());
        }
        // dtDOB is stored as whatever string the object holds. It is not parsed or checked here.
        if (value.getDtDOB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtDOB());
        }
        if (value.getStrMaritalStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrMaritalStatus());
        }
        if (value.getDom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDom());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          // Position 15 is the last of the fifteen placeholders. Adding a column means adding a
          // placeholder in createQuery and a bind here.
          stmt.bindString(15, value.getAddress());
        }
      }
    };
    final EntityDeletionOrUpdateAdapter<PersonalInfo> __deletionAdapterOfPersonalInfo = new EntityDeletionOrUpdateAdapter<PersonalInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonalInfoResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    final EntityDeletionOrUpdateAdapter<PersonalInfo> __updateAdapterOfPersonalInfo = new EntityDeletionOrUpdateAdapter<PersonalInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: positions 1 to 15 follow the SET list, and 16 is the id in the
        // WHERE clause.
        return "UPDATE OR ABORT `PersonalInfoResponse` SET `id` = ?,`Name` = ?,`Mobile` = ?,`Religion` = ?,`strBloodGroup` = ?,`strCNIC` = ?,`Email` = ?,`Gender` = ?,`Nationality` = ?,`dtDOB` = ?,`strMaritalStatus` = ?,`Dom` = ?,`District` = ?,`City` = ?,`Address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalInfo value) {
        // Same null-to-NULL binding as the insert adapter, in the same column order.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        if (value.getReligion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReligion());
        }
        if (value.getStrBloodGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrBloodGroup());
        }
        if (value.getStrCNIC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrCNIC());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNationality());
        }
        if (value.getDtDOB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDtDOB());
        }
        if (value.getStrMaritalStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStrMaritalStatus());
        }
        if (value.getDom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDom());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        // The id bound again at 16 selects the row, and position 1 writes the same id back, so the
        // key does not change.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case name reaches PersonalInfoResponse because SQLite table names are not
        // case-sensitive. There is no WHERE clause, so the whole table is cleared.
        final String _query = "DELETE FROM personalinforesponse";
        return _query;
      }
    };
  }

  public void deleteAll() {
    // Room's guard, run before blocking work; it raises an error if the call comes from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in finally, whether or not the delete
    // succeeds.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the delete did not throw. Otherwise endTransaction rolls back and the
      // rows stay.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  public PersonalInfo findFirst() {
    // This select has no WHERE or ORDER BY. With more than one stored row, the row returned is
    // whichever SQLite yields first.
    final String _sql = "SELECT * FROM personalinforesponse";
    // The 0 means no arguments are bound. The pooled object goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If a column is missing, its lookup throws before any row is read, so a changed table fails
      // loudly instead of filling wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "Religion");
      final int _cursorIndexOfStrBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "strBloodGroup");
      final int _cursorIndexOfStrCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "strCNIC");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "Nationality");
      final int _cursorIndexOfDtDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "dtDOB");
      final int _cursorIndexOfStrMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "strMaritalStatus");
      final int _cursorIndexOfDom = CursorUtil.getColumnIndexOrThrow(_cursor, "Dom");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "District");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "City");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
      final PersonalInfo _result;
      // An empty table skips this branch and returns null, so callers must handle a missing
      // record.
      if(_cursor.moveToFirst()) {
        _result = new PersonalInfo();
        final int _tmpId;
        // The id is read with getInt, so a key larger than an int would not fit in this field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        // Text columns go straight from getString to the setters with no isNull check, leaving
        // NULL handling to the cursor.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _result.setReligion(_tmpReligion);
        final String _tmpStrBloodGroup;
        _tmpStrBloodGroup = _cursor.getString(_cursorIndexOfStrBloodGroup);
        _result.setStrBloodGroup(_tmpStrBloodGroup);
        final String _tmpStrCNIC;
        _tmpStrCNIC = _cursor.getString(_cursorIndexOfStrCNIC);
        _result.setStrCNIC(_tmpStrCNIC);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpNationality;
        _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        _result.setNationality(_tmpNationality);
        final String _tmpDtDOB;
        _tmpDtDOB = _cursor.getString(_cursorIndexOfDtDOB);
        _result.setDtDOB(_tmpDtDOB);
        final String _tmpStrMaritalStatus;
        _tmpStrMaritalStatus = _cursor.getString(_cursorIndexOfStrMaritalStatus);
        _result.setStrMaritalStatus(_tmpStrMaritalStatus);
        final String _tmpDom;
        _tmpDom = _cursor.getString(_cursorIndexOfDom);
        _result.setDom(_tmpDom);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _result.setDistrict(_tmpDistrict);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
      } else {
        // null is the only way this method reports that the table holds no record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserting serves as both insert and update. Under OR REPLACE, a record whose key conflicts
  // with an existing row takes that row's place, and an id of 0 creates a new row.
  public void upsertRecord(final PersonalInfo personalInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all fifteen fields and runs the insert inside the transaction begun
      // above.
      __insertionAdapterOfPersonalInfo.insert(personalInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws. Without setTransactionSuccessful, the write is rolled
      // back.
      __db.endTransaction();
    }
  }
}
