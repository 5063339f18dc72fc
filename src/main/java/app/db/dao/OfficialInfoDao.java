/*
 * Declares saving, reading, account-and-ID lookup, and clearing of employee service records, each
 * a blocking call that returns once done.
 */
package app.db.dao;

import app.model.EmployeeServiceDetails;

import java.util.List;

/**
 * OfficialInfoDaoImpl carries these queries.
 */
public interface OfficialInfoDao
{
    void upsertRecord(EmployeeServiceDetails officialInfo);

    EmployeeServiceDetails getOfficialInfo();

    List<EmployeeServiceDetails> getOfficialInfoByAccountAndIdNo(String BankAccount, String IDNo);

    void deleteAll();
}
