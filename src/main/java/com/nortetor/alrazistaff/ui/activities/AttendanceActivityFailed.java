/*
 * Screen that only inflates the failed-attendance layout, with no fields, state or further logic.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nortetor.alrazistaff.R;

public class AttendanceActivityFailed extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attendance_failed);

    }

}
