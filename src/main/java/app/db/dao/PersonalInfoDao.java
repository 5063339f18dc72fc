package app.db.dao;

import app.model.PersonalInfo;

/**
 * PersonalInfoDaoImpl implements it and carries the queries itself.
 */
public interface PersonalInfoDao {
    void upsertRecord(PersonalInfo personalInfo);

    PersonalInfo findFirst();

    void deleteAll();
}
