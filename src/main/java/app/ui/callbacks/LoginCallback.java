/*
 * Finishes a sign-in for LoginActivity. On a reply whose HTTP code and body status are both 200 or
 * 206, it clears the old session, then writes the employee and hospital values into the same
 * preferences file that PayrollPrefs reads. The bank account and employee id are the values the
 * caller passed in, not ones from the reply. It then opens HomeActivity and finishes the login
 * screen. A 400 reply toasts the server's message, and other codes go to ErrorMessenger. After any
 * reply or network failure, the sign-in form is shown again.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.model.ApiResponse;
import app.model.HospitalInfo;
import app.prefs.PayrollPrefs;
import app.response.LoginResponse;
import app.ui.ErrorMessenger;

import com.google.gson.Gson;
import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LoginActivity;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginResponse> {

    public final LoginActivity activity;

    /**
     * Kept from the constructor so it can be saved after a successful reply, which does not return
     * these values.
     */
    public final String bankAccount;

    public final String employeeId;

    public LoginCallback(LoginActivity activity, String bankAccount, String employeeId) {
        this.activity = activity;
        this.bankAccount = bankAccount;
        this.employeeId = employeeId;
    }

    @Override
    public void onResponse(Call<LoginResponse> call,
                           Response<LoginResponse> response) {

        int responseCode = response.raw().code();

        if (responseCode == 400) {
            Gson gson = new Gson();
            try {
                ApiResponse apiResponse =
                        gson.fromJson(response.errorBody().string(),
                                ApiResponse.class);
                Toasty.error(
                        activity.getApplicationContext(),
                        apiResponse.getErrorMessage(),
                        Toast.LENGTH_LONG
                ).show();

            } catch (IOException e) {

                Toasty.error(
                        activity,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                ).show();
            }

        } else if (responseCode == 200 || responseCode == 206) {

            if (response.body().getStatusCode() == 200
                    || response.body().getStatusCode() == 206) {

                Toasty.success(activity.getBaseContext(),
                        "Login successful", Toast.LENGTH_SHORT).show();

                // The old session is cleared before the new values are written, so nothing it
                // removes can wipe them.
                LoginActivity.clearSession(activity);

                PayrollPrefs payrollPrefs = PayrollPrefs.getInstance(activity);
                HospitalInfo loginInfo = response.body().getResponse();
                // The file name must match the one used in PayrollPrefs, or its getters would read
                // a different, empty file.
                SharedPreferences.Editor editor = payrollPrefs.context
                        .getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE).edit();
                editor.putString("employee_name", loginInfo.getName());
                // The hospital id is stored as an int, unlike the other keys, which are strings.
                editor.putInt("hospital_id", loginInfo.getTblHospitalID());
                editor.putString("hospital_name", loginInfo.getHospitalName());
                editor.putString("current_financial_year", loginInfo.getCurrentFinancialYear());
                editor.putString("bank_account", bankAccount);
                editor.putString("employee_id", employeeId);
                editor.apply();

                activity.startActivity(new Intent(activity,
                        HomeActivity.class));
                // Finishing the login screen keeps Back from returning to it from HomeActivity.
                activity.finish();
            } else {
                ErrorMessenger.getInstance(activity)
                        .showError(response.body().getStatusCode());
            }


        } else {
            ErrorMessenger.getInstance(activity)
                    .showError(response.raw().code());
        }
        // No branch returns, so this runs after every reply, the successful one included.
        activity.showSignInForm(activity);
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        Toasty.error(
                activity,
                "Something went wrong" + "\nPlease try later",
                Toast.LENGTH_SHORT
        ).show();
        activity.showSignInForm(activity);
    }
}
