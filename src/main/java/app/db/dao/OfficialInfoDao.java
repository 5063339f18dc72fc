package app.db.dao;

/**
 * Declares no methods. OfficialInfoDaoImpl's queries are reached through the concrete class.
 */
public interface OfficialInfoDao
{

}
