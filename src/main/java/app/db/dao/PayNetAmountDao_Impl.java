/*
 * Stores pay summaries, made up of gross and deduction totals, in the PayNetAmountResponse table
 * as SalarySummary objects through Room. The constructor prepares an insert-or-replace adapter and
 * two shared delete statements. insertNetAmount, deleteByMonthYear and deleteAll run them in
 * transactions on __db. getNetAmount reads back one summary for a month and year, or null. Either
 * total may be stored and returned as null.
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

import app.model.SalarySummary;

public final class PayNetAmountDao_Impl implements PayNetAmountDao {
    /**
     * Database that every statement and transaction in this class runs on.
     */
    public final RoomDatabase __db;
    /**
     * Insert-or-replace adapter used by insertNetAmount.
     */
    public final EntityInsertionAdapter<SalarySummary> __insertionAdapterOfSalarySummary;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared month-and-year delete; deleteByMonthYear binds it fresh on every call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByMonthYear;

    /**
     * Empties the table in one statement. __db.endTransaction() is called once after __db.beginTransaction() on both paths,
     * and __db.setTransactionSuccessful() runs only on success.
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
    public PayNetAmountDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSalarySummary = new EntityInsertionAdapter<SalarySummary>(database) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a summary without an id is inserted
                // without one. A nonzero id already present replaces that row because of OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `PayNetAmountResponse` (`id`,`Gross`,`Deductions`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Parameter indexes 1 to 5 follow the column list: id, Gross, Deductions, Month, Year.
            public void bind(SupportSQLiteStatement statement, SalarySummary salarySummary) {
                statement.bindLong(1, salarySummary.getId());
                // Both totals are null-checked before doubleValue, so a missing total is stored as
                // NULL instead of throwing while the value is unboxed.
                if (salarySummary.getGross() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, salarySummary.getGross().doubleValue());
                }
                if (salarySummary.getDeductions() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, salarySummary.getDeductions().doubleValue());
                }
                // Month and year are written as integers, and they are the keys that getNetAmount
                // and deleteByMonthYear match on.
                statement.bindLong(4, salarySummary.getMonth());
                statement.bindLong(5, salarySummary.getYear());
            }
        };
        new EntityDeletionOrUpdateAdapter<SalarySummary>(database) {
            public String createQuery() {
                return "DELETE FROM `PayNetAmountResponse` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, SalarySummary salarySummary) {
                statement.bindLong(1, salarySummary.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<SalarySummary>(database) {
            public String createQuery() {
                return "UPDATE OR ABORT `PayNetAmountResponse` SET `id` = ?,`Gross` = ?,`Deductions` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, SalarySummary salarySummary) {
                statement.bindLong(1, salarySummary.getId());
                if (salarySummary.getGross() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, salarySummary.getGross().doubleValue());
                }
                if (salarySummary.getDeductions() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, salarySummary.getDeductions().doubleValue());
                }
                statement.bindLong(4, salarySummary.getMonth());
                statement.bindLong(5, salarySummary.getYear());
                statement.bindLong(6, salarySummary.getId());
            }
        };
        this.__preparedStmtOfDeleteByMonthYear = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // The lower-case name refers to the same table as the quoted PayNetAmountResponse,
                // because SQLite matches names without regard to case.
                return "DELETE FROM paynetamountresponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so this clears summaries for every month and year.
                return "DELETE FROM paynetamountresponse";
            }
        };
    }

    /**
     * Returns the summary for the month and year, or null when no row matches. Only the first
     * matching row is read, and with no ORDER BY the database decides which one that is.
     */
    public SalarySummary getNetAmount(int month, int year) {
        SalarySummary salarySummary;
        // Unlike the allowance and deduction reads, this query has no amount filter, so a row with
        // zero or NULL totals is still returned. The 2 is the bind argument count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paynetamountresponse WHERE month = ? AND year = ?", 2);
        query.bindLong(1, month);
        query.bindLong(2, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int grossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Gross");
            int deductionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Deductions");
            int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Month");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Year");
            // moveToFirst is false for an empty result, which leads to the null return.
            if (cursor.moveToFirst()) {
                salarySummary = new SalarySummary();
                salarySummary.setId(cursor.getInt(idIndex));
                // isNull keeps a NULL total as null instead of reading it as a number. Gross and
                // Deductions are checked separately, so either one may be null.
                salarySummary.setGross(cursor.isNull(grossIndex) ? null : Double.valueOf(cursor.getDouble(grossIndex)));
                salarySummary.setDeductions(cursor.isNull(deductionsIndex) ? null : Double.valueOf(cursor.getDouble(deductionsIndex)));
                salarySummary.setMonth(cursor.getInt(monthIndex));
                salarySummary.setYear(cursor.getInt(yearIndex));
            } else {
                // A null result means nothing is stored for that period, and callers must check
                // for it.
                salarySummary = null;
            }
            return salarySummary;
        } finally {
            // The cursor and query are closed in finally on both the return and the exception
            // paths.
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes one summary under insert-or-replace inside a transaction. An id of 0 adds a row, and
     * an existing id overwrites it.
     */
    public void insertNetAmount(final SalarySummary netAmount) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSalarySummary.insert(netAmount);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the insert rolls
            // back.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every summary row for the month and year.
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
