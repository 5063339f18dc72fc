/*
 * Defines the concrete Room database behind nine tables and the DAOs that read and write them.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper. Once the database
 * is opened, the delegate creates, drops or checks the nine tables and passes create, open and
 * destructive-migration events on to the registered callbacks. createInvalidationTracker registers
 * the same nine table names for change tracking, and clearAllTables empties them in one
 * transaction before checkpointing and vacuuming the file. The nine table names appear in five
 * places (create, drop, validate, tracker, clear), and a table added or renamed in one must be
 * changed in all of them. Each DAO accessor builds its instance once, on first call, and caches it
 * in a volatile field under a lock on this object.
 */
package com.nortetor.alrazistaff.storage.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Supplies the open helper, the invalidation tracker, table clearing and the nine DAO accessors
 * that AppDatabase or its supertypes declare. Each DAO receives this instance, so all DAOs share
 * one open helper and one tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO for personalInfoDao(). It stays null until the first call to personalInfoDao(),
     * and after that it keeps one instance. It is volatile so that the unlocked null check in the
     * accessor sees a reference another thread published under the lock.
     */
    public volatile PersonalInfoDao personalInfoDao;

    /**
     * Cached DAO for officialInfoDao(). It starts null and is set once under the lock, following
     * the same rule as the other cache fields.
     */
    public volatile OfficialInfoDao officialInfoDao;

    /**
     * Cached DAO for gpfInfoDao(). It is null until the first call and then holds a
     * GpfInfoDaoImpl.
     */
    public volatile GpfInfoDao gpfInfoDao;

    /**
     * Cached DAO for payBasicInfoDao(). It is null until the first call and then holds a
     * PayBasicInfoDao_Impl.
     */
    public volatile PayBasicInfoDao payBasicInfoDao;

    /**
     * Declared as GenericDao but always filled with a PayAllowancesDao_Impl by payAllowancesDao().
     */
    public volatile GenericDao payAllowancesDao;

    /**
     * Cached DAO for payDeductionsDao(). It is null until the first call and then holds a
     * PayDeductionsDao_Impl.
     */
    public volatile PayDeductionsDao payDeductionsDao;

    /**
     * Cached DAO for payNetAmountDao(). It is null until the first call and then holds a
     * PayNetAmountDao_Impl.
     */
    public volatile PayNetAmountDao payNetAmountDao;

    /**
     * Declared as PayDao but always filled with a PayNursingMessDaoImpl by payNursingMessDao().
     */
    public volatile PayDao payNursingMessDao;

    /**
     * Cached DAO for payRemarksDao(). It is null until the first call and then holds a
     * PayRemarksDaoImpl.
     */
    public volatile PayRemarksDao payRemarksDao;

    /**
     * Builds the helper but does not open the database. The delegate's methods run later, when the
     * returned helper opens the file. On a new file, createAllTables runs and then onCreate. On an
     * existing file, the stored schema hash is checked and then onOpen runs.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the Delegate is the schema version this delegate describes. If a stored
        // file reports a different version, RoomOpenHelper either runs the configured migrations,
        // bracketed by onPreMigrate and onPostMigrate and followed by onValidateSchema, or falls
        // back to dropAllTables and createAllTables when destructive migration is allowed.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs on a fresh file and again after dropAllTables during a destructive migration.
            // None of the nine tables references another, so the order of the CREATE statements
            // does not matter. Each table's column list must stay identical to the expected layout
            // that onValidateSchema builds.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes this a no-op for a table that already exists, even one with
                // an older column set; such a table is only caught by the layout check in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Mobile` TEXT, `Religion` TEXT, `strBloodGroup` TEXT, `strCNIC` TEXT, `Email` TEXT, `Gender` TEXT, `Nationality` TEXT, `dtDOB` TEXT, `strMaritalStatus` TEXT, `Dom` TEXT, `District` TEXT, `City` TEXT, `Address` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OfficialInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IDNo` TEXT, `BankName` TEXT, `BranchCode` TEXT, `BankAccount` TEXT, `NTN` TEXT, `Designation` TEXT, `BPS` TEXT, `ServiceType` TEXT, `DateOfBirth` TEXT, `DateOfJoining` TEXT, `DateOfSuperannuation` TEXT, `LengthOfService` TEXT, `ServiceCategory` TEXT, `Department` TEXT, `ComponentName` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GPFInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GpfNo` TEXT, `GpfAdv` TEXT, `GpfDeducted` TEXT, `NonRefAdv` TEXT)");
                // Month and Year are the only NOT NULL columns besides id. An insert that leaves
                // either one unbound fails with a constraint error rather than storing a row. The
                // same rule holds in the five other tables declared after this one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayBasicInfoResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FullName` TEXT, `Designation` TEXT, `BPS` TEXT, `IDNo` TEXT, `BankAccount` TEXT, `ServiceType` TEXT, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL, `strCNIC` TEXT, `Email` TEXT, `Mobile` TEXT, `GpfNo` TEXT)");
                // Amount is REAL without NOT NULL, so a row can hold no amount at all. The
                // validation map marks this column nullable to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayAllowancesResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Code` TEXT, `WageType` TEXT, `Amount` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayDeductionsResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Deduction` TEXT, `Amount` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayNetAmountResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Gross` REAL, `Deductions` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayNursingMessResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MessDed` REAL, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayRemarksResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MonthlyRemarks` TEXT, `PermanentRemarks` TEXT, `Month` INTEGER NOT NULL, `Year` INTEGER NOT NULL)");
                // room_master_table is not among the tables dropAllTables removes, so it survives
                // a destructive migration. Its single row is rewritten by the statement below each
                // time createAllTables runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with INSERT OR REPLACE keeps this table at one row, so running this
                // body again overwrites that row instead of adding a second one. The literal
                // written here is the same one passed as the first string after the callback, and
                // the two must stay equal whenever the table definitions in this method or the
                // checks in onValidateSchema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14ab26f8d8c6886acbc630a97f08c4c2')");
            }

            // Removes the nine data tables and then tells each callback that a destructive
            // migration happened. IF EXISTS lets this run against a file where some of the tables
            // were never created.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `PersonalInfoResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `OfficialInfoResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `GPFInfoResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `PayBasicInfoResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `PayAllowancesResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `PayDeductionsResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `PayNetAmountResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `PayNursingMessResponse`");
                _db.execSQL("DROP TABLE IF EXISTS `PayRemarksResponse`");
                // The list is read once into a local, and the loop bound is taken from its size
                // before iteration starts. When no callbacks were registered the list is null and
                // the loop is skipped.
                final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Drops leftover FTS content sync triggers before a migration runs.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Trigger names are collected into a list first and dropped only after the cursor
                // is closed. This way no DROP runs while the cursor is still reading
                // sqlite_master, the table that the DROP changes.
                final List<String> _triggers = new ArrayList<>();
                // This query returns every trigger in the file, including ones this schema did not
                // create. The name filter below decides which of them are dropped.
                final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (_cursor.moveToNext()) {
                        _triggers.add(_cursor.getString(0));
                    }
                } finally {
                    _cursor.close();
                }
                for (String _trigger : _triggers) {
                    // Only names that begin with this prefix are dropped, and any other trigger is
                    // left in place. No table in createAllTables is FTS, so a matching trigger can
                    // only come from an earlier layout of the file.
                    if (_trigger.startsWith("room_fts_content_sync_")) {
                        _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
                    }
                }
            }

            // Nothing needs restoring after a migration, because onPreMigrate only removes
            // triggers that this schema does not recreate.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {

            }

            // Runs once, right after createAllTables on a brand-new file, and not on later opens.
            // Callbacks are called in the order they appear in the list, and a null list means
            // there are none to call.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is set up and before the callbacks
                // run. Code that those steps reach through this database then finds an open
                // connection instead of null.
                mDatabase = _db;
                // Prepares the tracker from createInvalidationTracker on this connection. It runs
                // before the callbacks' onOpen, so queries made from a callback are already
                // tracked.
                internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Runs on every open, including the first one after onCreate. Callbacks
                        // therefore see onCreate followed by onOpen for a new file.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Each expected table layout here must match the CREATE TABLE statement in createAllTables, column
            // for column: name, declared type, the not-null flag (true only for id, Month and
            // Year, the columns declared NOT NULL) and the fourth value (1 only for id, the
            // primary key, 0 elsewhere). A column added to one place and not the other makes this
            // check fail for that table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 15 equals the column count: id plus the 14 TEXT columns of
                // PersonalInfoResponse. Each map key repeats the Column name, because the layout
                // comparison matches columns by that name.
                final HashMap<String, TableInfo.Column> _columnsPersonalInfoResponse = new HashMap<String, TableInfo.Column>(15);
                _columnsPersonalInfoResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Religion", new TableInfo.Column("Religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("strBloodGroup", new TableInfo.Column("strBloodGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("strCNIC", new TableInfo.Column("strCNIC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Gender", new TableInfo.Column("Gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Nationality", new TableInfo.Column("Nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("dtDOB", new TableInfo.Column("dtDOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("strMaritalStatus", new TableInfo.Column("strMaritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Dom", new TableInfo.Column("Dom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("District", new TableInfo.Column("District", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalInfoResponse.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty because the CREATE TABLE statement declares no foreign keys
                // and no indices; declaring one in createAllTables requires adding it here as well.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalInfoResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPersonalInfoResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPersonalInfoResponse = new TableInfo("PersonalInfoResponse", _columnsPersonalInfoResponse, _foreignKeysPersonalInfoResponse, _indicesPersonalInfoResponse);
                // TableInfo.read builds the layout from the file's own schema for the named table.
                // If the table is missing, the result has no columns, so the comparison below
                // fails and the message shows an empty Found part.
                final TableInfo _existingPersonalInfoResponse = TableInfo.read(_db, "PersonalInfoResponse");
                // The method returns at the first table whose layout differs, so later tables are
                // not checked and only that one mismatch is reported. RoomOpenHelper turns a false
                // result into an exception that carries this text.
                if (! _infoPersonalInfoResponse.equals(_existingPersonalInfoResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PersonalInfoResponse(com.nortetor.alrazistaff.data.responses.PersonalInfoResponse).\n"
                            + " Expected:\n" + _infoPersonalInfoResponse + "\n"
                            + " Found:\n" + _existingPersonalInfoResponse);
                }
                // Capacity 16 is id plus the 15 TEXT columns of OfficialInfoResponse.
                final HashMap<String, TableInfo.Column> _columnsOfficialInfoResponse = new HashMap<String, TableInfo.Column>(16);
                _columnsOfficialInfoResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("IDNo", new TableInfo.Column("IDNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("BankName", new TableInfo.Column("BankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("BranchCode", new TableInfo.Column("BranchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("BankAccount", new TableInfo.Column("BankAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("NTN", new TableInfo.Column("NTN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("Designation", new TableInfo.Column("Designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("BPS", new TableInfo.Column("BPS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("ServiceType", new TableInfo.Column("ServiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("DateOfBirth", new TableInfo.Column("DateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("DateOfJoining", new TableInfo.Column("DateOfJoining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("DateOfSuperannuation", new TableInfo.Column("DateOfSuperannuation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("LengthOfService", new TableInfo.Column("LengthOfService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("ServiceCategory", new TableInfo.Column("ServiceCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("Department", new TableInfo.Column("Department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfficialInfoResponse.put("ComponentName", new TableInfo.Column("ComponentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOfficialInfoResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOfficialInfoResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOfficialInfoResponse = new TableInfo("OfficialInfoResponse", _columnsOfficialInfoResponse, _foreignKeysOfficialInfoResponse, _indicesOfficialInfoResponse);
                // Same comparison as for PersonalInfoResponse. A column that is in the file but
                // missing from this map also counts as a mismatch, because equality needs the same
                // set of columns.
                final TableInfo _existingOfficialInfoResponse = TableInfo.read(_db, "OfficialInfoResponse");
                if (! _infoOfficialInfoResponse.equals(_existingOfficialInfoResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "OfficialInfoResponse(com.nortetor.alrazistaff.data.responses.OfficialInfoResponse).\n"
                            + " Expected:\n" + _infoOfficialInfoResponse + "\n"
                            + " Found:\n" + _existingOfficialInfoResponse);
                }
                // Capacity 5 is id plus the four TEXT columns GpfNo, GpfAdv, GpfDeducted and
                // NonRefAdv.
                final HashMap<String, TableInfo.Column> _columnsGPFInfoResponse = new HashMap<String, TableInfo.Column>(5);
                _columnsGPFInfoResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPFInfoResponse.put("GpfNo", new TableInfo.Column("GpfNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPFInfoResponse.put("GpfAdv", new TableInfo.Column("GpfAdv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPFInfoResponse.put("GpfDeducted", new TableInfo.Column("GpfDeducted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPFInfoResponse.put("NonRefAdv", new TableInfo.Column("NonRefAdv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGPFInfoResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGPFInfoResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGPFInfoResponse = new TableInfo("GPFInfoResponse", _columnsGPFInfoResponse, _foreignKeysGPFInfoResponse, _indicesGPFInfoResponse);
                final TableInfo _existingGPFInfoResponse = TableInfo.read(_db, "GPFInfoResponse");
                if (! _infoGPFInfoResponse.equals(_existingGPFInfoResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "GPFInfoResponse(com.nortetor.alrazistaff.data.responses.GPFInfoResponse).\n"
                            + " Expected:\n" + _infoGPFInfoResponse + "\n"
                            + " Found:\n" + _existingGPFInfoResponse);
                }
                // Capacity 13 is id, ten TEXT columns, and the two NOT NULL INTEGER columns Month
                // and Year.
                final HashMap<String, TableInfo.Column> _columnsPayBasicInfoResponse = new HashMap<String, TableInfo.Column>(13);
                _columnsPayBasicInfoResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("Designation", new TableInfo.Column("Designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("BPS", new TableInfo.Column("BPS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("IDNo", new TableInfo.Column("IDNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("BankAccount", new TableInfo.Column("BankAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("ServiceType", new TableInfo.Column("ServiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The not-null flag is true here and for Year because both columns are declared
                // NOT NULL. Changing either side alone would make PayBasicInfoResponse fail
                // validation.
                _columnsPayBasicInfoResponse.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("strCNIC", new TableInfo.Column("strCNIC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayBasicInfoResponse.put("GpfNo", new TableInfo.Column("GpfNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayBasicInfoResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayBasicInfoResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayBasicInfoResponse = new TableInfo("PayBasicInfoResponse", _columnsPayBasicInfoResponse, _foreignKeysPayBasicInfoResponse, _indicesPayBasicInfoResponse);
                final TableInfo _existingPayBasicInfoResponse = TableInfo.read(_db, "PayBasicInfoResponse");
                if (! _infoPayBasicInfoResponse.equals(_existingPayBasicInfoResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayBasicInfoResponse(com.nortetor.alrazistaff.data.responses.PayBasicInfoResponse).\n"
                            + " Expected:\n" + _infoPayBasicInfoResponse + "\n"
                            + " Found:\n" + _existingPayBasicInfoResponse);
                }
                // Capacity 6 is id, Code, WageType, Amount, Month and Year.
                final HashMap<String, TableInfo.Column> _columnsPayAllowancesResponse = new HashMap<String, TableInfo.Column>(6);
                _columnsPayAllowancesResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayAllowancesResponse.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayAllowancesResponse.put("WageType", new TableInfo.Column("WageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // REAL and nullable, matching the Amount column in the CREATE TABLE statement for
                // PayAllowancesResponse.
                _columnsPayAllowancesResponse.put("Amount", new TableInfo.Column("Amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayAllowancesResponse.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayAllowancesResponse.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayAllowancesResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayAllowancesResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayAllowancesResponse = new TableInfo("PayAllowancesResponse", _columnsPayAllowancesResponse, _foreignKeysPayAllowancesResponse, _indicesPayAllowancesResponse);
                final TableInfo _existingPayAllowancesResponse = TableInfo.read(_db, "PayAllowancesResponse");
                if (! _infoPayAllowancesResponse.equals(_existingPayAllowancesResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayAllowancesResponse(com.nortetor.alrazistaff.data.responses.PayAllowancesResponse).\n"
                            + " Expected:\n" + _infoPayAllowancesResponse + "\n"
                            + " Found:\n" + _existingPayAllowancesResponse);
                }
                // Capacity 5 is id, Deduction, Amount, Month and Year.
                final HashMap<String, TableInfo.Column> _columnsPayDeductionsResponse = new HashMap<String, TableInfo.Column>(5);
                _columnsPayDeductionsResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayDeductionsResponse.put("Deduction", new TableInfo.Column("Deduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayDeductionsResponse.put("Amount", new TableInfo.Column("Amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayDeductionsResponse.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayDeductionsResponse.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayDeductionsResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayDeductionsResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayDeductionsResponse = new TableInfo("PayDeductionsResponse", _columnsPayDeductionsResponse, _foreignKeysPayDeductionsResponse, _indicesPayDeductionsResponse);
                final TableInfo _existingPayDeductionsResponse = TableInfo.read(_db, "PayDeductionsResponse");
                if (! _infoPayDeductionsResponse.equals(_existingPayDeductionsResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayDeductionsResponse(com.nortetor.alrazistaff.data.responses.PayDeductionsResponse).\n"
                            + " Expected:\n" + _infoPayDeductionsResponse + "\n"
                            + " Found:\n" + _existingPayDeductionsResponse);
                }
                // Capacity 5 is id, the two nullable REAL columns Gross and Deductions, and Month
                // and Year.
                final HashMap<String, TableInfo.Column> _columnsPayNetAmountResponse = new HashMap<String, TableInfo.Column>(5);
                _columnsPayNetAmountResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNetAmountResponse.put("Gross", new TableInfo.Column("Gross", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNetAmountResponse.put("Deductions", new TableInfo.Column("Deductions", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNetAmountResponse.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNetAmountResponse.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayNetAmountResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayNetAmountResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayNetAmountResponse = new TableInfo("PayNetAmountResponse", _columnsPayNetAmountResponse, _foreignKeysPayNetAmountResponse, _indicesPayNetAmountResponse);
                final TableInfo _existingPayNetAmountResponse = TableInfo.read(_db, "PayNetAmountResponse");
                if (! _infoPayNetAmountResponse.equals(_existingPayNetAmountResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayNetAmountResponse(com.nortetor.alrazistaff.data.responses.PayNetAmountResponse).\n"
                            + " Expected:\n" + _infoPayNetAmountResponse + "\n"
                            + " Found:\n" + _existingPayNetAmountResponse);
                }
                // Capacity 4 is id, MessDed, Month and Year, which makes this the smallest of the
                // nine tables.
                final HashMap<String, TableInfo.Column> _columnsPayNursingMessResponse = new HashMap<String, TableInfo.Column>(4);
                _columnsPayNursingMessResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNursingMessResponse.put("MessDed", new TableInfo.Column("MessDed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNursingMessResponse.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayNursingMessResponse.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayNursingMessResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayNursingMessResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayNursingMessResponse = new TableInfo("PayNursingMessResponse", _columnsPayNursingMessResponse, _foreignKeysPayNursingMessResponse, _indicesPayNursingMessResponse);
                final TableInfo _existingPayNursingMessResponse = TableInfo.read(_db, "PayNursingMessResponse");
                if (! _infoPayNursingMessResponse.equals(_existingPayNursingMessResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayNursingMessResponse(com.nortetor.alrazistaff.data.responses.PayNursingMessResponse).\n"
                            + " Expected:\n" + _infoPayNursingMessResponse + "\n"
                            + " Found:\n" + _existingPayNursingMessResponse);
                }
                // Capacity 5 is id, the two nullable TEXT remark columns, and Month and Year.
                final HashMap<String, TableInfo.Column> _columnsPayRemarksResponse = new HashMap<String, TableInfo.Column>(5);
                _columnsPayRemarksResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRemarksResponse.put("MonthlyRemarks", new TableInfo.Column("MonthlyRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRemarksResponse.put("PermanentRemarks", new TableInfo.Column("PermanentRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRemarksResponse.put("Month", new TableInfo.Column("Month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayRemarksResponse.put("Year", new TableInfo.Column("Year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayRemarksResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayRemarksResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayRemarksResponse = new TableInfo("PayRemarksResponse", _columnsPayRemarksResponse, _foreignKeysPayRemarksResponse, _indicesPayRemarksResponse);
                final TableInfo _existingPayRemarksResponse = TableInfo.read(_db, "PayRemarksResponse");
                if (! _infoPayRemarksResponse.equals(_existingPayRemarksResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "PayRemarksResponse(com.nortetor.alrazistaff.data.responses.PayRemarksResponse).\n"
                            + " Expected:\n" + _infoPayRemarksResponse + "\n"
                            + " Found:\n" + _existingPayRemarksResponse);
                }
                // This is reached only when all nine tables matched their expected layouts.
                // Success carries no message, hence the null.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "14ab26f8d8c6886acbc630a97f08c4c2", "2336f5f9cd870158c61094aea4f7c47f");
        // The configuration's context is required to build the SQLite configuration. A missing
        // context stops here with an IllegalArgumentException before any helper is created.
        final Context _context = config.context;
        // The name is passed through unchanged. A null name is how SQLite open helpers are asked
        // for an in-memory database.
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Registering _openCallback as the callback is what routes the open, create and upgrade
        // events of the helper to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The actual helper comes from whatever factory the configuration holds, so the storage
        // engine is chosen by the builder and not here.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These names must list every table created in createAllTables, and only those; the two maps are empty
        // because no shadow tables or views are defined.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PersonalInfoResponse","OfficialInfoResponse","GPFInfoResponse","PayBasicInfoResponse","PayAllowancesResponse","PayDeductionsResponse","PayNetAmountResponse","PayNursingMessResponse","PayRemarksResponse");
    }

    /**
     * Deletes every row but keeps the nine tables and the room_master_table row, so the schema
     * still validates on the next open. AUTOINCREMENT counters are not reset: if
     * PayRemarksResponse last issued id 7, the next insert after clearing gets 8, not 1.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // deletes, checkpoint and VACUUM block until they finish.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The nine deletes run in one transaction. If any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every delete done
            // so far. No table has foreign keys, so the delete order carries no constraint.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PersonalInfoResponse`");
            _db.execSQL("DELETE FROM `OfficialInfoResponse`");
            _db.execSQL("DELETE FROM `GPFInfoResponse`");
            _db.execSQL("DELETE FROM `PayBasicInfoResponse`");
            _db.execSQL("DELETE FROM `PayAllowancesResponse`");
            _db.execSQL("DELETE FROM `PayDeductionsResponse`");
            _db.execSQL("DELETE FROM `PayNetAmountResponse`");
            _db.execSQL("DELETE FROM `PayNursingMessResponse`");
            _db.execSQL("DELETE FROM `PayRemarksResponse`");
            super.setTransactionSuccessful();
        } finally {
            // The cleanup steps sit in finally, so the checkpoint and the VACUUM attempt run after
            // a rolled-back clear as well as after a successful one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had already opened an outer
            // transaction, this step is skipped, and the space freed by the deletes stays in the
            // file until a later VACUUM.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Uses double-checked locking. A non-null cache is returned without locking. Otherwise the
     * method locks on this database and checks again, so two threads racing on the first call both
     * get the same GpfInfoDaoImpl.
     */
    @Override
    public GpfInfoDao gpfInfoDao() {
        if (gpfInfoDao != null) {
            return gpfInfoDao;
        } else {
            synchronized(this) {
                if(gpfInfoDao == null) {
                    gpfInfoDao = new GpfInfoDaoImpl(this);
                }
                return gpfInfoDao;
            }
        }
    }

    /**
     * Same lazy pattern as gpfInfoDao(), building OfficialInfoDaoImpl with this database.
     */
    @Override
    public OfficialInfoDao officialInfoDao() {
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
     * The declared return type is GenericDao, so callers see only GenericDao's methods and need a
     * cast to reach anything PayAllowancesDao_Impl adds.
     */
    @Override
    public GenericDao payAllowancesDao() {
        if (payAllowancesDao != null) {
            return payAllowancesDao;
        } else {
            synchronized(this) {
                if(payAllowancesDao == null) {
                    // The second null check inside the lock is needed because another thread may
                    // have filled the field between the unlocked check and acquiring the lock.
                    payAllowancesDao = new PayAllowancesDao_Impl(this);
                }
                return payAllowancesDao;
            }
        }
    }

    /**
     * Same lazy pattern, building PayBasicInfoDao_Impl once and returning the cached instance
     * after that.
     */
    @Override
    public PayBasicInfoDao payBasicInfoDao() {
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
     * Same lazy pattern, building PayDeductionsDao_Impl once under the lock on this database.
     */
    @Override
    public PayDeductionsDao payDeductionsDao() {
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
     * Same lazy pattern, building PayNetAmountDao_Impl once under the lock on this database.
     */
    @Override
    public PayNetAmountDao payNetAmountDao() {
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
     * The declared return type is PayDao, so callers get the PayNursingMessDaoImpl through the
     * PayDao methods only.
     */
    @Override
    public PayDao payNursingMessDao() {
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
     * Same lazy pattern, building PayRemarksDaoImpl once under the lock on this database.
     */
    @Override
    public PayRemarksDao payRemarksDao() {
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
     * Same lazy pattern, building PersonalInfoDaoImpl once. All nine accessors lock on this same
     * object, so first calls to different accessors also wait on one another.
     */
    @Override
    public PersonalInfoDao personalInfoDao() {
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
