/*
 * Declares the Room database as an abstract class whose abstract methods each return one DAO, so
 * callers reach the personal, official, GPF and pay data only through these accessors while a
 * concrete subclass supplies them.
 */
package com.nortetor.alrazistaff.storage.database;

import androidx.room.RoomDatabase;

import app.db.dao.GenericDao;
import app.db.dao.GpfInfoDao;
import app.db.dao.OfficialInfoDao;
import app.db.dao.PayBasicInfoDao;
import app.db.dao.PayDao;
import app.db.dao.PayDeductionsDao;
import app.db.dao.PayNetAmountDao;
import app.db.dao.PayRemarksDao;
import app.db.dao.PersonalInfoDao;

/**
 * Handles Room database configuration
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract PersonalInfoDao personalInfoDao();

    public abstract OfficialInfoDao officialInfoDao();

    public abstract GpfInfoDao gpfInfoDao();

    public abstract PayBasicInfoDao payBasicInfoDao();

    /**
     * The nursing-mess accessor returns the general PayDao type.
     */
    public abstract PayDao payNursingMessDao();

    public abstract PayDeductionsDao payDeductionsDao();

    public abstract PayRemarksDao payRemarksDao();

    public abstract PayNetAmountDao payNetAmountDao();

    public abstract GenericDao payAllowancesDao();

}
