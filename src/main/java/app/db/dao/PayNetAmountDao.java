/*
 * Declares storage of net pay summaries keyed by month and year: insert, single lookup and
 * deletes.
 */
package app.db.dao;

import app.model.SalarySummary;

/**
 * PayNetAmountDao_Impl carries these queries.
 */
public interface PayNetAmountDao {
    void deleteAll();

    void deleteByMonthYear(int month, int year);

    void insertNetAmount(SalarySummary netAmount);

    SalarySummary getNetAmount(int month, int year);
}
