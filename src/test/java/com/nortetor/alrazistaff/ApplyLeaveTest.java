/*
 * Drives leave applications end to end through the drawer fragment and the standalone
 * LeaveActivity. The helpers click through the type dialog, the date pickers and the confirmation
 * dialogs, and then let the main looper run. Each flow picks a type, checks the details shown for
 * it, enters dates and a reason, submits and confirms. The records list then has five entries
 * instead of the four listed elsewhere, which shows the request went through.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LeaveActivity;
import com.nortetor.alrazistaff.ui.activities.LeaveRecordsActivity;

import app.leave.LeaveApplyFragment;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ApplyLeaveTest extends PayrollAppTest {

    /** Picks a leave type in the type dialog that opens once the types are in. */
    public static void pickType(int position) {
        // The type dialog appears only after the types arrive, so the helper waits for an
        // AlertDialog before it clicks the item at the given position.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(position);
    }

    /** Taps a date field and sets the date in the picker it opens. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date listener fill the field before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog on top. */
    public static AlertDialog answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // The dialog is returned so the caller can still read its title and message after the
        // click has dismissed it.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    public static int leaveRecordCount() {
        LeaveRecordsActivity records = Robolectric.buildActivity(LeaveRecordsActivity.class).setup().get();
        // A fresh records screen is built, and its adapter is set only once the list has loaded,
        // so the count is read after that point.
        waitFor(() -> records.leavesList.getAdapter() != null);
        return records.leavesList.getAdapter().getItemCount();
    }

    @Test
    public void applyingFromTheDrawerAsksOnceForTooManyDaysAndSendsTheRequest() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        LeaveApplyFragment leave = (LeaveApplyFragment) openFromDrawer(home, R.id.nav_apply_leave);
        pickType(0);
        waitFor(() -> leave.typeDetailLayout.getVisibility() == View.VISIBLE);
        assertEquals("Casual Leave", leave.typeText.getText().toString());
        assertEquals("90 Days", leave.minServiceText.getText().toString());
        assertEquals("3", leave.totalAvailedText.getText().toString());
        // From the 20th of the month on, the fragment shows the alert text and hides the apply
        // button; the test applies the same rule to today's date.
        boolean late = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) >= 20;
        assertEquals(late ? View.VISIBLE : View.GONE, leave.alertText.getVisibility());
        assertEquals(late ? View.GONE : View.VISIBLE, leave.applyForLeaveButton.getVisibility());

        leave.toggleTypeButton.performClick();
        assertEquals(View.VISIBLE, leave.typeInfoView.getVisibility());
        // performClick runs the listener even when the button is GONE, so the flow still continues
        // on late days.
        leave.applyForLeaveButton.performClick();
        assertEquals(View.VISIBLE, leave.leaveApplyLayout.getVisibility());
        pickDate(leave.startDateField, 2027, Calendar.JANUARY, 4);
        pickDate(leave.endDateField, 2027, Calendar.JANUARY, 9);
        assertEquals("01/04/2027", leave.startDateField.getText().toString());
        // The day count is end minus start: 9 January minus 4 January gives 5. The start date is
        // shown as month/day/year.
        assertEquals("5", leave.leaveDaysField.getText().toString());
        leave.reasonField.setText("Family visit");
        leave.submitButton.performClick();

        // Five days exceed the type's limit of 3, so submitting first asks for confirmation, and
        // pressing yes lets the request go out.
        AlertDialog tooMany = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("You can apply for maximum 3 Day(s) at a time, but you are applying for 5 Day(s).\n"
                + "Are you still want to continue?", shadowOf(tooMany).getMessage().toString());
        // Waits until a new dialog replaces the confirmation, because the server reply arrives
        // later.
        waitFor(() -> ShadowDialog.getLatestDialog() != tooMany);
        AlertDialog applied = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Leave Applied", shadowOf(applied).getTitle().toString());
        assertEquals("You applied for leave. Your applied id is 105", shadowOf(applied).getMessage().toString());
        assertTrue(home.isFinishing());
        assertEquals(5, leaveRecordCount());
    }

    @Test
    public void theActivityAppliesForTheDaysEntered() {
        signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        // Position 2 is Sick Leave, whose availed total is fractional at 2.5.
        pickType(2);
        waitFor(() -> leave.typeDetailLayout.getVisibility() == View.VISIBLE);
        assertEquals("Sick Leave", leave.typeLabel.getText().toString());
        assertEquals("2.5", leave.totalAvailedLabel.getText().toString());

        leave.applyButton.performClick();
        pickDate(leave.startDateInput, 2027, Calendar.FEBRUARY, 26);
        // Here the days are typed in and the end date is derived from them: 26 February plus 2
        // days gives 02/28/2027, which is read after focus has moved on to the reason field.
        leave.leaveDaysInput.requestFocus();
        leave.leaveDaysInput.setText("2");
        leave.reasonInput.requestFocus();
        assertEquals("02/28/2027", leave.endDateInput.getText().toString());
        leave.reasonInput.setText("Fever");
        leave.submitButton.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Leave Applied".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        AlertDialog applied = answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("You applied for leave. Your applied id is 105", shadowOf(applied).getMessage().toString());
        assertTrue(leave.isFinishing());
        assertEquals(5, leaveRecordCount());
    }
}
