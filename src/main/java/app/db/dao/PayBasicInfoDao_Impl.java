package app.db.dao;

import android.database.Cursor;

import app.model.EmployeeProfile;

/**
 * Reads and writes PayBasicInfoResponse rows as EmployeeProfile objects. Queries use the lowercase
 * table name, which SQLite treats as the same table.
 */
public final class PayBasicInfoDao_Impl implements PayBasicInfoDao {
    public final b.s.h __db;
    public final b.s.c_2<EmployeeProfile> __insertionAdapterOfEmployeeProfile;
    public final b.s.l __preparedStmtOfDeleteAll;
    public final b.s.b_2<EmployeeProfile> __updateAdapterOfEmployeeProfile;

    /**
     * Empties the table in one statement. __db.e() is called exactly once after __db.c() on both
     * paths, and __db.k() runs only after the delete succeeds.
     */
    public void deleteAll() {
        this.__db.b();
        b.u.a.f_2 statement = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        b.u.a.g.f_2 frameworkStatement = (b.u.a.g.f_2) statement;
        try {
            frameworkStatement.a();
            this.__db.k();
        } catch (Throwable e) {
            // The statement is passed back before rethrowing, so a failed delete still surfaces
            // its original exception.
            this.__db.e();
            this.__preparedStmtOfDeleteAll.a(statement);
            throw e;
        }
        this.__db.e();
        // hands the shared statement back for reuse
        b.s.l sharedStatement = this.__preparedStmtOfDeleteAll;
        if (frameworkStatement == sharedStatement.c) {
            sharedStatement.a.set(false);
        }
    }

