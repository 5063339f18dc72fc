package app.db.dao;

import app.model.WageItem;

import java.util.List;

/**
 * The allowances DAO: AppDatabase hands out PayAllowancesDao_Impl under this type.
 */
public interface GenericDao
{
    void deleteAll();

    void deleteByMonthYear(int month, int year);

    void insertAllowanceGroup(List<WageItem> allowances);

    List<WageItem> getAllowances(int month, int year);
}
