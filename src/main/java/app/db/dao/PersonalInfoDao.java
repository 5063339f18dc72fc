package app.db.dao;

/**
 * Declares no methods; PersonalInfoDaoImpl implements it and carries the queries itself.
 */
public interface PersonalInfoDao {
}
