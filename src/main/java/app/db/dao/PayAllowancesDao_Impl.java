/*
 * Stores allowance rows of the PayAllowancesResponse table as WageItem objects and reads them back
 * through Room. The constructor builds an insert adapter and two shared delete statements once.
 * Each public method then runs one of them on __db inside its own transaction:
 * insertAllowanceGroup writes a batch with insert-or-replace, deleteByMonthYear and deleteAll
 * remove rows, and getAllowances reads one month and year. getAllowances leaves out rows whose
 * amount is zero or NULL. Every method calls assertNotSuspendingTransaction before it touches the
 * database.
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

import app.model.WageItem;

import java.util.ArrayList;
import java.util.List;

public final class PayAllowancesDao_Impl implements GenericDao {
    /**
     * Database that every statement and transaction in this class runs on.
     */
    public final RoomDatabase __db;
    /**
     * Insert-or-replace statement plus its binder, used by insertAllowanceGroup for each item of a
     * batch.
     */
    public final EntityInsertionAdapter<WageItem> __insertionAdapterOfWageItem;
    /**
     * Shared statement with no parameters; each acquire in deleteAll is paired with a release on
     * both exit paths.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared month-and-year delete; deleteByMonthYear binds it fresh on every call before
     * executing it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByMonthYear;

    /**
     * Empties the table in one statement. Both exit paths call __db.endTransaction() exactly once after
     * __db.beginTransaction(), and __db.setTransactionSuccessful() runs only when the delete did not throw.
     */
    public void deleteAll() {
        // The check runs before acquire, so a failing check leaves no statement acquired that
        // would need releasing.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
            // The error is rethrown only after the transaction has ended without the success mark
            // and the statement is released. A failed delete therefore removes nothing, and the
            // caller still sees the cause.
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
    public PayAllowancesDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWageItem = new EntityInsertionAdapter<WageItem>(database) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an item that never received an id is
                // inserted without one instead of with key 0. A nonzero id that already exists has
                // its row replaced because of OR REPLACE. For example, id 0 adds a row, and id 7
                // with row 7 present overwrites row 7.
                return "INSERT OR REPLACE INTO `PayAllowancesResponse` (`id`,`Code`,`WageType`,`Amount`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Parameter indexes 1 to 6 follow the column list in createQuery. Adding or moving a
            // column means renumbering these binds to match.
            public void bind(SupportSQLiteStatement statement, WageItem wageItem) {
                statement.bindLong(1, wageItem.getId());
                // A missing string is bound as SQL NULL explicitly, so bindString never receives
                // null.
                if (wageItem.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, wageItem.getCode());
                }
                if (wageItem.getWageType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, wageItem.getWageType());
                }
                // doubleValue runs only after the null check, so a null Amount is stored as NULL
                // instead of throwing while the value is unboxed.
                if (wageItem.getAmount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, wageItem.getAmount().doubleValue());
                }
                // Month and year are written as integers, and they are the keys that getAllowances
                // and deleteByMonthYear match on.
                statement.bindLong(5, wageItem.getMonth());
                statement.bindLong(6, wageItem.getYear());
            }
        };
        new EntityDeletionOrUpdateAdapter<WageItem>(database) {
            public String createQuery() {
                return "DELETE FROM `PayAllowancesResponse` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, WageItem wageItem) {
                statement.bindLong(1, wageItem.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<WageItem>(database) {
            public String createQuery() {
                return "UPDATE OR ABORT `PayAllowancesResponse` SET `id` = ?,`Code` = ?,`WageType` = ?,`Amount` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, WageItem wageItem) {
                statement.bindLong(1, wageItem.getId());
                if (wageItem.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, wageItem.getCode());
                }
                if (wageItem.getWageType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, wageItem.getWageType());
                }
                if (wageItem.getAmount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, wageItem.getAmount().doubleValue());
                }
                statement.bindLong(5, wageItem.getMonth());
                statement.bindLong(6, wageItem.getYear());
                statement.bindLong(7, wageItem.getId());
            }
        };
        this.__preparedStmtOfDeleteByMonthYear = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // The lower-case name refers to the same table as the quoted
                // PayAllowancesResponse, because SQLite matches table and column names without
                // regard to case.
                return "DELETE FROM payallowancesresponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so this clears allowance rows for every month and
                // year.
                return "DELETE FROM payallowancesresponse";
            }
        };
    }

    /**
     * Returns one month and year's rows whose Amount is neither 0 nor NULL. When nothing matches,
     * the result is an empty list, not null. For example, if a period holds amounts 1500.0, 0 and
     * NULL, only the 1500.0 row comes back.
     */
    public List<WageItem> getAllowances(int month, int year) {
        // In SQL, NULL <> 0 yields NULL rather than true, so NULL amounts drop out along with
        // zeros. The 2 is the number of bind arguments that follow.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM payallowancesresponse WHERE month = ? AND year = ? AND Amount <> 0", 2);
        query.bindLong(1, month);
        query.bindLong(2, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Each column is looked up by name once, before the loop. A missing column throws
            // instead of leaving a field to be read from the wrong position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Code");
            int wageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "WageType");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
            int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Month");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Year");
            // Sizing the list to the row count means it does not grow while rows are added.
            ArrayList<WageItem> allowances = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                WageItem wageItem = new WageItem();
                wageItem.setId(cursor.getInt(idIndex));
                wageItem.setCode(cursor.getString(codeIndex));
                wageItem.setWageType(cursor.getString(wageTypeIndex));
                // The isNull test maps SQL NULL to a null Amount, so NULL is not read back as a
                // number.
                wageItem.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                wageItem.setMonth(cursor.getInt(monthIndex));
                wageItem.setYear(cursor.getInt(yearIndex));
                allowances.add(wageItem);
            }
            return allowances;
        } finally {
            // Closing the cursor and releasing the query in finally happens even when mapping a
            // row throws, so the pooled query object is always returned.
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts the whole list in one transaction. If any row fails, endTransaction runs without the
     * success mark and no row of the batch is kept. Each row follows the adapter's
     * insert-or-replace rule.
     */
    public void insertAllowanceGroup(final List<WageItem> allowances) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWageItem.insert(allowances);
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the transaction
            // rolls back.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every allowance row for the month and year, including zero and NULL amounts that
     * getAllowances would hide.
     */
    public void deleteByMonthYear(final int month, final int year) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMonthYear.acquire();
        int _argIndex = 1;
        // Values are bound before the transaction starts: index 1 is the month and index 2 is the
        // year, matching the placeholder order in the statement.
        _stmt.bindLong(_argIndex, month);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, year);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction and releasing the statement in finally returns the shared
            // statement for reuse whether the delete succeeded or threw.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByMonthYear.release(_stmt);
        }
    }
}
