/*
 * Declares deduction storage by month and year: batch insert, reads for one period or all, and
 * deletes by period or the whole table.
 */
package app.db.dao;

import app.model.Deduction;

import java.util.List;

/**
 * PayDeductionsDao_Impl carries these queries.
 */
public interface PayDeductionsDao {
    void deleteAll();

    void deleteByMonthYear(int month, int year);

    void addDeductions(List<Deduction> deductions);

    List<Deduction> getDeductions(int month, int year);

    List<Deduction> getAllDeductions();
}
