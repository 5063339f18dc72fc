/*
 * Reads the signed-in employee's session values, all stored as strings in one private
 * SharedPreferences file, through a lazily created shared instance. Each getter reopens that same
 * named file and returns null when its key was never written, while clearPrefs empties the whole
 * file. LoginCallback writes into the same file name through the context field, so the key strings
 * here must match the ones used there.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PayrollPrefs {

    public static PayrollPrefs instance;

    public Context context;

    public PayrollPrefs(Context context) {
        this.context = context;
    }

    /**
     * The Context passed on the first call is kept for good; later calls get the existing instance
     * and their Context is ignored.
     */
    public static synchronized PayrollPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PayrollPrefs(context);
        }

        return instance;
    }

    public void clearPrefs() {
        SharedPreferences.Editor editor = context.getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE).edit();
        // apply queues the write to disk without blocking, but the in-memory copy is already empty
        // when this returns.
        editor.clear().apply();
    }

    public String getCurrentFinancialYear() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE);
        return sharedPreferences.getString("current_financial_year", null);
    }

    public String getEmployeeId() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE);
        return sharedPreferences.getString("employee_id", null);
    }

    public String getBankAccount() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE);
        return sharedPreferences.getString("bank_account", null);
    }

    public String getEmployeeName() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE);
        return sharedPreferences.getString("employee_name", null);
    }

    public String getHospitalName() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE);
        return sharedPreferences.getString("hospital_name", null);
    }

}
