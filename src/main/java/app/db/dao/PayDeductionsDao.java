package app.db.dao;

/**
 * Declares no members. Callers need PayDeductionsDao_Impl itself to reach its queries.
 */
public interface PayDeductionsDao {
}
