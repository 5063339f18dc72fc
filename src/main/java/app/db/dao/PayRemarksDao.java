package app.db.dao;

/**
 * Declares no methods; PayRemarksDaoImpl implements it and carries the queries itself.
 */
public interface PayRemarksDao {
}
