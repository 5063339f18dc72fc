package com.nortetor.alrazistaff.storage.database;

import android.content.Context;
import android.database.Cursor;

import b.s.i;

import app.db.dao.GenericDao;
import app.db.dao.GpfInfoDao;
import app.db.dao.GpfInfoDaoImpl;
import app.db.dao.OfficialInfoDao;
import app.db.dao.OfficialInfoDaoImpl;
import app.db.dao.PayAllowancesDao_Impl;
import app.db.dao.PayBasicInfoDao;
import app.db.dao.PayBasicInfoDao_Impl;
import app.db.dao.PayDao;
import app.db.dao.PayDeductionsDao;
import app.db.dao.PayDeductionsDao_Impl;
import app.db.dao.PayNetAmountDao;
import app.db.dao.PayNetAmountDao_Impl;
import app.db.dao.PayNursingMessDaoImpl;
import app.db.dao.PayRemarksDao;
import app.db.dao.PayRemarksDaoImpl;
import app.db.dao.PersonalInfoDao;
import app.db.dao.PersonalInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete database for nine tables: it creates them, drops them, checks their on-disk layout
 * against the expected one, and hands out a single lazily built DAO instance of each type.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field is volatile so a thread that reads it outside the lock sees a fully
     * constructed instance, never a half-built one.
     */
    public volatile PersonalInfoDao personalInfoDao;

    public volatile OfficialInfoDao officialInfoDao;

    public volatile GpfInfoDao gpfInfoDao;

    public volatile PayBasicInfoDao payBasicInfoDao;

    /**
     * Declared as GenericDao but always filled with a PayAllowancesDao_Impl by profileDao.
     */
    public volatile GenericDao payAllowancesDao;

    public volatile PayDeductionsDao payDeductionsDao;

    public volatile PayNetAmountDao payNetAmountDao;

    /**
     * Declared as PayDao but always filled with a PayNursingMessDaoImpl by employeeDao.
     */
    public volatile PayDao payNursingMessDao;

    public volatile PayRemarksDao payRemarksDao;

    @Override
    public b.u.a.c_2 a(b.s.a_2 config) {
        final i _openCallback = new i(config, new i.a_2(1) {
            @Override
            public void a(b.u.a.b_2 _db) {
                // The cast throws ClassCastException if any other implementation is passed in.
                final b.u.a.g.a_2 _database = (b.u.a.g.a_2) _db;
                // IF NOT EXISTS makes this a no-op for a table that already exists, even one with
                // an older column set; such a table is only caught by the layout check in e.
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PersonalInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Mobile` TEXT, `Religion` TEXT, `strBloodGroup` TEXT, `strCNIC` TEXT, `Email` TEXT, `Gender` TEXT, `Nationality` TEXT, `dtDOB` TEXT, `strMaritalStatus` TEXT, `Dom` TEXT, `District` TEXT, `City` TEXT, `Address` TEXT)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `OfficialInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IDNo` TEXT, `BankName` TEXT, `BranchCode` TEXT, `BankAccount` TEXT, `NTN` TEXT, `Designation` TEXT, `BPS` TEXT, `ServiceType` TEXT, `DateOfBirth` TEXT, `DateOfJoining` TEXT, `DateOfSuperannuation` TEXT, `LengthOfService` TEXT, `ServiceCategory` TEXT, `Department` TEXT, `ComponentName` TEXT)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `GPFInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GpfNo` TEXT, `GpfAdv` TEXT, `GpfDeducted` TEXT, `NonRefAdv` TEXT)");
                // Month and Year are NOT NULL in every Pay table, while the other data columns
                // accept null.
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PayBasicInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FullName` TEXT, `Designation` TEXT, `BPS` TEXT, `IDNo` TEXT, `BankAccount` TEXT, `ServiceType` TEXT, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL, `strCNIC` TEXT, `Email` TEXT, `Mobile` TEXT, `GpfNo` TEXT)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PayAllowancesResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Code` TEXT, `WageType` TEXT, `Amount` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PayDeductionsResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Deduction` TEXT, `Amount` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PayNetAmountResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Gross` REAL, `Deductions` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PayNursingMessResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MessDed` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS `PayRemarksResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthlyRemarks` TEXT, `PermanentRemarks` TEXT, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with INSERT OR REPLACE keeps this table at one row, so running this
                // body again overwrites that row instead of adding a second one. The literal
                // written here is the same one passed as the first string after the callback, and
                // the two must stay equal whenever the table definitions in this method or the
                // checks in e change.
                _database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14ab26f8d8c6886acbc630a97f08c4c2')");
            }

            @Override
            public void b(b.u.a.b_2 _db) {
                final b.u.a.g.a_2 _database = (b.u.a.g.a_2) _db;
                // IF EXISTS lets this run on a file where some or all of these tables are missing.
                // room_master_table is not dropped here.
                _database.b.execSQL("DROP TABLE IF EXISTS `PersonalInfoResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `OfficialInfoResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `GPFInfoResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `PayBasicInfoResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `PayAllowancesResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `PayDeductionsResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `PayNetAmountResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `PayNursingMessResponse`");
                _database.b.execSQL("DROP TABLE IF EXISTS `PayRemarksResponse`");
                final List<b.s.h.a_2> _callbacks = AppDatabase_Impl.this.g;
                // A null list means there is nothing to call after the tables are dropped.
                if (_callbacks != null) {
                    // The size is read once before the loop, so the list must not grow or shrink
                    // while the entries are being called.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).b();
                    }
                }
            }

            // Drops leftover FTS content sync triggers before a migration runs.
            @Override
            public void d(b.u.a.b_2 _db) {
                // Trigger names are gathered first and dropped only after the cursor is closed, so
                // no trigger is dropped while the query over sqlite_master is still being read.
                final List<String> _triggers = new ArrayList<>();
                final b.u.a.g.a_2 _database = (b.u.a.g.a_2) _db;
                // Reads every trigger name in the file, whatever table it belongs to.
                final Cursor _cursor = _database.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (_cursor.moveToNext()) {
                        _triggers.add(_cursor.getString(0));
                    }
                } finally {
                    // Runs even if reading a row throws, so the cursor is never left open.
                    _cursor.close();
                }
                for (String _trigger : _triggers) {
                    // Only triggers with this prefix are dropped; any other trigger in the file is
                    // kept.
                    if (_trigger.startsWith("room_fts_content_sync_")) {
                        _database.b.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
                    }
                }
            }

            @Override
            public void c(b.u.a.b_2 _db) {

            }

            // Each expected table layout here must match the CREATE TABLE statement in a column
            // for column: name, declared type, the not-null flag (true only for id, Month and
            // Year, the columns declared NOT NULL) and the fourth value (1 only for id, the
            // primary key, 0 elsewhere). A column added to one place and not the other makes this
            // check fail for that table.
            @Override
            public i.b_2 e(b.u.a.b_2 _db) {
                // The initial capacity equals the column count: 15 here, being id plus the 14 data
                // columns in the CREATE TABLE statement above.
                final HashMap<String, b.s.o.c_2.a_2> _columnsPersonalInfoResponse = new HashMap<String, b.s.o.c_2.a_2>(15);
                _columnsPersonalInfoResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPersonalInfoResponse.put("Name", new b.s.o.c_2.a_2("Name", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Mobile", new b.s.o.c_2.a_2("Mobile", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Religion", new b.s.o.c_2.a_2("Religion", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("strBloodGroup", new b.s.o.c_2.a_2("strBloodGroup", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("strCNIC", new b.s.o.c_2.a_2("strCNIC", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Email", new b.s.o.c_2.a_2("Email", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Gender", new b.s.o.c_2.a_2("Gender", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Nationality", new b.s.o.c_2.a_2("Nationality", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("dtDOB", new b.s.o.c_2.a_2("dtDOB", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("strMaritalStatus", new b.s.o.c_2.a_2("strMaritalStatus", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Dom", new b.s.o.c_2.a_2("Dom", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("District", new b.s.o.c_2.a_2("District", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("City", new b.s.o.c_2.a_2("City", "TEXT", false, 0, null, 1));
                _columnsPersonalInfoResponse.put("Address", new b.s.o.c_2.a_2("Address", "TEXT", false, 0, null, 1));
                // Both sets are empty because the CREATE TABLE statement declares no foreign keys
                // and no indices; declaring one in a requires adding it here as well.
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPersonalInfoResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPersonalInfoResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPersonalInfoResponse = new b.s.o.c_2("PersonalInfoResponse", _columnsPersonalInfoResponse, _foreignKeysPersonalInfoResponse, _indicesPersonalInfoResponse);
                // The layout read back from the open file under the same table name; it is
                // compared against the expected layout built just above.
                final b.s.o.c_2 _existingPersonalInfoResponse = b.s.o.c_2.a(_db, "PersonalInfoResponse");
                // Tables are checked in a fixed order and the first mismatch returns at once, so
                // the message names only the first differing table, with both the expected and the
                // found layout printed.
                if (! _infoPersonalInfoResponse.equals(_existingPersonalInfoResponse)) {
                    // The message names the table and the entity class under data.responses that
                    // it maps to.
                    return new i.b_2(false, "PersonalInfoResponse(com.nortetor.alrazistaff.data.responses.PersonalInfoResponse).\n"
                            + " Expected:\n" + _infoPersonalInfoResponse + "\n"
                            + " Found:\n" + _existingPersonalInfoResponse);
                }
                // Capacity 16: id plus the 15 columns of OfficialInfoResponse.
                final HashMap<String, b.s.o.c_2.a_2> _columnsOfficialInfoResponse = new HashMap<String, b.s.o.c_2.a_2>(16);
                _columnsOfficialInfoResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsOfficialInfoResponse.put("IDNo", new b.s.o.c_2.a_2("IDNo", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("BankName", new b.s.o.c_2.a_2("BankName", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("BranchCode", new b.s.o.c_2.a_2("BranchCode", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("BankAccount", new b.s.o.c_2.a_2("BankAccount", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("NTN", new b.s.o.c_2.a_2("NTN", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("Designation", new b.s.o.c_2.a_2("Designation", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("BPS", new b.s.o.c_2.a_2("BPS", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("ServiceType", new b.s.o.c_2.a_2("ServiceType", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("DateOfBirth", new b.s.o.c_2.a_2("DateOfBirth", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("DateOfJoining", new b.s.o.c_2.a_2("DateOfJoining", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("DateOfSuperannuation", new b.s.o.c_2.a_2("DateOfSuperannuation", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("LengthOfService", new b.s.o.c_2.a_2("LengthOfService", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("ServiceCategory", new b.s.o.c_2.a_2("ServiceCategory", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("Department", new b.s.o.c_2.a_2("Department", "TEXT", false, 0, null, 1));
                _columnsOfficialInfoResponse.put("ComponentName", new b.s.o.c_2.a_2("ComponentName", "TEXT", false, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysOfficialInfoResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesOfficialInfoResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoOfficialInfoResponse = new b.s.o.c_2("OfficialInfoResponse", _columnsOfficialInfoResponse, _foreignKeysOfficialInfoResponse, _indicesOfficialInfoResponse);
                final b.s.o.c_2 _existingOfficialInfoResponse = b.s.o.c_2.a(_db, "OfficialInfoResponse");
                if (! _infoOfficialInfoResponse.equals(_existingOfficialInfoResponse)) {
                    return new i.b_2(false, "OfficialInfoResponse(com.nortetor.alrazistaff.data.responses.OfficialInfoResponse).\n"
                            + " Expected:\n" + _infoOfficialInfoResponse + "\n"
                            + " Found:\n" + _existingOfficialInfoResponse);
                }
                final HashMap<String, b.s.o.c_2.a_2> _columnsGPFInfoResponse = new HashMap<String, b.s.o.c_2.a_2>(5);
                _columnsGPFInfoResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGPFInfoResponse.put("GpfNo", new b.s.o.c_2.a_2("GpfNo", "TEXT", false, 0, null, 1));
                _columnsGPFInfoResponse.put("GpfAdv", new b.s.o.c_2.a_2("GpfAdv", "TEXT", false, 0, null, 1));
                _columnsGPFInfoResponse.put("GpfDeducted", new b.s.o.c_2.a_2("GpfDeducted", "TEXT", false, 0, null, 1));
                _columnsGPFInfoResponse.put("NonRefAdv", new b.s.o.c_2.a_2("NonRefAdv", "TEXT", false, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysGPFInfoResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesGPFInfoResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoGPFInfoResponse = new b.s.o.c_2("GPFInfoResponse", _columnsGPFInfoResponse, _foreignKeysGPFInfoResponse, _indicesGPFInfoResponse);
                final b.s.o.c_2 _existingGPFInfoResponse = b.s.o.c_2.a(_db, "GPFInfoResponse");
                if (! _infoGPFInfoResponse.equals(_existingGPFInfoResponse)) {
                    return new i.b_2(false, "GPFInfoResponse(com.nortetor.alrazistaff.data.responses.GPFInfoResponse).\n"
                            + " Expected:\n" + _infoGPFInfoResponse + "\n"
                            + " Found:\n" + _existingGPFInfoResponse);
                }
                // Capacity 13: id plus the 12 columns of PayBasicInfoResponse, including the NOT
                // NULL Month and Year.
                final HashMap<String, b.s.o.c_2.a_2> _columnsPayBasicInfoResponse = new HashMap<String, b.s.o.c_2.a_2>(13);
                _columnsPayBasicInfoResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPayBasicInfoResponse.put("FullName", new b.s.o.c_2.a_2("FullName", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("Designation", new b.s.o.c_2.a_2("Designation", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("BPS", new b.s.o.c_2.a_2("BPS", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("IDNo", new b.s.o.c_2.a_2("IDNo", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("BankAccount", new b.s.o.c_2.a_2("BankAccount", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("ServiceType", new b.s.o.c_2.a_2("ServiceType", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("Month", new b.s.o.c_2.a_2("Month", "INTEGER", true, 0, null, 1));
                _columnsPayBasicInfoResponse.put("Year", new b.s.o.c_2.a_2("Year", "INTEGER", true, 0, null, 1));
                _columnsPayBasicInfoResponse.put("strCNIC", new b.s.o.c_2.a_2("strCNIC", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("Email", new b.s.o.c_2.a_2("Email", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("Mobile", new b.s.o.c_2.a_2("Mobile", "TEXT", false, 0, null, 1));
                _columnsPayBasicInfoResponse.put("GpfNo", new b.s.o.c_2.a_2("GpfNo", "TEXT", false, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPayBasicInfoResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPayBasicInfoResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPayBasicInfoResponse = new b.s.o.c_2("PayBasicInfoResponse", _columnsPayBasicInfoResponse, _foreignKeysPayBasicInfoResponse, _indicesPayBasicInfoResponse);
                final b.s.o.c_2 _existingPayBasicInfoResponse = b.s.o.c_2.a(_db, "PayBasicInfoResponse");
                if (! _infoPayBasicInfoResponse.equals(_existingPayBasicInfoResponse)) {
                    return new i.b_2(false, "PayBasicInfoResponse(com.nortetor.alrazistaff.data.responses.PayBasicInfoResponse).\n"
                            + " Expected:\n" + _infoPayBasicInfoResponse + "\n"
                            + " Found:\n" + _existingPayBasicInfoResponse);
                }
                // Capacity 6: id, Code, WageType, Amount, Month and Year.
                final HashMap<String, b.s.o.c_2.a_2> _columnsPayAllowancesResponse = new HashMap<String, b.s.o.c_2.a_2>(6);
                _columnsPayAllowancesResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPayAllowancesResponse.put("Code", new b.s.o.c_2.a_2("Code", "TEXT", false, 0, null, 1));
                _columnsPayAllowancesResponse.put("WageType", new b.s.o.c_2.a_2("WageType", "TEXT", false, 0, null, 1));
                // Amount is REAL and nullable, unlike Month and Year, which are INTEGER NOT NULL.
                _columnsPayAllowancesResponse.put("Amount", new b.s.o.c_2.a_2("Amount", "REAL", false, 0, null, 1));
                _columnsPayAllowancesResponse.put("Month", new b.s.o.c_2.a_2("Month", "INTEGER", true, 0, null, 1));
                _columnsPayAllowancesResponse.put("Year", new b.s.o.c_2.a_2("Year", "INTEGER", true, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPayAllowancesResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPayAllowancesResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPayAllowancesResponse = new b.s.o.c_2("PayAllowancesResponse", _columnsPayAllowancesResponse, _foreignKeysPayAllowancesResponse, _indicesPayAllowancesResponse);
                final b.s.o.c_2 _existingPayAllowancesResponse = b.s.o.c_2.a(_db, "PayAllowancesResponse");
                if (! _infoPayAllowancesResponse.equals(_existingPayAllowancesResponse)) {
                    return new i.b_2(false, "PayAllowancesResponse(com.nortetor.alrazistaff.data.responses.PayAllowancesResponse).\n"
                            + " Expected:\n" + _infoPayAllowancesResponse + "\n"
                            + " Found:\n" + _existingPayAllowancesResponse);
                }
                final HashMap<String, b.s.o.c_2.a_2> _columnsPayDeductionsResponse = new HashMap<String, b.s.o.c_2.a_2>(5);
                _columnsPayDeductionsResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPayDeductionsResponse.put("Deduction", new b.s.o.c_2.a_2("Deduction", "TEXT", false, 0, null, 1));
                _columnsPayDeductionsResponse.put("Amount", new b.s.o.c_2.a_2("Amount", "REAL", false, 0, null, 1));
                _columnsPayDeductionsResponse.put("Month", new b.s.o.c_2.a_2("Month", "INTEGER", true, 0, null, 1));
                _columnsPayDeductionsResponse.put("Year", new b.s.o.c_2.a_2("Year", "INTEGER", true, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPayDeductionsResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPayDeductionsResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPayDeductionsResponse = new b.s.o.c_2("PayDeductionsResponse", _columnsPayDeductionsResponse, _foreignKeysPayDeductionsResponse, _indicesPayDeductionsResponse);
                final b.s.o.c_2 _existingPayDeductionsResponse = b.s.o.c_2.a(_db, "PayDeductionsResponse");
                if (! _infoPayDeductionsResponse.equals(_existingPayDeductionsResponse)) {
                    return new i.b_2(false, "PayDeductionsResponse(com.nortetor.alrazistaff.data.responses.PayDeductionsResponse).\n"
                            + " Expected:\n" + _infoPayDeductionsResponse + "\n"
                            + " Found:\n" + _existingPayDeductionsResponse);
                }
                final HashMap<String, b.s.o.c_2.a_2> _columnsPayNetAmountResponse = new HashMap<String, b.s.o.c_2.a_2>(5);
                _columnsPayNetAmountResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPayNetAmountResponse.put("Gross", new b.s.o.c_2.a_2("Gross", "REAL", false, 0, null, 1));
                _columnsPayNetAmountResponse.put("Deductions", new b.s.o.c_2.a_2("Deductions", "REAL", false, 0, null, 1));
                _columnsPayNetAmountResponse.put("Month", new b.s.o.c_2.a_2("Month", "INTEGER", true, 0, null, 1));
                _columnsPayNetAmountResponse.put("Year", new b.s.o.c_2.a_2("Year", "INTEGER", true, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPayNetAmountResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPayNetAmountResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPayNetAmountResponse = new b.s.o.c_2("PayNetAmountResponse", _columnsPayNetAmountResponse, _foreignKeysPayNetAmountResponse, _indicesPayNetAmountResponse);
                final b.s.o.c_2 _existingPayNetAmountResponse = b.s.o.c_2.a(_db, "PayNetAmountResponse");
                if (! _infoPayNetAmountResponse.equals(_existingPayNetAmountResponse)) {
                    return new i.b_2(false, "PayNetAmountResponse(com.nortetor.alrazistaff.data.responses.PayNetAmountResponse).\n"
                            + " Expected:\n" + _infoPayNetAmountResponse + "\n"
                            + " Found:\n" + _existingPayNetAmountResponse);
                }
                // Capacity 4: id, MessDed, Month and Year, the smallest table here.
                final HashMap<String, b.s.o.c_2.a_2> _columnsPayNursingMessResponse = new HashMap<String, b.s.o.c_2.a_2>(4);
                _columnsPayNursingMessResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPayNursingMessResponse.put("MessDed", new b.s.o.c_2.a_2("MessDed", "REAL", false, 0, null, 1));
                _columnsPayNursingMessResponse.put("Month", new b.s.o.c_2.a_2("Month", "INTEGER", true, 0, null, 1));
                _columnsPayNursingMessResponse.put("Year", new b.s.o.c_2.a_2("Year", "INTEGER", true, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPayNursingMessResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPayNursingMessResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPayNursingMessResponse = new b.s.o.c_2("PayNursingMessResponse", _columnsPayNursingMessResponse, _foreignKeysPayNursingMessResponse, _indicesPayNursingMessResponse);
                final b.s.o.c_2 _existingPayNursingMessResponse = b.s.o.c_2.a(_db, "PayNursingMessResponse");
                if (! _infoPayNursingMessResponse.equals(_existingPayNursingMessResponse)) {
                    return new i.b_2(false, "PayNursingMessResponse(com.nortetor.alrazistaff.data.responses.PayNursingMessResponse).\n"
                            + " Expected:\n" + _infoPayNursingMessResponse + "\n"
                            + " Found:\n" + _existingPayNursingMessResponse);
                }
                final HashMap<String, b.s.o.c_2.a_2> _columnsPayRemarksResponse = new HashMap<String, b.s.o.c_2.a_2>(5);
                _columnsPayRemarksResponse.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPayRemarksResponse.put("MonthlyRemarks", new b.s.o.c_2.a_2("MonthlyRemarks", "TEXT", false, 0, null, 1));
                _columnsPayRemarksResponse.put("PermanentRemarks", new b.s.o.c_2.a_2("PermanentRemarks", "TEXT", false, 0, null, 1));
                _columnsPayRemarksResponse.put("Month", new b.s.o.c_2.a_2("Month", "INTEGER", true, 0, null, 1));
                _columnsPayRemarksResponse.put("Year", new b.s.o.c_2.a_2("Year", "INTEGER", true, 0, null, 1));
                final HashSet<b.s.o.c_2.b_2> _foreignKeysPayRemarksResponse = new HashSet<b.s.o.c_2.b_2>(0);
                final HashSet<b.s.o.c_2.d_2> _indicesPayRemarksResponse = new HashSet<b.s.o.c_2.d_2>(0);
                final b.s.o.c_2 _infoPayRemarksResponse = new b.s.o.c_2("PayRemarksResponse", _columnsPayRemarksResponse, _foreignKeysPayRemarksResponse, _indicesPayRemarksResponse);
                final b.s.o.c_2 _existingPayRemarksResponse = b.s.o.c_2.a(_db, "PayRemarksResponse");
                if (! _infoPayRemarksResponse.equals(_existingPayRemarksResponse)) {
                    return new i.b_2(false, "PayRemarksResponse(com.nortetor.alrazistaff.data.responses.PayRemarksResponse).\n"
                            + " Expected:\n" + _infoPayRemarksResponse + "\n"
                            + " Found:\n" + _existingPayRemarksResponse);
                }
                // Reached only when all nine tables matched their expected layouts.
                return new i.b_2(true, null);
            }
        }, "14ab26f8d8c6886acbc630a97f08c4c2", "2336f5f9cd870158c61094aea4f7c47f");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context stops construction here, before any open configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The open callback built above goes along with the context and the name read from the
        // config.
        final b.u.a.c_2.b_2 _sqliteConfig = new b.u.a.c_2.b_2(_context, _name, _openCallback);
        return config.a.a(_sqliteConfig);
    }

    @Override
    public b.s.f_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These names must list every table created in a, and only those; the two maps are empty
        // because no shadow tables or views are defined.
        return new b.s.f_2(this, _shadowTablesMap, _viewTables, "PersonalInfoResponse","OfficialInfoResponse","GPFInfoResponse","PayBasicInfoResponse","PayAllowancesResponse","PayDeductionsResponse","PayNetAmountResponse","PayNursingMessResponse","PayRemarksResponse");
    }

    /**
     * Returns the GpfInfoDao. The null check is repeated inside the lock so that two threads
     * racing here still build only one instance.
     */
    @Override
    public GpfInfoDao attendanceDao() {
        if (gpfInfoDao != null) {
            return gpfInfoDao;
        } else {
            // All DAO accessors lock on this same instance, so building one DAO briefly blocks the
            // first call to any other.
            synchronized(this) {
                if(gpfInfoDao == null) {
                    gpfInfoDao = new GpfInfoDaoImpl(this);
                }
                return gpfInfoDao;
            }
        }
    }

    /**
     * Returns the OfficialInfoDao, built once under the same lock as the other DAOs.
     */
    @Override
    public OfficialInfoDao leaveDao() {
        if (officialInfoDao != null) {
            return officialInfoDao;
        } else {
            synchronized(this) {
                if(officialInfoDao == null) {
                    officialInfoDao = new OfficialInfoDaoImpl(this);
                }
                return officialInfoDao;
            }
        }
    }

    /**
     * Returns the allowances DAO typed as GenericDao, built once under the lock.
     */
    @Override
    public GenericDao profileDao() {
        if (payAllowancesDao != null) {
            return payAllowancesDao;
        } else {
            synchronized(this) {
                if(payAllowancesDao == null) {
                    payAllowancesDao = new PayAllowancesDao_Impl(this);
                }
                return payAllowancesDao;
            }
        }
    }

    /**
     * Returns the PayBasicInfoDao, built once under the lock.
     */
    @Override
    public PayBasicInfoDao holidayDao() {
        if (payBasicInfoDao != null) {
            return payBasicInfoDao;
        } else {
            synchronized(this) {
                if(payBasicInfoDao == null) {
                    payBasicInfoDao = new PayBasicInfoDao_Impl(this);
                }
                return payBasicInfoDao;
            }
        }
    }

    /**
     * Returns the PayDeductionsDao, built once under the lock.
     */
    @Override
    public PayDeductionsDao salaryDao() {
        if (payDeductionsDao != null) {
            return payDeductionsDao;
        } else {
            synchronized(this) {
                if(payDeductionsDao == null) {
                    payDeductionsDao = new PayDeductionsDao_Impl(this);
                }
                return payDeductionsDao;
            }
        }
    }

    /**
     * Returns the PayNetAmountDao, built once under the lock.
     */
    @Override
    public PayNetAmountDao payslipDao() {
        if (payNetAmountDao != null) {
            return payNetAmountDao;
        } else {
            synchronized(this) {
                if(payNetAmountDao == null) {
                    payNetAmountDao = new PayNetAmountDao_Impl(this);
                }
                return payNetAmountDao;
            }
        }
    }

    /**
     * Returns the nursing mess DAO typed as PayDao, built once under the lock.
     */
    @Override
    public PayDao employeeDao() {
        if (payNursingMessDao != null) {
            return payNursingMessDao;
        } else {
            synchronized(this) {
                if(payNursingMessDao == null) {
                    payNursingMessDao = new PayNursingMessDaoImpl(this);
                }
                return payNursingMessDao;
            }
        }
    }

    /**
     * Returns the PayRemarksDao, built once under the lock.
     */
    @Override
    public PayRemarksDao bankDao() {
        if (payRemarksDao != null) {
            return payRemarksDao;
        } else {
            synchronized(this) {
                if(payRemarksDao == null) {
                    payRemarksDao = new PayRemarksDaoImpl(this);
                }
                return payRemarksDao;
            }
        }
    }

    /**
     * Returns the PersonalInfoDao, built once under the lock.
     */
    @Override
    public PersonalInfoDao settingsDao() {
        if (personalInfoDao != null) {
            return personalInfoDao;
        } else {
            synchronized(this) {
                if(personalInfoDao == null) {
                    personalInfoDao = new PersonalInfoDaoImpl(this);
                }
                return personalInfoDao;
            }
        }
    }
}
