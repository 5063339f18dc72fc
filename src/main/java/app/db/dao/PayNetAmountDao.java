package app.db.dao;

/**
 * Declares no members. Callers need PayNetAmountDao_Impl itself to reach its query.
 */
public interface PayNetAmountDao {
}