    public PayBasicInfoDao_Impl(b.s.h database) {
        this.__db = database;
        this.__insertionAdapterOfEmployeeProfile = new b.s.c_2<EmployeeProfile>(database) {
            public String c() {
                // Thirteen columns map to thirteen placeholders. An id of 0 becomes NULL through
                // nullif(?, 0), and a row that conflicts on a unique column is replaced rather
                // than rejected.
                return "INSERT OR REPLACE INTO `PayBasicInfoResponse` (`id`,`FullName`,`Designation`,`BPS`,`IDNo`,`BankAccount`,`ServiceType`,`Month`,`Year`,`strCNIC`,`Email`,`Mobile`,`GpfNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 and 8–9 take the int id, Month and Year with no null branch. Every other
            // field is text and is bound as SQL NULL when absent. Keep these numbers in step with
            // the column list.
            public void a(b.u.a.f_2 statement, EmployeeProfile employeeProfile) {
                statement.a(1, employeeProfile.getId());
                if (employeeProfile.getFullName() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, employeeProfile.getFullName());
                }
                if (employeeProfile.getDesignation() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, employeeProfile.getDesignation());
                }
                if (employeeProfile.getBPS() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, employeeProfile.getBPS());
                }
                if (employeeProfile.getIDNo() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, employeeProfile.getIDNo());
                }
                if (employeeProfile.getBankAccount() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, employeeProfile.getBankAccount());
                }
                if (employeeProfile.getServiceType() == null) {
                    statement.a(7);
                } else {
                    statement.a(7, employeeProfile.getServiceType());
                }
                statement.a(8, employeeProfile.getMonth());
                statement.a(9, employeeProfile.getYear());
                if (employeeProfile.getStrCNIC() == null) {
                    statement.a(10);
                } else {
                    statement.a(10, employeeProfile.getStrCNIC());
                }
                if (employeeProfile.getEmail() == null) {
                    statement.a(11);
                } else {
                    statement.a(11, employeeProfile.getEmail());
                }
                if (employeeProfile.getMobile() == null) {
                    statement.a(12);
                } else {
                    statement.a(12, employeeProfile.getMobile());
                }
                if (employeeProfile.getGpfNo() == null) {
                    statement.a(13);
                } else {
                    statement.a(13, employeeProfile.getGpfNo());
                }
            }
        };
        new b.s.b_2<EmployeeProfile>(database) {
            public String c() {
                return "DELETE FROM `PayBasicInfoResponse` WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, EmployeeProfile employeeProfile) {
                statement.a(1, employeeProfile.getId());
            }
        };
        this.__updateAdapterOfEmployeeProfile = new b.s.b_2<EmployeeProfile>(database) {
            public String c() {
                // UPDATE OR ABORT stops this statement and undoes its own changes on a constraint
                // violation. The id appears twice: position 1 sets it, and position 14 selects the
                // row.
                return "UPDATE OR ABORT `PayBasicInfoResponse` SET `id` = ?,`FullName` = ?,`Designation` = ?,`BPS` = ?,`IDNo` = ?,`BankAccount` = ?,`ServiceType` = ?,`Month` = ?,`Year` = ?,`strCNIC` = ?,`Email` = ?,`Mobile` = ?,`GpfNo` = ? WHERE `id` = ?";
            }

            public void a(b.u.a.f_2 statement, EmployeeProfile employeeProfile) {
                // Uses the same binding order as the insert adapter, shifted by nothing. Only the
                // trailing WHERE id at 14 is extra.
                statement.a(1, employeeProfile.getId());
                if (employeeProfile.getFullName() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, employeeProfile.getFullName());
                }
                if (employeeProfile.getDesignation() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, employeeProfile.getDesignation());
                }
                if (employeeProfile.getBPS() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, employeeProfile.getBPS());
                }
                if (employeeProfile.getIDNo() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, employeeProfile.getIDNo());
                }
                if (employeeProfile.getBankAccount() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, employeeProfile.getBankAccount());
                }
                if (employeeProfile.getServiceType() == null) {
                    statement.a(7);
                } else {
                    statement.a(7, employeeProfile.getServiceType());
                }
                statement.a(8, employeeProfile.getMonth());
                statement.a(9, employeeProfile.getYear());
                if (employeeProfile.getStrCNIC() == null) {
                    statement.a(10);
                } else {
                    statement.a(10, employeeProfile.getStrCNIC());
                }
                if (employeeProfile.getEmail() == null) {
                    statement.a(11);
                } else {
                    statement.a(11, employeeProfile.getEmail());
                }
                if (employeeProfile.getMobile() == null) {
                    statement.a(12);
                } else {
                    statement.a(12, employeeProfile.getMobile());
                }
                if (employeeProfile.getGpfNo() == null) {
                    statement.a(13);
                } else {
                    statement.a(13, employeeProfile.getGpfNo());
                }
                // Also read from getId(), so the row is matched by its current id and its key is
                // left unchanged.
                statement.a(14, employeeProfile.getId());
            }
        };
        new b.s.l(database) {
            public String c() {
                return "DELETE FROM paybasicinforesponse WHERE month = ? AND year = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new b.s.l(database) {
            public String c() {
                return "DELETE FROM paybasicinforesponse";
            }
        };
    }

    public EmployeeProfile getBasicInfo(int month, int year) {
        EmployeeProfile employeeProfile;
        // There is no ORDER BY. When several rows share a month and year, the row returned is
        // whichever SQLite yields first.
        b.s.j query = b.s.j.a("SELECT * FROM paybasicinforesponse WHERE month = ? AND year = ?", 2);
        query.a(1, month);
        query.a(2, year);
        this.__db.b();
        Cursor cursor = b.s.o.b_2.a(this.__db, query, false, null);
        try {
            // Columns are resolved by name, so the reads stay correct if the table's column order
            // changes.
            int idIndex = a.a.a.a.a_2.a(cursor, "id");
            int fullNameIndex = a.a.a.a.a_2.a(cursor, "FullName");
            int designationIndex = a.a.a.a.a_2.a(cursor, "Designation");
            int bpsIndex = a.a.a.a.a_2.a(cursor, "BPS");
            int idNoIndex = a.a.a.a.a_2.a(cursor, "IDNo");
            int bankAccountIndex = a.a.a.a.a_2.a(cursor, "BankAccount");
            int serviceTypeIndex = a.a.a.a.a_2.a(cursor, "ServiceType");
            int monthIndex = a.a.a.a.a_2.a(cursor, "Month");
            int yearIndex = a.a.a.a.a_2.a(cursor, "Year");
            int cnicIndex = a.a.a.a.a_2.a(cursor, "strCNIC");
            int emailIndex = a.a.a.a.a_2.a(cursor, "Email");
            int mobileIndex = a.a.a.a.a_2.a(cursor, "Mobile");
            int gpfNoIndex = a.a.a.a.a_2.a(cursor, "GpfNo");
            // Only the first matching row is used. An empty result gives null, so callers must
            // handle a missing profile.
            if (cursor.moveToFirst()) {
                EmployeeProfile employeeProfile2 = new EmployeeProfile();
                employeeProfile2.setId(cursor.getInt(idIndex));
                employeeProfile2.setFullName(cursor.getString(fullNameIndex));
                employeeProfile2.setDesignation(cursor.getString(designationIndex));
                // BPS is read as text, matching how the adapters bind it.
                employeeProfile2.setBPS(cursor.getString(bpsIndex));
                employeeProfile2.setIDNo(cursor.getString(idNoIndex));
                employeeProfile2.setBankAccount(cursor.getString(bankAccountIndex));
                employeeProfile2.setServiceType(cursor.getString(serviceTypeIndex));
                employeeProfile2.setMonth(cursor.getInt(monthIndex));
                employeeProfile2.setYear(cursor.getInt(yearIndex));
                employeeProfile2.setStrCNIC(cursor.getString(cnicIndex));
                employeeProfile2.setEmail(cursor.getString(emailIndex));
                employeeProfile2.setMobile(cursor.getString(mobileIndex));
                employeeProfile2.setGpfNo(cursor.getString(gpfNoIndex));
                employeeProfile = employeeProfile2;
            } else {
                employeeProfile = null;
            }
            return employeeProfile;
        } finally {
            cursor.close();
            query.b();
        }
    }
}
