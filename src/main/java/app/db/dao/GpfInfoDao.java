/*
 * Declares the queries that write, read back and clear one GpfAdvance record.
 */
package app.db.dao;

import app.model.GpfAdvance;

/**
 * GpfInfoDaoImpl carries these queries.
 */
public interface GpfInfoDao {
    void upsertGPFInfo(GpfAdvance gpfInfo);

    GpfAdvance getGpfInfo();

    void deleteAll();
}
