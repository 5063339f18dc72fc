package app.db.dao;

import app.model.MonthlyRemarks;

/**
 * PayRemarksDaoImpl implements it and carries the queries itself.
 */
public interface PayRemarksDao {
    void deleteAll();

    void deleteByMonthYear(int month, int year);

    void insertRemarks(MonthlyRemarks remarks);

    MonthlyRemarks findByMonthAndYear(int month, int year);
}
