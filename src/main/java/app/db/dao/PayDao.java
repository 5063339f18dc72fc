package app.db.dao;

import app.model.MessDeduction;

/**
 * The nursing mess DAO; PayNursingMessDaoImpl implements it and carries the queries itself.
 */
public interface PayDao {
    void deleteAll();

    void deleteByMonthYear(int month, int year);

    void insertEntry(MessDeduction entry);

    MessDeduction findByMonthAndYear(int month, int year);
}
