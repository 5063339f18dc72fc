/*
 * Pins down attendance rules shared by the drawer fragment and AttendanceActivity. These are the
 * reporting period for a picked month, the no-record panel after a refused or empty reply, and
 * rows that drop the previous day's state when a view holder is reused. Each test starts from a
 * stored session. Replies come either through the real request or from calling each screen's
 * callback directly with a built Response.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.nortetor.alrazistaff.ui.activities.AttendanceActivity;
import com.nortetor.alrazistaff.ui.activities.HomeActivity;

import app.leave.AttendanceCallback;
import app.leave.AttendanceFragment;
import app.model.AttendanceRecord;
import app.response.AttendanceResponse;
import app.ui.adapters.AttendanceAdapter;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

public class AttendanceRulesTest extends PayrollAppTest {

    @Before
    public void storeASession() {
        // Every test starts signed in with the default bank account; a test can overwrite it, as
        // the refusal test does with 000.
        session(BANK_ACCOUNT);
    }

    public static void session(String bankAccount) {
        // Writes the two preference keys the screens read when they make a request; commit writes
        // synchronously, so the next screen built sees them.
        prefs().edit().putString("employee_id", EMPLOYEE_ID).putString("bank_account", bankAccount).commit();
    }

    /**
     * A picked month M of year Y runs from the 21st of M−1 to the 28th of M, so January 2021
     * starts on 12/21/2020; the fragment pads months to two digits, as in 01 and 09.
     */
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
        // Unlike the fragment, the activity leaves months unpadded: January ends on 1/28/2021.
        assertEquals("12/21/2020 — 1/28/2021", attendance.durationText.getText().toString());
        attendance.durationText.performClick();
        AttendanceTest.pick(11, 2021);
        assertEquals("10/21/2021 — 11/28/2021", attendance.durationText.getText().toString());
    }

    @Test
    public void aRefusedRequestShowsTheNoRecordPanel() {
        // Account 000 is refused with a toast naming an invalid id or account; both screens must
        // then hide the loader and show the no-record panel.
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

    @Test
    public void aReplyWithoutAListEndsInTheNoRecordPanel() {
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AttendanceFragment fragment = (AttendanceFragment) openFromDrawer(home, R.id.nav_attendance);
        // a refusing status in the body, then a good status with no days
        for (int status : new int[]{204, 200}) {
            // The loader and the panel are reset before each reply, so every pass proves that the
            // callback itself switched them.
            activity.loadingIndicator.setVisibility(View.VISIBLE);
            activity.noRecordLayout.setVisibility(View.GONE);
            // The activity and the fragment each have their own AttendanceCallback class; both are
            // called with a null call and a body that has its status set and two null fields.
            new app.ui.callbacks.AttendanceCallback(activity).onResponse(null, Response.success(new AttendanceResponse(status, null, null)));
            assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
            assertEquals(View.VISIBLE, activity.noRecordLayout.getVisibility());

            fragment.loadingIndicator.setVisibility(View.VISIBLE);
            fragment.noRecordLayout.setVisibility(View.GONE);
            new AttendanceCallback(fragment).onResponse(null, Response.success(new AttendanceResponse(status, null, null)));
            assertEquals(View.GONE, fragment.loadingIndicator.getVisibility());
            assertEquals(View.VISIBLE, fragment.noRecordLayout.getVisibility());
        }
    }

    /**
     * One holder is bound to three days in turn: no times, time in only, and time out only. Each
     * bind must set every part again. So a day with a time shows the time block and a green circle
     * even right after an absent day, and the time-in part hides again for the time-out-only day.
     */
    @Test
    public void aReusedRowShowsItsOwnDay() {
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        AttendanceAdapter adapter = new AttendanceAdapter(activity, Arrays.asList(
                new AttendanceRecord("Mon 22 Feb 2021", "", "", ""),
                new AttendanceRecord("Tue 23 Feb 2021", "09:00 AM", "", ""),
                new AttendanceRecord("Wed 24 Feb 2021", "", "05:00 PM", "")));
        AttendanceAdapter.AttendanceViewHolder row = adapter.onCreateViewHolder(activity.attendanceList, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.timeLayout.getVisibility());
        assertEquals(View.VISIBLE, row.timeInLayout.getVisibility());
        assertEquals(View.GONE, row.timeOutLayout.getVisibility());
        int green = AttendanceTest.circleColour(row.itemView);
        assertTrue(Color.green(green) > Color.red(green));
        adapter.onBindViewHolder(row, 2);
        assertEquals(View.GONE, row.timeInLayout.getVisibility());
        assertEquals(View.VISIBLE, row.timeOutLayout.getVisibility());
    }
}
