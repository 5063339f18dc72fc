package app.db.dao;

/**
 * Declares no methods; PayNursingMessDaoImpl implements it and carries the queries itself.
 */
public interface PayDao {
}
