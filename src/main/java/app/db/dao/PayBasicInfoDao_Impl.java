/*
 * Keeps an employee profile for each pay month and year in the PayBasicInfoResponse table and maps
 * rows to EmployeeProfile objects through Room. The constructor prepares three things: an
 * insert-or-replace adapter, an update adapter keyed by id, and a delete-all statement.
 * insertBasicInfo, updateBasicInfo and deleteAll each run one of these inside a transaction on
 * __db. getBasicInfo reads back one profile for a month and year, or null when there is none. The
 * insert and update binders use the same parameter order, so a new column has to be added to both
 * in the same position.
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

import app.model.EmployeeProfile;

public final class PayBasicInfoDao_Impl implements PayBasicInfoDao {
    /**
     * Database that every statement and transaction in this class runs on.
     */
    public final RoomDatabase __db;
    /**
     * Insert-or-replace adapter used by insertBasicInfo.
     */
    public final EntityInsertionAdapter<EmployeeProfile> __insertionAdapterOfEmployeeProfile;
    /**
     * Shared delete-all statement; deleteAll pairs each acquire with a release on both exit paths.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Update adapter that rewrites all columns of the row whose id equals the profile's id.
     * updateBasicInfo uses it.
     */
    public final EntityDeletionOrUpdateAdapter<EmployeeProfile> __updateAdapterOfEmployeeProfile;

    /**
     * Empties the table in one statement. __db.endTransaction() is called exactly once after __db.beginTransaction() on both
     * paths, and __db.setTransactionSuccessful() runs only after the delete succeeds.
     */
    public void deleteAll() {
        // The check runs before acquire, so a failing check leaves no statement acquired.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
            // The error is rethrown after a rollback and the release of the statement, so a failed
            // delete leaves the table as it was and the caller still sees the cause.
            throw e;
        }
        this.__db.endTransaction();
        // hands the shared statement back for reuse
        this.__preparedStmtOfDeleteAll.release(statement);
    }

    /**
     * Wires each adapter and shared statement to the given database. The SQL text for each one
     * comes from its createQuery.
     */
    public PayBasicInfoDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEmployeeProfile = new EntityInsertionAdapter<EmployeeProfile>(database) {
            public String createQuery() {
                // There are thirteen columns and thirteen placeholders. nullif turns an id of 0
                // into NULL, so a profile without an id is inserted without one. A nonzero id that
                // already exists replaces that row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `PayBasicInfoResponse` (`id`,`FullName`,`Designation`,`BPS`,`IDNo`,`BankAccount`,`ServiceType`,`Month`,`Year`,`strCNIC`,`Email`,`Mobile`,`GpfNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Index 1 is the id, 2 to 7 are text fields, 8 and 9 are month and year, and 10 to 13
            // are the remaining text fields. This follows the column list in createQuery.
            public void bind(SupportSQLiteStatement statement, EmployeeProfile employeeProfile) {
                statement.bindLong(1, employeeProfile.getId());
                // Each text field is null-checked and bound as SQL NULL when absent, so bindString
                // never receives null.
                if (employeeProfile.getFullName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, employeeProfile.getFullName());
                }
                if (employeeProfile.getDesignation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, employeeProfile.getDesignation());
                }
                if (employeeProfile.getBPS() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, employeeProfile.getBPS());
                }
                if (employeeProfile.getIDNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, employeeProfile.getIDNo());
                }
                if (employeeProfile.getBankAccount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, employeeProfile.getBankAccount());
                }
                if (employeeProfile.getServiceType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, employeeProfile.getServiceType());
                }
                // Month and year sit at indexes 8 and 9 between the text fields, matching the
                // Month and Year columns that getBasicInfo later filters on.
                statement.bindLong(8, employeeProfile.getMonth());
                statement.bindLong(9, employeeProfile.getYear());
                if (employeeProfile.getStrCNIC() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, employeeProfile.getStrCNIC());
                }
                if (employeeProfile.getEmail() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, employeeProfile.getEmail());
                }
                if (employeeProfile.getMobile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, employeeProfile.getMobile());
                }
                // GpfNo is the last parameter, at 13. Any new column goes after it here and in the
                // column list.
                if (employeeProfile.getGpfNo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, employeeProfile.getGpfNo());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EmployeeProfile>(database) {
            public String createQuery() {
                return "DELETE FROM `PayBasicInfoResponse` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EmployeeProfile employeeProfile) {
                statement.bindLong(1, employeeProfile.getId());
            }
        };
        this.__updateAdapterOfEmployeeProfile = new EntityDeletionOrUpdateAdapter<EmployeeProfile>(database) {
            public String createQuery() {
                // The id is both set by the first parameter and matched by the last. OR ABORT
                // makes a constraint violation stop the statement with an error, and that error
                // rolls back the transaction in updateBasicInfo. A profile whose id is absent
                // matches no row and changes nothing.
                return "UPDATE OR ABORT `PayBasicInfoResponse` SET `id` = ?,`FullName` = ?,`Designation` = ?,`BPS` = ?,`IDNo` = ?,`BankAccount` = ?,`ServiceType` = ?,`Month` = ?,`Year` = ?,`strCNIC` = ?,`Email` = ?,`Mobile` = ?,`GpfNo` = ? WHERE `id` = ?";
            }

            // Indexes 1 to 13 repeat the insert binder's order, and index 14 feeds the WHERE
            // clause.
            public void bind(SupportSQLiteStatement statement, EmployeeProfile employeeProfile) {
                statement.bindLong(1, employeeProfile.getId());
                if (employeeProfile.getFullName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, employeeProfile.getFullName());
                }
                if (employeeProfile.getDesignation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, employeeProfile.getDesignation());
                }
                if (employeeProfile.getBPS() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, employeeProfile.getBPS());
                }
                if (employeeProfile.getIDNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, employeeProfile.getIDNo());
                }
                if (employeeProfile.getBankAccount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, employeeProfile.getBankAccount());
                }
                if (employeeProfile.getServiceType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, employeeProfile.getServiceType());
                }
                statement.bindLong(8, employeeProfile.getMonth());
                statement.bindLong(9, employeeProfile.getYear());
                if (employeeProfile.getStrCNIC() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, employeeProfile.getStrCNIC());
                }
                if (employeeProfile.getEmail() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, employeeProfile.getEmail());
                }
                if (employeeProfile.getMobile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, employeeProfile.getMobile());
                }
                if (employeeProfile.getGpfNo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, employeeProfile.getGpfNo());
                }
                // The same id is bound again for the match, so the SET on id writes back the value
                // it already had and a row never moves to a new key.
                statement.bindLong(14, employeeProfile.getId());
            }
        };
        new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM paybasicinforesponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so this clears profiles for every month and year.
                return "DELETE FROM paybasicinforesponse";
            }
        };
    }

    /**
     * Returns the profile for the month and year, or null when no row matches. Only the first
     * matching row is read. Because the query has no ORDER BY, which row comes first among several
     * for the same period is up to the database.
     */
    public EmployeeProfile getBasicInfo(int month, int year) {
        EmployeeProfile employeeProfile;
        // The 2 is the number of bind arguments that follow.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paybasicinforesponse WHERE month = ? AND year = ?", 2);
        query.bindLong(1, month);
        query.bindLong(2, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Each of the thirteen columns is looked up by name before any row is read. A missing
            // column throws instead of leaving a field to be read from the wrong position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FullName");
            int designationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Designation");
            int bpsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BPS");
            int idNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IDNo");
            int bankAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BankAccount");
            int serviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ServiceType");
            int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Month");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Year");
            int cnicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strCNIC");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
            int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Mobile");
            int gpfNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GpfNo");
            // moveToFirst is false for an empty result, which takes the null branch. When it is
            // true, only that single row is mapped.
            if (cursor.moveToFirst()) {
                employeeProfile = new EmployeeProfile();
                employeeProfile.setId(cursor.getInt(idIndex));
                employeeProfile.setFullName(cursor.getString(fullNameIndex));
                employeeProfile.setDesignation(cursor.getString(designationIndex));
                employeeProfile.setBPS(cursor.getString(bpsIndex));
                employeeProfile.setIDNo(cursor.getString(idNoIndex));
                employeeProfile.setBankAccount(cursor.getString(bankAccountIndex));
                employeeProfile.setServiceType(cursor.getString(serviceTypeIndex));
                employeeProfile.setMonth(cursor.getInt(monthIndex));
                employeeProfile.setYear(cursor.getInt(yearIndex));
                employeeProfile.setStrCNIC(cursor.getString(cnicIndex));
                employeeProfile.setEmail(cursor.getString(emailIndex));
                employeeProfile.setMobile(cursor.getString(mobileIndex));
                employeeProfile.setGpfNo(cursor.getString(gpfNoIndex));
            } else {
                // A null result means no profile is stored for that period, and callers must check
                // for it.
                employeeProfile = null;
            }
            return employeeProfile;
        } finally {
            // The cursor and query are closed in finally on both the return and the exception
            // paths.
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes one profile under insert-or-replace. An id of 0 adds a new row, and an existing id
     * overwrites its row.
     */
    public void insertBasicInfo(final EmployeeProfile basicInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfEmployeeProfile.insert(basicInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the insert rolls
            // back.
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the update adapter in a transaction. The changed-row count from handle is not passed
     * on, so the method returns normally whether or not a row with that id existed.
     */
    public void updateBasicInfo(final EmployeeProfile basicInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfEmployeeProfile.handle(basicInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits when the update did not throw and rolls back otherwise.
            this.__db.endTransaction();
        }
    }
}
