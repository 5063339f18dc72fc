package app.db.dao;

import android.database.Cursor;

import app.model.SalarySummary;

/**
 * Reads and writes PayNetAmountResponse rows as SalarySummary objects. The lowercase table name
 * used in queries is the same SQLite table.
 */
public final class PayNetAmountDao_Impl implements PayNetAmountDao {
    public final b.s.h __db;
    public final b.s.c_2<SalarySummary> __insertionAdapterOfSalarySummary;
    public final b.s.l __preparedStmtOfDeleteAll;
    public final b.s.l __preparedStmtOfDeleteByMonthYear;

    /**
     * Empties the table in one statement. __db.e() is called once after __db.c() on both paths,
     * and __db.k() runs only on success.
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
            // The statement is passed back before the original exception propagates.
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

    public PayNetAmountDao_Impl(b.s.h database) {
        this.__db = database;
        this.__insertionAdapterOfSalarySummary = new b.s.c_2<SalarySummary>(database) {
            public String c() {
                // Gross and Deductions are bound as doubles, or as SQL NULL when absent. An id of
                // 0 becomes NULL through nullif, and a conflicting row is replaced.
                return "INSERT OR REPLACE INTO `PayNetAmountResponse` (`id`,`Gross`,`Deductions`,`Month`,`Year`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void a(b.u.a.f_2 statement, SalarySummary salarySummary) {
                statement.a(1, salarySummary.getId());
                if (salarySummary.getGross() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, salarySummary.getGross().doubleValue());
                }
                if (salarySummary.getDeductions() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, salarySummary.getDeductions().doubleValue());
                }
                statement.a(4, salarySummary.getMonth());
                statement.a(5, salarySummary.getYear());
            }
        };
        new b.s.b_2<SalarySummary>(database) {
            public String c() {
                return "DELETE FROM `PayNetAmountResponse` WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, SalarySummary salarySummary) {
                statement.a(1, salarySummary.getId());
            }
        };
        new b.s.b_2<SalarySummary>(database) {
            public String c() {
                // The id is bound at position 1 and again at 6 for the WHERE clause, both from
                // getId(), so the key never changes.
                return "UPDATE OR ABORT `PayNetAmountResponse` SET `id` = ?,`Gross` = ?,`Deductions` = ?,`Month` = ?,`Year` = ? WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, SalarySummary salarySummary) {
                statement.a(1, salarySummary.getId());
                if (salarySummary.getGross() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, salarySummary.getGross().doubleValue());
                }
                if (salarySummary.getDeductions() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, salarySummary.getDeductions().doubleValue());
                }
                statement.a(4, salarySummary.getMonth());
                statement.a(5, salarySummary.getYear());
                statement.a(6, salarySummary.getId());
            }
        };
        this.__preparedStmtOfDeleteByMonthYear = new b.s.l(database) {
            public String c() {
                return "DELETE FROM paynetamountresponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new b.s.l(database) {
            public String c() {
                return "DELETE FROM paynetamountresponse";
            }
        };
    }

    public SalarySummary getNetAmount(int month, int year) {
        SalarySummary salarySummary;
        // Unlike the list queries, this one has no Amount filter, so a row with zero or NULL
        // totals is still returned.
        b.s.j query = b.s.j.a("SELECT * FROM paynetamountresponse WHERE month = ? AND year = ?", 2);
        query.a(1, month);
        query.a(2, year);
        this.__db.b();
        Cursor cursor = b.s.o.b_2.a(this.__db, query, false, null);
        try {
            int idIndex = a.a.a.a.a_2.a(cursor, "id");
            int grossIndex = a.a.a.a.a_2.a(cursor, "Gross");
            int deductionsIndex = a.a.a.a.a_2.a(cursor, "Deductions");
            int monthIndex = a.a.a.a.a_2.a(cursor, "Month");
            int yearIndex = a.a.a.a.a_2.a(cursor, "Year");
            // Only the first row is read, with no ORDER BY to decide which. No match returns null.
            if (cursor.moveToFirst()) {
                SalarySummary salarySummary2 = new SalarySummary();
                salarySummary2.setId(cursor.getInt(idIndex));
                // A NULL Gross or Deductions stays null instead of becoming 0.0, so readers must
                // check before doing arithmetic.
                salarySummary2.setGross(cursor.isNull(grossIndex) ? null : Double.valueOf(cursor.getDouble(grossIndex)));
                salarySummary2.setDeductions(cursor.isNull(deductionsIndex) ? null : Double.valueOf(cursor.getDouble(deductionsIndex)));
                salarySummary2.setMonth(cursor.getInt(monthIndex));
                salarySummary2.setYear(cursor.getInt(yearIndex));
                salarySummary = salarySummary2;
            } else {
                salarySummary = null;
            }
            return salarySummary;
        } finally {
            // Always releases the cursor and the query, even when a read throws.
            cursor.close();
            query.b();
        }
    }
}
