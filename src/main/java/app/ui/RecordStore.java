/*
 * Stores and reads employee and monthly pay records through DAOs taken from DatabaseProvider,
 * running every database call inside an AsyncTask's doInBackground. Save, upsert and replace
 * methods queue their task and return at once, except saveDeductions, which waits. Load and find
 * methods call get() and block the calling thread until the query returns, giving null if the wait
 * is interrupted or the task throws. Each read also writes its result into a public field, so the
 * last value read stays available afterwards. Month and year arrive as strings and are parsed with
 * Integer.valueOf on the background thread. A single shared instance comes from getInstance.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import app.db.dao.DatabaseProvider;
import app.db.dao.GenericDao;
import app.db.dao.GpfInfoDao;
import app.db.dao.OfficialInfoDao;
import app.db.dao.PayBasicInfoDao;
import app.db.dao.PayDao;
import app.db.dao.PayDeductionsDao;
import app.db.dao.PayNetAmountDao;
import app.db.dao.PayRemarksDao;
import app.db.dao.PersonalInfoDao;
import app.model.Deduction;
import app.model.EmployeeProfile;
import app.model.EmployeeServiceDetails;
import app.model.GpfAdvance;
import app.model.MessDeduction;
import app.model.MonthlyRemarks;
import app.model.PersonalInfo;
import app.model.SalarySummary;
import app.model.WageItem;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class RecordStore {
    /**
     * Set once by getInstance. Later calls return it unchanged, whatever Context they pass.
     */
    public static RecordStore instance;
    public Context context;
    /**
     * The matching fields hold the last result of the matching find method, and the latest fields
     * hold the last load result. They are written on the background thread and can be null when a
     * query returned nothing.
     */
    public EmployeeProfile matchingPayBasicInfo;
    public MonthlyRemarks matchingRemarks;
    public MessDeduction matchingNursingMess;
    public List<WageItem> matchingAllowances;
    public List<Deduction> matchingDeductions;
    public SalarySummary matchingNetAmount;
    public EmployeeServiceDetails latestOfficialInfoSaved;
    public GpfAdvance latestGpfInfoSaved;
    public PersonalInfo latestPersonalInfoSaved;

    public RecordStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads calling at once cannot both create an instance.
     */
    public static synchronized RecordStore getInstance(Context context) {
        if(instance == null) {
            instance = new RecordStore(context);
        }
        return instance;
    }

    /**
     * Returns as soon as the task is queued, so the row may not be written yet when the caller
     * continues.
     */
    public void savePersonalInfo(final PersonalInfo personalInfo) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
               // Instanciate the DAO object
                PersonalInfoDao personalInfoDao = DatabaseProvider.getInstance(context).database.personalInfoDao();
                //Insert a record
                personalInfoDao.upsertRecord(personalInfo);
                return null;
            }
        };
        // AsyncTask.execute queues onto the platform's default serial executor, so a blocking load
        // issued later runs after this write.
        asyncTask.execute();
    }

    /**
     * Reads the first stored personal-info row, or returns null if the wait fails.
     */
    public PersonalInfo loadPersonalInfo() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void, PersonalInfo> asyncTask = new AsyncTask<Void, Void, PersonalInfo>() {
            @Override
            public PersonalInfo doInBackground(Void... voids) {
                // Instanciate the DAO object
                PersonalInfoDao personalInfoDao = DatabaseProvider.getInstance(context).database.personalInfoDao();
                // Assigned before returning, so latestPersonalInfoSaved holds the same object the
                // caller receives.
                latestPersonalInfoSaved =  personalInfoDao.findFirst();
                return latestPersonalInfoSaved;
            }

        };
        PersonalInfo personalInfo = null;
        try {
            // get() blocks the calling thread until doInBackground returns its value.
            personalInfo = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            // Errors are only printed, so the caller receives the null set above.
            e.printStackTrace();
        }
        return  personalInfo;
    }

    /**
     * Same blocking pattern as loadPersonalInfo; also stores the result in latestOfficialInfoSaved.
     */
    public EmployeeServiceDetails loadOfficialInfo() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void, EmployeeServiceDetails> asyncTask = new AsyncTask<Void, Void, EmployeeServiceDetails>() {
            @Override
            public EmployeeServiceDetails doInBackground(Void... voids) {
                // Instanciate the DAO object
                OfficialInfoDao officialInfoDao = DatabaseProvider.getInstance(context).database.officialInfoDao();
                latestOfficialInfoSaved =  officialInfoDao.getOfficialInfo();
                return latestOfficialInfoSaved;
            }

        };
        EmployeeServiceDetails officialInfo = null;
        try {
            officialInfo = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return officialInfo;
    }

    /**
     * Same blocking pattern as loadPersonalInfo; also stores the result in latestGpfInfoSaved.
     */
    public GpfAdvance loadGpfInfo() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void, GpfAdvance> asyncTask = new AsyncTask<Void, Void,GpfAdvance>() {
            @Override
            public GpfAdvance doInBackground(Void... voids) {
                // Instanciate the DAO object
                GpfInfoDao gpfInfoDao = DatabaseProvider.getInstance(context).database.gpfInfoDao();
                latestGpfInfoSaved =  gpfInfoDao.getGpfInfo();
                return latestGpfInfoSaved;
            }

        };
        GpfAdvance gpfInfo = null;
        try {
            gpfInfo = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return gpfInfo;
    }

    /**
     * Chooses between update and insert by first looking up a row with the profile's month and
     * year.
     */
    public void upsertPayBasicInfo(final EmployeeProfile employeeProfile)  {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
               // Instanciate the DAO object
               PayBasicInfoDao payBasicInfoDao = DatabaseProvider.getInstance(context).database.payBasicInfoDao();
               // Look for a record with the same month and year
                if(payBasicInfoDao.getBasicInfo(employeeProfile.getMonth(), employeeProfile.getYear()) != null) {
                    //Update the existing record
                    PayBasicInfoDao payRecordDao = DatabaseProvider.getInstance(context).database.payBasicInfoDao();
                    // Update is taken when a row for that month and year already exists, so saving
                    // the same month again does not add a second row through this method.
                    payRecordDao.updateBasicInfo(employeeProfile);
                }
                else
                {
                    //Insert a new record only if its not existing in the table
                    PayBasicInfoDao payRecordDao = DatabaseProvider.getInstance(context).database.payBasicInfoDao();
                    payRecordDao.insertBasicInfo(employeeProfile);
                }
                return null;
            }
        };
        // The lookup and the write happen inside one background task, so no other task queued with
        // execute runs between them.
        asyncTask.execute();
    }

    /**
     * Replaces whatever is stored for the net amount's month and year. The delete must come before
     * the insert; swapping the two calls would remove the row just inserted.
     */
    public void replaceNetAmount(final SalarySummary netAmount) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                //Remove existing record matching the month and year
                PayNetAmountDao netAmountDao = DatabaseProvider.getInstance(context).database.payNetAmountDao();
                netAmountDao.deleteByMonthYear(netAmount.getMonth(), netAmount.getYear());
                //Insert a new record with up to date details
                PayNetAmountDao payNetAmountDao = DatabaseProvider.getInstance(context).database.payNetAmountDao();
                payNetAmountDao.insertNetAmount(netAmount);
                return null;
            }

        };
        asyncTask.execute();
    }

    /**
     * Same delete-then-insert order as replaceNetAmount, keyed on the remarks' month and year.
     */
    public void replaceRemarks(final MonthlyRemarks remarks) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void,Void, Void>()
        {
            @Override
            public Void doInBackground(Void... voids) {
                PayRemarksDao remarksDao = DatabaseProvider.getInstance(context).database.payRemarksDao();
                remarksDao.deleteByMonthYear(remarks.getMonth(), remarks.getYear());

                PayRemarksDao payRemarksDao = DatabaseProvider.getInstance(context).database.payRemarksDao();
                payRemarksDao.insertRemarks(remarks);
                return null;
            }
        };
        asyncTask.execute();
    }

    /**
     * Same delete-then-insert order, keyed on the mess deduction's month and year.
     */
    public void replaceNursingMess(final MessDeduction nursingMess) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                //Delete the entry having the same month and year as the new entry
                PayDao nursingMessDao = DatabaseProvider.getInstance(context).database.payNursingMessDao();
                nursingMessDao.deleteByMonthYear(nursingMess.getMonth(),nursingMess.getYear());

                //Insert the new entry
                PayDao payDao = DatabaseProvider.getInstance(context).database.payNursingMessDao();
                payDao.insertEntry(nursingMess);
                return null;
            }

        };
        asyncTask.execute();
    }

    /**
     * Writes through upsertRecord without waiting, like savePersonalInfo. loadOfficialInfo reads
     * the result back.
     */
    public void saveOfficialInfo(final EmployeeServiceDetails officialInfo) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Instanciate the DAO object
                OfficialInfoDao officialInfoDao = DatabaseProvider.getInstance(context).database.officialInfoDao();
                //Insert a record
                officialInfoDao.upsertRecord(officialInfo);
                return null;
            }
        };
        asyncTask.execute();
    }

    /**
     * Same queued-and-return pattern as saveOfficialInfo, writing through upsertGPFInfo.
     * loadGpfInfo reads it back.
     */
    public void saveGpfInfo(final GpfAdvance gpfInfo) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Instanciate the DAO object
                GpfInfoDao gpfInfoDao = DatabaseProvider.getInstance(context).database.gpfInfoDao();
                //Insert a record
                gpfInfoDao.upsertGPFInfo(gpfInfo);
                return null;
            }
        };
        asyncTask.execute();
    }

    /**
     * Clears stored allowances for every month and year that appears in the list, then inserts the
     * whole list as one group, without waiting for the task to finish.
     */
    public void saveAllowances(final List<WageItem> allowances) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Instanciate the DAO object and remove the existing allowance records
                for(int count = 0; count < allowances.size(); count++)
                {
                    //Remove only if row is already present
                    GenericDao allowancesDao = DatabaseProvider.getInstance(context).database.payAllowancesDao();
                    // Runs once per item, so a month and year shared by several items is deleted
                    // repeatedly. An empty list deletes nothing before the insert.
                    allowancesDao.deleteByMonthYear(allowances.get(count).getMonth(), allowances.get(count).getYear());

                }
                //Insert the new record now to the database
                GenericDao allowancesDao = DatabaseProvider.getInstance(context).database.payAllowancesDao();
                // The insert comes after the whole loop so that this list's own deletes cannot
                // remove the rows it adds.
                allowancesDao.insertAllowanceGroup(allowances);
                return null;
            }
        };
        asyncTask.execute();
    }

    /**
     * Same clear-then-insert order as saveAllowances, but this method waits on get(), so the rows
     * are stored when it returns. The exception is when the wait is interrupted or the task throws,
     * and that is only printed.
     */
    public void saveDeductions(final List<Deduction> deductions) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,Integer> asyncTask = new AsyncTask<Void, Void, Integer>() {
            @Override
            public Integer doInBackground(Void... voids) {
                // Instanciate the DAO object and remove the existing deduction records
                for(int count = 0; count < deductions.size(); count++)
                {
                    //Remove only if row is already present
                    PayDeductionsDao deductionsDao = DatabaseProvider.getInstance(context).database.payDeductionsDao();
                     // A list that spans several months clears each of those months before
                     // anything is inserted.
                     deductionsDao.deleteByMonthYear(deductions.get(count).getMonth(), deductions.get(count).getYear());
                }
                //Insert new records
                PayDeductionsDao deductionsDao = DatabaseProvider.getInstance(context).database.payDeductionsDao();
                // Inserted only after all deletes, as in saveAllowances, so the new rows are kept.
                deductionsDao.addDeductions(deductions);
                //Count all the stored records
                List<Deduction> deductionList = DatabaseProvider.getInstance(context).database.payDeductionsDao().getAllDeductions();
                // Counts every stored deduction across all months, not only the ones just saved.
                return deductionList.size();
            }
        };
        try {
            // Waiting here means a findDeductions call made right after this method returns sees
            // the new rows.
            asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
         }
    }

    /**
     * Blocks until the allowances for the given month and year are read. Both must parse as
     * decimal integers, so "03" reads as 3 while "Mar" fails.
     */
    public List<WageItem> findAllowances(final String month, final String year) {

        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void,List<WageItem>> asyncTask = new AsyncTask<Void, Void, List<WageItem>>() {
            @Override
            public List<WageItem> doInBackground(Void... voids) {
                // Instanciate the DAO object
                GenericDao allowancesDao = DatabaseProvider.getInstance(context).database.payAllowancesDao();
                // Parsing runs on the background thread, so a NumberFormatException here reaches
                // the caller through get() as an ExecutionException and is caught below.
                matchingAllowances =  allowancesDao.getAllowances(Integer.valueOf(month), Integer.valueOf(year));
                return matchingAllowances;
            }

        };

        try {
            return asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
        }
        // Reached only when get() threw, so the caller gets null rather than an empty list.
        return null;
    }

    /**
     * Parses month and year the same way as findAllowances; a parse failure or an interrupted wait
     * gives null.
     */
    public MonthlyRemarks findRemarks(String month, String year) {

        AsyncTask<Void,Void,MonthlyRemarks> asyncTask = new AsyncTask<Void, Void, MonthlyRemarks>() {
            @Override
            public MonthlyRemarks doInBackground(Void... voids) {
                // Instanciate the DAO object
                PayRemarksDao payRemarksDao = DatabaseProvider.getInstance(context).database.payRemarksDao();
                matchingRemarks =  payRemarksDao.findByMonthAndYear(Integer.valueOf(month), Integer.valueOf(year));
                // Also kept in matchingRemarks for later reads of this instance.
                return matchingRemarks;
            }

        };
        MonthlyRemarks monthlyRemarks = null;
        try {
            monthlyRemarks = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return monthlyRemarks;
    }

    /**
     * Same blocking read and null-on-failure result as findRemarks, for the mess deduction of the
     * given month and year. The result is also kept in matchingNursingMess.
     */
    public MessDeduction findNursingMess(String month, String year) {
        AsyncTask<Void,Void,MessDeduction> asyncTask = new AsyncTask<Void, Void, MessDeduction>() {
            @Override
            public MessDeduction doInBackground(Void... voids) {
                // Instanciate the DAO object
                PayDao payNursingMessDao = DatabaseProvider.getInstance(context).database.payNursingMessDao();
                matchingNursingMess =  payNursingMessDao.findByMonthAndYear(Integer.valueOf(month), Integer.valueOf(year));
                return matchingNursingMess;
            }

        };
        MessDeduction messDeduction = null;
        try {
            messDeduction = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return messDeduction;
    }

    /**
     * Blocking read of the net amount for the given month and year. It is also kept in
     * matchingNetAmount, and null comes back on a parse failure or an interrupted wait.
     */
    public SalarySummary findNetAmount(String month, String year) {
        AsyncTask<Void,Void, SalarySummary> asyncTask = new AsyncTask<Void, Void, SalarySummary>() {
            @Override
            public SalarySummary doInBackground(Void... voids) {
                // Instanciate the DAO object
                PayNetAmountDao payNetAmountDao = DatabaseProvider.getInstance(context).database.payNetAmountDao();
                matchingNetAmount =  payNetAmountDao.getNetAmount(Integer.valueOf(month), Integer.valueOf(year));
                return matchingNetAmount;
            }

        };
        SalarySummary salarySummary = null;
        try {
            salarySummary = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return  salarySummary;
    }

    /**
     * Uses the same getBasicInfo lookup that upsertPayBasicInfo uses to decide between update and
     * insert, so it finds what that method stored for the month and year.
     */
    public EmployeeProfile findPayBasicInfo(String month, String year) {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void, EmployeeProfile> asyncTask = new AsyncTask<Void, Void, EmployeeProfile>() {
            @Override
            public EmployeeProfile doInBackground(Void... voids) {
                // Instanciate the DAO object
                PayBasicInfoDao payBasicInfoDao = DatabaseProvider.getInstance(context).database.payBasicInfoDao();
                matchingPayBasicInfo =  payBasicInfoDao.getBasicInfo(Integer.valueOf(month), Integer.valueOf(year));
                return matchingPayBasicInfo;
            }

        };
        EmployeeProfile employeeProfile = null;
        try {
            employeeProfile = asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return employeeProfile;
    }

    /**
     * Returns the deductions for one month and year, as stored by saveDeductions. A null result,
     * not an empty list, means parsing failed or the wait was interrupted.
     */
    public List<Deduction> findDeductions(String month, String year) {

        @SuppressLint("StaticFieldLeak") AsyncTask<Void,Void, List<Deduction>> asyncTask = new AsyncTask<Void, Void, List<Deduction>>() {
            @Override
            public List<Deduction> doInBackground(Void... voids) {
                // Instanciate the DAO object
                PayDeductionsDao deductionsDao = DatabaseProvider.getInstance(context).database.payDeductionsDao();
                matchingDeductions =  deductionsDao.getDeductions(Integer.valueOf(month), Integer.valueOf(year));
                // Also kept in matchingDeductions, replacing the previous month's list.
                return matchingDeductions;
            }

        };

        try {
            return asyncTask.execute().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
