/*
 * Shows the signed-in employee's leave history in a vertical list. onCreate sets up the
 * RecyclerView and requests the records for the saved bank account and employee id.
 * LeaveRecordsCallback is handed this activity, and the public adapter, no-record layout and
 * loading indicator are never filled or toggled in this file itself.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.LeaveAdapter;
import app.api.ApiClient;
import app.prefs.PayrollPrefs;
import app.ui.callbacks.LeaveRecordsCallback;

import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LeaveRecordsActivity extends AppCompatActivity {

    public RecyclerView leavesList;
    public LeaveAdapter leavesAdapter;

    public RelativeLayout noRecordLayout;
    public AVLoadingIndicatorView loadingIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_records);

        leavesList = findViewById(R.id.rvLeaves);
        noRecordLayout = findViewById(R.id.llNoRecordFound);
        loadingIndicator = findViewById(R.id.pbLoading);

        // Tells RecyclerView that changes to the list's items don't change its own size, so it can
        // skip re-measuring itself on each update.
        leavesList.setHasFixedSize(true);
        leavesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ApiClient.getInstance().createApi().getLeavesRecord(PayrollPrefs.getInstance(this).getBankAccount(),
                PayrollPrefs.getInstance(this).getEmployeeId()).enqueue(new LeaveRecordsCallback(this));
    }
}
