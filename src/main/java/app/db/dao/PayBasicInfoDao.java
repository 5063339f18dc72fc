/*
 * Declares the queries that insert, update, look up by month and year, and clear EmployeeProfile
 * records.
 */
package app.db.dao;

import app.model.EmployeeProfile;

/**
 * PayBasicInfoDao_Impl carries these queries.
 */
public interface PayBasicInfoDao {
    void insertBasicInfo(EmployeeProfile basicInfo);

    void updateBasicInfo(EmployeeProfile basicInfo);

    EmployeeProfile getBasicInfo(int month, int year);

    void deleteAll();
}
