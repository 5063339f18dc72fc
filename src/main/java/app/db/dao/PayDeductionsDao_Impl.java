package app.db.dao;

import android.database.Cursor;

import app.model.Deduction;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes PayDeductionsResponse rows as Deduction objects. The lowercase table name in
 * the queries refers to the same SQLite table.
 */
public final class PayDeductionsDao_Impl implements PayDeductionsDao {
    public final b.s.h __db;
    public final b.s.c_2<Deduction> __insertionAdapterOfDeduction;
    public final b.s.l __preparedStmtOfDeleteAll;
    public final b.s.l __preparedStmtOfDeleteByMonthYear;

    /**
     * Empties the table in one statement. __db.e() runs once after __db.c() on both paths, and
     * __db.k() runs only if the delete did not throw.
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
            // The statement is passed back before the original exception is rethrown.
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

    public PayDeductionsDao_Impl(b.s.h database) {
        this.__db = database;
        this.__insertionAdapterOfDeduction = new b.s.c_2<Deduction>(database) {
            public String c() {
                // An id of 0 is stored as NULL via nullif(?, 0). A row conflicting on a unique
                // column is overwritten instead of causing an error.
                return "INSERT OR REPLACE INTO `PayDeductionsResponse` (`id`,`Deduction`,`Amount`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Binding order is 1 id, 2 Deduction, 3 Amount, 4 Month, 5 Year. A null name or amount
            // becomes SQL NULL, not empty text or 0.
            public void a(b.u.a.f_2 statement, Deduction deduction) {
                statement.a(1, deduction.getId());
                if (deduction.getDeduction() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, deduction.getDeduction());
                }
                if (deduction.getAmount() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, deduction.getAmount().doubleValue());
                }
                statement.a(4, deduction.getMonth());
                statement.a(5, deduction.getYear());
            }
        };
        new b.s.b_2<Deduction>(database) {
            public String c() {
                return "DELETE FROM `PayDeductionsResponse` WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, Deduction deduction) {
                statement.a(1, deduction.getId());
            }
        };
        new b.s.b_2<Deduction>(database) {
            public String c() {
                // The id is bound at 1 and again at 6 for the WHERE clause, both from getId(), so
                // the row keeps its key.
                return "UPDATE OR ABORT `PayDeductionsResponse` SET `id` = ?,`Deduction` = ?,`Amount` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, Deduction deduction) {
                statement.a(1, deduction.getId());
                if (deduction.getDeduction() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, deduction.getDeduction());
                }
                if (deduction.getAmount() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, deduction.getAmount().doubleValue());
                }
                statement.a(4, deduction.getMonth());
                statement.a(5, deduction.getYear());
                statement.a(6, deduction.getId());
            }
        };
        this.__preparedStmtOfDeleteByMonthYear = new b.s.l(database) {
            public String c() {
                return "DELETE FROM paydeductionsresponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new b.s.l(database) {
            public String c() {
                return "DELETE FROM paydeductionsresponse";
            }
        };
    }

    public List<Deduction> getDeductions(int month, int year) {
        // Amount <> 0 excludes zero amounts and NULL amounts alike, since a NULL comparison is not
        // true.
        b.s.j query = b.s.j.a("SELECT * FROM paydeductionsresponse WHERE month = ? AND year = ? AND Amount <> 0", 2);
        query.a(1, month);
        query.a(2, year);
        this.__db.b();
        Cursor cursor = b.s.o.b_2.a(this.__db, query, false, null);
        try {
            int idIndex = a.a.a.a.a_2.a(cursor, "id");
            int deductionIndex = a.a.a.a.a_2.a(cursor, "Deduction");
            int amountIndex = a.a.a.a.a_2.a(cursor, "Amount");
            int monthIndex = a.a.a.a.a_2.a(cursor, "Month");
            int yearIndex = a.a.a.a.a_2.a(cursor, "Year");
            ArrayList<Deduction> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Deduction deduction = new Deduction();
                deduction.setId(cursor.getInt(idIndex));
                deduction.setDeduction(cursor.getString(deductionIndex));
                // A NULL amount stays null rather than becoming 0.0.
                deduction.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                deduction.setMonth(cursor.getInt(monthIndex));
                deduction.setYear(cursor.getInt(yearIndex));
                arrayList.add(deduction);
            }
            return arrayList;
        } finally {
            // The cursor and query are released even if mapping a row throws.
            cursor.close();
            query.b();
        }
    }

    /**
     * Has no month, year or amount filter. Unlike getDeductions, it also returns zero and NULL
     * amounts, and gives an empty list for an empty table.
     */
    public List<Deduction> getAllDeductions() {
        b.s.j query = b.s.j.a("SELECT * FROM paydeductionsresponse", 0);
        this.__db.b();
        Cursor cursor = b.s.o.b_2.a(this.__db, query, false, null);
        try {
            int idIndex = a.a.a.a.a_2.a(cursor, "id");
            int deductionIndex = a.a.a.a.a_2.a(cursor, "Deduction");
            int amountIndex = a.a.a.a.a_2.a(cursor, "Amount");
            int monthIndex = a.a.a.a.a_2.a(cursor, "Month");
            int yearIndex = a.a.a.a.a_2.a(cursor, "Year");
            // getCount only presizes the list. The loop still adds one entry per row read.
            ArrayList<Deduction> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Deduction deduction = new Deduction();
                deduction.setId(cursor.getInt(idIndex));
                deduction.setDeduction(cursor.getString(deductionIndex));
                deduction.setAmount(cursor.isNull(amountIndex) ? null : Double.valueOf(cursor.getDouble(amountIndex)));
                deduction.setMonth(cursor.getInt(monthIndex));
                deduction.setYear(cursor.getInt(yearIndex));
                arrayList.add(deduction);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.b();
        }
    }
}
