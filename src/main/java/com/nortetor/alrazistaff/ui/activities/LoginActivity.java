/*
 * Signs an employee in with an employee id and a bank account number, or opens HomeActivity
 * straight away when an employee id is already stored in shared preferences. Without a stored id,
 * showConnectionState shows either the sign-in form or an offline panel, and the retry button
 * repeats that check. Sign-in hides the button, shows a loader and passes the entered values,
 * along with this activity, to LoginCallback. The static showSignInForm and clearSession take the
 * activity as an argument and reset the screen or wipe stored data.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;
import app.db.dao.DatabaseProvider;
import app.prefs.PayrollPrefs;
import app.ui.callbacks.LoginCallback;
import app.ui.callbacks.PasswordToggleListener;
import app.payroll.core.util.NetworkChecker;

import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoginActivity extends AppCompatActivity {

    public EditText bankAccountInput, employeeIdInput;
    public Button signInButton;
    public CheckBox agreeCheckBox;
    public RelativeLayout signInLayout, offlineLayout;
    public LinearLayout offlineMessageLayout;
    public Button retryButton;
    public AVLoadingIndicatorView loadingIndicator, retryLoader;
    public TextView privacyPolicyLabel;

    /**
     * Returns the screen to the sign-in form, bringing the button back and hiding both loaders and
     * both offline views.
     */
    public static void showSignInForm(LoginActivity activity) {
        activity.signInLayout.setVisibility(View.VISIBLE);
        activity.signInButton.setVisibility(View.VISIBLE);
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.offlineLayout.setVisibility(View.GONE);
        activity.retryLoader.setVisibility(View.GONE);
        activity.offlineMessageLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        bankAccountInput = findViewById(R.id.etBankAccount);
        employeeIdInput = findViewById(R.id.etEmployeeId);
        signInButton = findViewById(R.id.btnSignIn);
        offlineMessageLayout = findViewById(R.id.llNoInternetConnection);
        retryLoader = findViewById(R.id.pbRetrying);
        loadingIndicator = findViewById(R.id.pbLoading);
        signInLayout = findViewById(R.id.rlSignIn);
        offlineLayout = findViewById(R.id.rlNoInternetConnection);
        retryButton = findViewById(R.id.btnRetry);
        LinearLayout agreeLayout = findViewById(R.id.llAgree);
        agreeCheckBox = findViewById(R.id.cbAgree);
        privacyPolicyLabel = findViewById(R.id.tvPrivacyPolicy);

        // Opens the privacy policy page in whichever app handles ACTION_VIEW for that URI.
        privacyPolicyLabel.setOnClickListener(view -> {
            Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10:8087/"));
            startActivity(privacyPolicyIntent);
        });

        agreeCheckBox.setOnCheckedChangeListener(new PasswordToggleListener(this));

        retryButton.setOnClickListener(view ->

        {
            showConnectionState();
        });

        signInButton.setOnClickListener(view ->

        {
            String bankAccount = bankAccountInput.getText().toString().trim();
            String employeeId = employeeIdInput.getText().toString().trim();
            // The employee id is checked before the bank account, so if both are empty only the
            // employee id error is shown.
            if (employeeId.isEmpty()) {
                employeeIdInput.setError("Employee id required");
                employeeIdInput.requestFocus();
            } else if (bankAccount.isEmpty()) {
                bankAccountInput.setError("Account number required");
                bankAccountInput.requestFocus();
            } else {
                // The button stays hidden while the request runs, so a second tap can't send
                // another login; only showSignInForm, among this file's methods, brings it back.
                signInButton.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.VISIBLE);

                ApiClient.getInstance().createApi().login(bankAccount, employeeId)
                        .enqueue(new LoginCallback(this, bankAccount, employeeId));
            }
        });

        // a stored employee id means the user is already signed in
        if (PayrollPrefs.getInstance(this).context.getSharedPreferences("szmc_pay_roll_shared_preff", MODE_PRIVATE)
                .getString("employee_id", null) != null) {
            // Calling finish removes the login screen from the back stack, so Back from
            // HomeActivity won't return to it.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            // Reached only when no employee id is stored, so the first screen shown depends on
            // connectivity at launch.
            showConnectionState();
        }
    }

    /**
     * Static entry that runs clearDatabase on the given activity.
     */
    public static void clearSession(LoginActivity activity) {
        activity.clearDatabase();
    }

    /**
     * Chooses between the sign-in layout and the offline layout with its message, based on
     * connectivity at the moment of the call; it leaves the sign-in button and the loaders
     * untouched.
     */
    public final void showConnectionState() {
        if (NetworkChecker.isOnline(this)) {
            signInLayout.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
            offlineMessageLayout.setVisibility(View.GONE);
        } else {
            signInLayout.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
            offlineMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls clearPrefs on the calling thread, then runs deleteAll on nine DAOs in a background
     * AsyncTask so the database work stays off the main thread. The method returns before the
     * deletion finishes, and onPostExecute adds nothing beyond the superclass call.
     */
    public final void clearDatabase() {
        PayrollPrefs.getInstance(this).clearPrefs();
        class ClearDataTask extends AsyncTask<Void, Void, Void> {
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }

            @Override
            public Void doInBackground(Void... voids) {
                DatabaseProvider.getInstance(getBaseContext()).database.personalInfoDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.officialInfoDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.gpfInfoDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.payBasicInfoDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.payAllowancesDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.payDeductionsDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.payNetAmountDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.payNursingMessDao().deleteAll();
                DatabaseProvider.getInstance(getBaseContext()).database.payRemarksDao().deleteAll();
                return null;
            }
        }
        ClearDataTask task = new ClearDataTask();
        task.execute();
    }
}
