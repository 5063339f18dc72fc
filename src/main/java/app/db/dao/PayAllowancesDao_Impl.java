package app.db.dao;

import android.database.Cursor;

import app.model.WageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes PayAllowancesResponse rows as WageItem objects. The lowercase table name in the
 * queries below reaches the same table, because SQLite table names are case-insensitive.
 */
public final class PayAllowancesDao_Impl implements GenericDao {
    public final b.s.h __db;
    public final b.s.c_2<WageItem> __insertionAdapterOfWageItem;
    public final b.s.l __preparedStmtOfDeleteAll;
    public final b.s.l __preparedStmtOfDeleteByMonthYear;

    /**
     * Empties the table in one statement. Both exit paths call __db.e() exactly once after
     * __db.c(), and __db.k() runs only when the delete did not throw.
     */
    public void deleteAll() {
        this.__db.b();
        b.u.a.f_2 statement = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        b.u.a.g.f_2 frameworkStatement = (b.u.a.g.f_2) statement;
        try {
            frameworkStatement.a();
            this.__db.k();
        } catch (Throwable e) {
            // On failure the statement is passed back before rethrowing, so the caller still
            // receives the original exception.
            this.__db.e();
            this.__preparedStmtOfDeleteAll.a(statement);
            throw e;
        }
        this.__db.e();
        // hands the shared statement back for reuse
        b.s.l sharedStatement = this.__preparedStmtOfDeleteAll;
        if (frameworkStatement == sharedStatement.c) {
            sharedStatement.a.set(false);
        }
    }

    public PayAllowancesDao_Impl(b.s.h database) {
        this.__db = database;
        this.__insertionAdapterOfWageItem = new b.s.c_2<WageItem>(database) {
            public String c() {
                // An id of 0 is stored as NULL through nullif(?, 0), and any other id is kept. On
                // a unique-column conflict, INSERT OR REPLACE overwrites the existing row instead
                // of failing.
                return "INSERT OR REPLACE INTO `PayAllowancesResponse` (`id`,`Code`,`WageType`,`Amount`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Positions follow the column list: 1 id, 2 Code, 3 WageType, 4 Amount, 5 Month, 6
            // Year. Null strings and a null Amount are bound as SQL NULL, not as empty text or 0.
            public void a(b.u.a.f_2 statement, WageItem wageItem) {
                statement.a(1, wageItem.getId());
                if (wageItem.getCode() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, wageItem.getCode());
                }
                if (wageItem.getWageType() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, wageItem.getWageType());
                }
                if (wageItem.getAmount() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, wageItem.getAmount().doubleValue());
                }
                statement.a(5, wageItem.getMonth());
                statement.a(6, wageItem.getYear());
            }
        };
        new b.s.b_2<WageItem>(database) {
            public String c() {
                return "DELETE FROM `PayAllowancesResponse` WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, WageItem wageItem) {
                statement.a(1, wageItem.getId());
            }
        };
        new b.s.b_2<WageItem>(database) {
            public String c() {
                // The id is bound at position 1 and again at 7 for the WHERE clause. Both come
                // from getId(), so this statement never moves a row to a new key.
                return "UPDATE OR ABORT `PayAllowancesResponse` SET `id` = ?,`Code` = ?,`WageType` = ?,`Amount` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, WageItem wageItem) {
                statement.a(1, wageItem.getId());
                if (wageItem.getCode() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, wageItem.getCode());
                }
                if (wageItem.getWageType() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, wageItem.getWageType());
                }
                if (wageItem.getAmount() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, wageItem.getAmount().doubleValue());
                }
                statement.a(5, wageItem.getMonth());
                statement.a(6, wageItem.getYear());
                statement.a(7, wageItem.getId());
            }
        };
        this.__preparedStmtOfDeleteByMonthYear = new b.s.l(database) {
            public String c() {
                return "DELETE FROM payallowancesresponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new b.s.l(database) {
            public String c() {
                return "DELETE FROM payallowancesresponse";
            }
        };
    }

    public List<WageItem> getAllowances(int month, int year) {
        // Amount <> 0 drops zero amounts and also NULL amounts, because comparing NULL yields NULL
        // rather than true.
        b.s.j query = b.s.j.a("SELECT * FROM payallowancesresponse WHERE month = ? AND year = ? AND Amount <> 0", 2);
        query.a(1, month);
        query.a(2, year);
        this.__db.b();
        Cursor cursor = b.s.o.b_2.a(this.__db, query, false, null);
        try {
            // Columns are found by name, so a change in the table's column order does not break
            // the reads below.
            int idIndex = a.a.a.a.a_2.a(cursor, "id");
            int codeIndex = a.a.a.a.a_2.a(cursor, "Code");
            int wageTypeIndex = a.a.a.a.a_2.a(cursor, "WageType");
            int amountIndex = a.a.a.a.a_2.a(cursor, "Amount");
            int monthIndex = a.a.a.a.a_2.a(cursor, "Month");
            int yearIndex = a.a.a.a.a_2.a(cursor, "Year");
            ArrayList<WageItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                WageItem wageItem = new WageItem();
                wageItem.setId(cursor.getInt(idIndex));
                wageItem.setCode(cursor.getString(codeIndex));
                wageItem.setWageType(cursor.getString(wageTypeIndex));
                // isNull keeps a missing amount as null instead of reading it as 0.0.
                wageItem.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                wageItem.setMonth(cursor.getInt(monthIndex));
                wageItem.setYear(cursor.getInt(yearIndex));
                arrayList.add(wageItem);
            }
            return arrayList;
        } finally {
            // Runs even when reading a row throws, so the cursor and query are always released.
            cursor.close();
            query.b();
        }
    }
}
