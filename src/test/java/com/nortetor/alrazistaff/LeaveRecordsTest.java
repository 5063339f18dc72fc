/*
 * Checks the leave application list on the drawer fragment and on LeaveRecordsActivity. The list
 * shows one row per application with its type, status, days, dates and reason. An employee without
 * applications gets the no-record panel. A refusal that arrives after the user has left does not
 * disturb home.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LeaveRecordsActivity;

import app.leave.LeaveRecordsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LeaveRecordsTest extends PayrollAppTest {

    public static String text(RecyclerView list, int position, int id) {
        // Reads the text of one view in the row at the given position.
        return ((TextView) rowAt(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theDrawerListsOneRowPerApplication() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        LeaveRecordsFragment records = (LeaveRecordsFragment) openFromDrawer(home, R.id.nav_leaves);
        waitFor(() -> records.leaveRecordsList.getAdapter() != null);
        RecyclerView list = records.leaveRecordsList;

        // The signed-in employee has 4 applications; dates show as year-month-day, and days can be
        // fractional, as with 2.5 in row 1.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Casual Leave", text(list, 0, R.id.tvLeaveType));
        assertEquals("Approved", text(list, 0, R.id.tvStatus));
        assertEquals("3", text(list, 0, R.id.tvLeaveDays));
        assertEquals("2021-03-08", text(list, 0, R.id.tvFrom));
        assertEquals("2021-03-10", text(list, 0, R.id.tvTo));
        assertEquals("Family wedding", text(list, 0, R.id.tvReason));
        assertEquals("2.5", text(list, 1, R.id.tvLeaveDays));
        assertEquals("Rejected", text(list, 2, R.id.tvStatus));
        assertEquals(View.GONE, records.loadingIndicator.getVisibility());
    }

    @Test
    public void theActivityListsTheSameApplications() {
        signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        LeaveRecordsActivity records = Robolectric.buildActivity(LeaveRecordsActivity.class).setup().get();
        waitFor(() -> records.leavesList.getAdapter() != null);
        assertEquals(4, records.leavesList.getAdapter().getItemCount());
        // The activity's adapter exposes its list, so the fourth application's Pending status is
        // read from the data, not from a view.
        assertEquals("Pending", records.leavesAdapter.leaves.get(3).getStatus());
        assertEquals(View.GONE, records.noRecordLayout.getVisibility());
    }

    @Test
    public void anEmployeeWithoutApplicationsSeesTheNoRecordPanel() {
        // Employee 1002 has no applications: the reply raises a No content found toast, and both
        // screens end with the loader hidden and the panel shown.
        HomeActivity home = signIn("1002", "9876543210");
        LeaveRecordsFragment records = (LeaveRecordsFragment) openFromDrawer(home, R.id.nav_leaves);
        waitFor(() -> records.loadingIndicator.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, records.noRecordLayout.getVisibility());
        assertEquals("No content found", ShadowToast.getTextOfLatestToast());

        LeaveRecordsActivity activity = Robolectric.buildActivity(LeaveRecordsActivity.class).setup().get();
        waitFor(() -> activity.loadingIndicator.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.noRecordLayout.getVisibility());
    }

    @Test
    public void goingBackBeforeARefusalArrivesKeepsHome() {
        AttendanceRulesTest.session("000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the screen opens and is left before the looper can hand over the reply
        openAtOnce(home, R.id.nav_leaves);
        // Back is pressed before the refused reply is delivered; once it arrives, no fragment is
        // in the frame and home is not finishing, so the late reply does not close the activity.
        home.onBackPressed();
        waitForReplies();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frame));
        assertFalse(home.isFinishing());
    }
}
