package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.nortetor.alrazistaff.ui.activities.AttendanceActivity;
import com.nortetor.alrazistaff.ui.activities.HomeActivity;

import app.leave.AttendanceFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AttendanceRulesTest extends PayrollAppTest {

    @Before
    public void storeASession() {
        session(BANK_ACCOUNT);
    }

    public static void session(String bankAccount) {
        prefs().edit().putString("employee_id", EMPLOYEE_ID).putString("bank_account", bankAccount).commit();
    }

    @Test
    public void theFragmentsPeriodRunsFromThe21stOfTheMonthBeforeWithPaddedMonths() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AttendanceFragment attendance = (AttendanceFragment) openFromDrawer(home, R.id.nav_attendance);
        AttendanceTest.pick(1, 2021);
        assertEquals("12/21/2020 — 01/28/2021", attendance.durationText.getText().toString());
        attendance.durationText.performClick();
        AttendanceTest.pick(10, 2021);
        assertEquals("09/21/2021 — 10/28/2021", attendance.durationText.getText().toString());
        attendance.durationText.performClick();
        AttendanceTest.pick(12, 2021);
        assertEquals("11/21/2021 — 12/28/2021", attendance.durationText.getText().toString());
    }

    @Test
    public void theActivitysPeriodRunsFromThe21stOfTheMonthBefore() {
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        AttendanceTest.pick(1, 2021);
        assertEquals("12/21/2020 — 1/28/2021", attendance.durationText.getText().toString());
        attendance.durationText.performClick();
        AttendanceTest.pick(11, 2021);
        assertEquals("10/21/2021 — 11/28/2021", attendance.durationText.getText().toString());
    }

    @Test
    public void aRefusedRequestShowsTheNoRecordPanel() {
        session("000");
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        AttendanceTest.pick(3, 2021);
        waitFor(() -> activity.noRecordLayout.getVisibility() == View.VISIBLE);
        assertEquals("Invalid employee id or bank account", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AttendanceFragment fragment = (AttendanceFragment) openFromDrawer(home, R.id.nav_attendance);
        AttendanceTest.pick(3, 2021);
        waitFor(() -> fragment.noRecordLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.attendanceList.getVisibility());
    }
}
