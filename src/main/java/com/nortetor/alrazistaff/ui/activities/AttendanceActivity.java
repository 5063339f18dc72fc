/*
 * Shows an employee's attendance for a pay period picked as a month and year. A picker opens on
 * creation and again whenever the date-range text is tapped. Choosing a month recomputes startDate
 * and endDate, shows the loading indicator while hiding the list and the no-record layout, and
 * sends one attendance request built from the bank account and employee id in PayrollPrefs. The
 * reply goes to AttendanceCallback, which receives this activity, and the views it works with are
 * public fields.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.AttendanceAdapter;
import app.api.ApiClient;
import app.prefs.PayrollPrefs;
import app.ui.callbacks.AttendanceCallback;
import app.leave.MonthYearPickerDialogFragment;

import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AttendanceActivity extends AppCompatActivity {

    public RecyclerView attendanceList;

    public AttendanceAdapter attendanceAdapter;

    public AVLoadingIndicatorView loadingIndicator;

    public TextView durationText;

    /**
     * These starting dates are only displayed until a month is picked, after which the picker
     * replaces both.
     */
    public String startDate="05/21/2018";
    public String endDate="06/28/2018";

    public RelativeLayout noRecordLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attendance);

        attendanceList = findViewById(R.id.rvAttendance);
        loadingIndicator = findViewById(R.id.pbLoading);
        durationText = findViewById(R.id.tvDuration);
        noRecordLayout = findViewById(R.id.llNoRecordFound);

        durationText.setText(startDate + " — " + endDate);

        attendanceList.setHasFixedSize(true);
        attendanceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The picker opens straight away, so attendance is fetched only after a month is chosen.
        // One restored after recreation has lost its listener, so it is closed first.
        MonthYearPickerDialogFragment restoredPicker = (MonthYearPickerDialogFragment) getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        if (restoredPicker != null) restoredPicker.dismiss();
        showMonthPicker();

        durationText.setOnClickListener(v -> {
            showMonthPicker();
        });

    }

    public final void showMonthPicker(){

        MonthYearPickerDialogFragment dialogFragment = new MonthYearPickerDialogFragment();
        // The listener is attached before show(), and the day argument is ignored.
        dialogFragment.dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {

            loadingIndicator.setVisibility(View.VISIBLE);
            attendanceList.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.GONE);

            // The period runs from the 21st of the previous month to the 28th of the chosen month
            if(monthOfYear<=1){
                // A month of 1 or lower wraps to December of the prior year, e.g. month 1 of 2024
                // gives 12/21/2023 to 1/28/2024.
                startDate = "12/21/" + (year-1);
            }else{
                // Months are not zero-padded, e.g. month 6 of 2024 gives 5/21/2024 to 6/28/2024.
                startDate = (monthOfYear-1) + "/21/" + year;
            }

            endDate = monthOfYear + "/28/" + year;

            durationText.setText(startDate + " — " + endDate);

            ApiClient.getInstance().createApi()
                    .getAttendanceSheet(PayrollPrefs.getInstance(AttendanceActivity.this).getBankAccount(),
                            PayrollPrefs.getInstance(AttendanceActivity.this).getEmployeeId(),
                            startDate,endDate)
                    .enqueue(new AttendanceCallback(AttendanceActivity.this));

        };
        // This tag must match the one looked up in onCreate for a restored picker to be found and
        // dismissed.
        dialogFragment.show(getSupportFragmentManager(), "MonthYearPickerDialog");

    }


}
