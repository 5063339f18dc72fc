/*
 * Stores deduction rows of the PayDeductionsResponse table as Deduction objects and reads them
 * back through Room. The constructor prepares an insert-or-replace adapter and two shared delete
 * statements. addDeductions, deleteByMonthYear and deleteAll run them inside transactions on __db.
 * There are two read paths: getDeductions returns one month and year with zero and NULL amounts
 * left out, while getAllDeductions returns every row unfiltered.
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

import app.model.Deduction;

import java.util.ArrayList;
import java.util.List;

public final class PayDeductionsDao_Impl implements PayDeductionsDao {
    /**
     * Database that every statement and transaction in this class runs on.
     */
    public final RoomDatabase __db;
    /**
     * Insert-or-replace adapter used by addDeductions for each item of a batch.
     */
    public final EntityInsertionAdapter<Deduction> __insertionAdapterOfDeduction;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared month-and-year delete; deleteByMonthYear binds it fresh on every call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByMonthYear;

    /**
     * Empties the table in one statement. __db.endTransaction() runs once after __db.beginTransaction() on both paths, and
     * __db.setTransactionSuccessful() runs only if the delete did not throw.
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
            // The error is rethrown after a rollback and the release of the statement, so the
            // table is unchanged and the caller sees the cause.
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
    public PayDeductionsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDeduction = new EntityInsertionAdapter<Deduction>(database) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a deduction without an id is inserted
                // without one. A nonzero id already present replaces that row because of OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `PayDeductionsResponse` (`id`,`Deduction`,`Amount`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Parameter indexes 1 to 5 follow the column list: id, Deduction, Amount, Month, Year.
            // Reordering the columns means renumbering these binds.
            public void bind(SupportSQLiteStatement statement, Deduction deduction) {
                statement.bindLong(1, deduction.getId());
                if (deduction.getDeduction() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, deduction.getDeduction());
                }
                // doubleValue runs only after the null check, so a null Amount is stored as NULL
                // instead of throwing while the value is unboxed.
                if (deduction.getAmount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, deduction.getAmount().doubleValue());
                }
                // Month and year are written as integers, and they are the keys that getDeductions
                // and deleteByMonthYear match on.
                statement.bindLong(4, deduction.getMonth());
                statement.bindLong(5, deduction.getYear());
            }
        };
        new EntityDeletionOrUpdateAdapter<Deduction>(database) {
            public String createQuery() {
                return "DELETE FROM `PayDeductionsResponse` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Deduction deduction) {
                statement.bindLong(1, deduction.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<Deduction>(database) {
            public String createQuery() {
                return "UPDATE OR ABORT `PayDeductionsResponse` SET `id` = ?,`Deduction` = ?,`Amount` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Deduction deduction) {
                statement.bindLong(1, deduction.getId());
                if (deduction.getDeduction() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, deduction.getDeduction());
                }
                if (deduction.getAmount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, deduction.getAmount().doubleValue());
                }
                statement.bindLong(4, deduction.getMonth());
                statement.bindLong(5, deduction.getYear());
                statement.bindLong(6, deduction.getId());
            }
        };
        this.__preparedStmtOfDeleteByMonthYear = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // The lower-case name refers to the same table as the quoted
                // PayDeductionsResponse, because SQLite matches names without regard to case.
                return "DELETE FROM paydeductionsresponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so this clears deductions for every month and year.
                return "DELETE FROM paydeductionsresponse";
            }
        };
    }

    /**
     * Returns one period's deductions whose Amount is neither 0 nor NULL. When nothing matches,
     * the result is an empty list, not null. For example, amounts 200.0, 0 and NULL in one period
     * yield only the 200.0 row.
     */
    public List<Deduction> getDeductions(int month, int year) {
        // NULL <> 0 is not true in SQL, so NULL amounts are excluded along with zeros. The 2 is
        // the bind argument count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paydeductionsresponse WHERE month = ? AND year = ? AND Amount <> 0", 2);
        query.bindLong(1, month);
        query.bindLong(2, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are looked up by name once, before the loop. A missing column throws instead
            // of leaving a field to be read from the wrong position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int deductionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Deduction");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
            int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Month");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Year");
            // Sizing the list to the row count means it does not grow while rows are added.
            ArrayList<Deduction> deductions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Deduction deduction = new Deduction();
                deduction.setId(cursor.getInt(idIndex));
                deduction.setDeduction(cursor.getString(deductionIndex));
                // The isNull test maps SQL NULL to a null Amount instead of a number.
                deduction.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                deduction.setMonth(cursor.getInt(monthIndex));
                deduction.setYear(cursor.getInt(yearIndex));
                deductions.add(deduction);
            }
            return deductions;
        } finally {
            // Closing the cursor and releasing the query in finally happens even when mapping
            // throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every stored deduction of every month and year, including zero and NULL amounts,
     * which getDeductions filters out.
     */
    public List<Deduction> getAllDeductions() {
        // The query has no placeholders, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paydeductionsresponse", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int deductionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Deduction");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
            int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Month");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Year");
            ArrayList<Deduction> deductions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Deduction deduction = new Deduction();
                deduction.setId(cursor.getInt(idIndex));
                deduction.setDeduction(cursor.getString(deductionIndex));
                // NULL amounts can reach this read because no filter applies, and the isNull test
                // returns them as null.
                deduction.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                deduction.setMonth(cursor.getInt(monthIndex));
                deduction.setYear(cursor.getInt(yearIndex));
                deductions.add(deduction);
            }
            return deductions;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts the whole list in one transaction. If any row fails, no row of the batch is kept.
     */
    public void addDeductions(final List<Deduction> deductions) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDeduction.insert(deductions);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the batch rolls
            // back.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every deduction row for the month and year, including zero and NULL amounts that
     * getDeductions would hide.
     */
    public void deleteByMonthYear(final int month, final int year) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMonthYear.acquire();
        int _argIndex = 1;
        // Index 1 is bound to the month and index 2 to the year before the transaction starts,
        // matching the placeholder order.
        _stmt.bindLong(_argIndex, month);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, year);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction and releasing the statement in finally returns the shared
            // statement on both success and failure.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByMonthYear.release(_stmt);
        }
    }
}
