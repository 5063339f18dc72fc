/*
 * Checks the attendance list for a picked month on the drawer fragment and on AttendanceActivity.
 * One helper fills the month/year dialog and another samples the colour of the date circle.
 * Picking a month sends the request, and the tests wait for the list before they read its rows.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.nortetor.alrazistaff.ui.activities.AttendanceActivity;
import com.nortetor.alrazistaff.ui.activities.HomeActivity;

import app.leave.AttendanceFragment;
import app.ui.adapters.AttendanceAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AttendanceTest extends PayrollAppTest {

    /** Picks a month and year in the open month/year dialog and presses Ok. */
    public static void pick(int month, int year) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's click handler run and update the screen before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int circleColour(View row) {
        BitmapDrawable circle = (BitmapDrawable) row.findViewById(R.id.tvDate).getBackground();
        // Reads the single pixel at (24, 24) of the circle bitmap behind the date, so callers
        // compare colour channels instead of exact values.
        return circle.getBitmap().getPixel(24, 24);
    }

    @Test
    public void thePickedMonthListsADayARowFromTheDrawer() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        AttendanceFragment attendance = (AttendanceFragment) openFromDrawer(home, R.id.nav_attendance);
        pick(3, 2021);
        assertEquals("02/21/2021 — 03/28/2021", attendance.durationText.getText().toString());
        waitFor(() -> attendance.attendanceList.getVisibility() == View.VISIBLE);
        // 21 February to 28 March 2021 holds 8 + 28 = 36 days, one row each.
        assertEquals(36, attendance.adapter.getItemCount());

        AttendanceAdapter.AttendanceViewHolder absent =
                (AttendanceAdapter.AttendanceViewHolder) attendance.attendanceList.getChildViewHolder(rowAt(attendance.attendanceList, 1));
        assertEquals("Mon", absent.dayView.getText().toString());
        assertEquals("22", absent.dateView.getText().toString());
        assertEquals("2021", absent.yearView.getText().toString());
        assertEquals(View.INVISIBLE, absent.timeLayout.getVisibility());
        int red = circleColour(absent.itemView);
        assertTrue(Color.red(red) > 150 && Color.green(red) < 100);

        AttendanceAdapter.AttendanceViewHolder present =
                (AttendanceAdapter.AttendanceViewHolder) attendance.attendanceList.getChildViewHolder(rowAt(attendance.attendanceList, 2));
        assertEquals("09:00 AM", present.timeInView.getText().toString());
        assertEquals("05:05 PM", present.timeOutView.getText().toString());
        assertEquals(View.VISIBLE, present.timeLayout.getVisibility());
        int green = circleColour(present.itemView);
        assertTrue(Color.green(green) > Color.red(green));

        attendance.durationText.performClick();
        pick(2, 2021);
        // Picking February fetches again: 21 January to 28 February is 11 + 28 = 39 rows, and the
        // wait uses that count to tell the new list from the old one.
        waitFor(() -> attendance.adapter.getItemCount() == 39);
        assertEquals("01/21/2021 — 02/28/2021", attendance.durationText.getText().toString());
    }

    @Test
    public void theActivityAsksForAMonthAndListsItsDays() {
        signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        pick(3, 2021);
        // The activity writes months unpadded, unlike the fragment's 02/21/2021.
        assertEquals("2/21/2021 — 3/28/2021", attendance.durationText.getText().toString());
        waitFor(() -> attendance.attendanceAdapter != null);
        assertEquals(36, attendance.attendanceAdapter.getItemCount());
        assertEquals(View.GONE, attendance.noRecordLayout.getVisibility());
    }
}
