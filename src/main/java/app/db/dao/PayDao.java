package app.db.dao;

/**
 * Declares no members, so a reference of this type exposes no methods.
 */
public interface PayDao {
}
