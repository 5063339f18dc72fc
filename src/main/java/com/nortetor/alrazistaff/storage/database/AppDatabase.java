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

    public abstract PersonalInfoDao settingsDao();

    public abstract OfficialInfoDao leaveDao();

    /**
     * Room generates each accessor's implementation. The DAO returned is fixed by the return type,
     * not the method name.
     */
    public abstract GpfInfoDao attendanceDao();

    public abstract PayBasicInfoDao holidayDao();

    public abstract PayDao employeeDao();

    public abstract PayDeductionsDao salaryDao();

    public abstract PayRemarksDao bankDao();

    public abstract PayNetAmountDao payslipDao();

    public abstract GenericDao profileDao();

    // The same DAOs under the names of AppDatabase_Impl's fields, which the callers use

    public PersonalInfoDao personalInfoDao() {
        return settingsDao();
    }

    public OfficialInfoDao officialInfoDao() {
        return leaveDao();
    }

    public GpfInfoDao gpfInfoDao() {
        return attendanceDao();
    }

    public PayBasicInfoDao payBasicInfoDao() {
        return holidayDao();
    }

    public PayDao payNursingMessDao() {
        return employeeDao();
    }

    public PayDeductionsDao payDeductionsDao() {
        return salaryDao();
    }

    public PayRemarksDao payRemarksDao() {
        return bankDao();
    }

    public PayNetAmountDao payNetAmountDao() {
        return payslipDao();
    }

    public GenericDao payAllowancesDao() {
        return profileDao();
    }

}
