/*
 * Checks the rules that make the leave form ask before sending, on both LeaveActivity and the
 * LeaveApplyFragment that Home's drawer opens. Each test fills the same form on each screen and
 * compares the confirmation shown on Submit. Setup fixes the default zone to UTC, stores a session
 * the test server refuses, and waits for both screens to finish loading. joinedDaysAgo stores the
 * joining date the screens read from RecordStore, policy builds the rule set, and submit returns
 * the new dialog's message or null, so a null means Submit went on to the request.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LeaveActivity;

import app.api.ApiClient;
import app.leave.LeaveApplyFragment;
import app.model.EmployeeServiceDetails;
import app.model.LeavePolicy;
import app.ui.RecordStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LeaveRulesTest extends PayrollAppTest {

    /**
     * Expected when joinedDaysAgo(89) meets the policy's "90 Days"; the stored count of days is
     * quoted back in the message.
     */
    public static final String TOO_SHORT = "Your service is 89 Day(s), minimum required service is 90 Days.\n"
            + "Are you still want to continue?";
    /**
     * Expected when the availed amount has reached the allowed count, as 10.0 availed of "10"
     * allowed in reachingTheAvailLimitAsks.
     */
    public static final String LIMIT_REACHED = "You have reached the avail limit.\nAre you still want to continue?";
    /**
     * Expected when the days typed exceed the policy's limit of 3 per application; both numbers
     * are quoted back.
     */
    public static final String TOO_MANY = "You can apply for maximum 3 Day(s) at a time, but you are applying for 4 Day(s)."
            + "\nAre you still want to continue?";

    /**
     * The machine's default zone, kept so restoreZone can put it back: TimeZone.setDefault changes
     * state for the whole JVM and would otherwise carry into later tests.
     */
    public TimeZone zone;
    public LeaveActivity activity;
    public LeaveApplyFragment fragment;

    @Before
    public void openBothScreens() {
        // whole days between two midnights, whatever the machine's daylight saving
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // a session the stand-in refuses, so that only the joining date stored here is read
        prefs().edit().putString("employee_id", EMPLOYEE_ID).putString("bank_account", "000").commit();
        activity = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment lives inside Home's frame, so it is reached through the drawer item rather
        // than built on its own.
        fragment = (LeaveApplyFragment) openFromDrawer(home, R.id.nav_apply_leave);
        // Both screens load on start, and the refused session leaves each on its no-record panel;
        // waiting for that keeps their late replies from landing during a test.
        waitFor(() -> activity.noRecordLayout.getVisibility() == View.VISIBLE
                && fragment.noRecordLayout.getVisibility() == View.VISIBLE);
        // Clears the toasts from those loads, so later reads of the latest toast see only what the
        // test causes, such as the refusal awaited in theConfirmationsComeInOrderAndNoStops.
        ShadowToast.reset();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Stores a joining date the given number of days before today, as dd/MM/yyyy under the default
     * zone, for the screens to compare with the policy's minimum service; with the UTC default
     * from setup, 89 gives the "89 Day(s)" of TOO_SHORT.
     */
    public static void joinedDaysAgo(int days) {
        Calendar joined = Calendar.getInstance();
        joined.add(Calendar.DATE, -days);
        EmployeeServiceDetails official = new EmployeeServiceDetails();
        official.setId(1);
        official.setDateOfJoining(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(joined.getTime()));
        RecordStore.getInstance(RuntimeEnvironment.getApplication()).saveOfficialInfo(official);
    }

    /**
     * A LeavePolicy whose "90 Days" and 3 are the minimum service and per-application limit that
     * the messages quote; allowed is the count it grants and availed how much has been used.
     */
    public static LeavePolicy policy(String allowed, double availed) {
        return new LeavePolicy(1, "Casual Leave", "90 Days", "Full Pay", "No", "No", 3, allowed, "Year", "No", 10, "",
                availed, "", "");
    }

    /** Presses Submit on a filled form; the confirmation it asks, or null when it goes on to the request. */
    public static String submit(EditText days, EditText reason, Button submitButton, int leaveDays) {
        days.setText(String.valueOf(leaveDays));
        reason.setText("Family visit");
        // The latest dialog is compared by identity, not with null: one from an earlier call stays
        // the latest, so only a different object means this click asked something.
        Dialog before = ShadowDialog.getLatestDialog();
        submitButton.performClick();
        Dialog after = ShadowDialog.getLatestDialog();
        return after == before ? null : shadowOf((AlertDialog) after).getMessage().toString();
    }

    public String submitOnActivity(LeavePolicy policy, int leaveDays) {
        activity.leaveDetails = policy;
        // The dates go straight into the fields in their stored form, skipping the pickers; submit
        // types the day count separately.
        activity.startDate = "2027-01-04 00:00:00.000";
        activity.endDate = "2027-01-08 00:00:00.000";
        return submit(activity.leaveDaysInput, activity.reasonInput, activity.submitButton, leaveDays);
    }

    public String submitOnFragment(LeavePolicy policy, int leaveDays) {
        fragment.leaveInfo = policy;
        fragment.startDate = "2027-01-04 00:00:00.000";
        fragment.endDate = "2027-01-08 00:00:00.000";
        return submit(fragment.leaveDaysField, fragment.reasonField, fragment.submitButton, leaveDays);
    }

    @Test
    public void aServiceShorterThanTheMinimumAsksFirst() {
        joinedDaysAgo(89);
        // 89 days of service against 90, so the first rule asks.
        assertEquals(TOO_SHORT, submitOnActivity(policy("10", 0.0), 1));
        assertEquals(TOO_SHORT, submitOnFragment(policy("10", 0.0), 1));
        joinedDaysAgo(90);
        // At exactly 90 days the minimum is met, so no dialog appears and the request starts,
        // which the visible loading indicator shows.
        assertNull(submitOnActivity(policy("10", 0.0), 1));
        assertNull(submitOnFragment(policy("10", 0.0), 1));
        assertEquals(View.VISIBLE, activity.loadingIndicator.getVisibility());
    }

    @Test
    public void reachingTheAvailLimitAsks() {
        joinedDaysAgo(4000);
        // Availed 10.0 of 10 allowed counts as reached while 9.5 does not, so equality already
        // asks.
        assertEquals(LIMIT_REACHED, submitOnActivity(policy("10", 10.0), 1));
        assertEquals(LIMIT_REACHED, submitOnFragment(policy("10", 10.0), 1));
        assertNull(submitOnActivity(policy("10", 9.5), 1));
        assertNull(submitOnFragment(policy("10", 9.5), 1));
    }

    @Test
    public void moreDaysThanAllowedAtOnceAsks() {
        joinedDaysAgo(4000);
        // 4 days against the limit of 3 asks; 3 itself passes, so the limit is inclusive.
        assertEquals(TOO_MANY, submitOnActivity(policy("10", 0.0), 4));
        assertEquals(TOO_MANY, submitOnFragment(policy("10", 0.0), 4));
        assertNull(submitOnActivity(policy("10", 0.0), 3));
        assertNull(submitOnFragment(policy("10", 0.0), 3));
    }

    /** Answers the dialog on top and returns the message of the one it leads to, or null. */
    public static String answer(int button) {
        AlertDialog answered = ApplyLeaveTest.answer(button);
        Dialog next = ShadowDialog.getLatestDialog();
        // Same identity test as submit: no new dialog means the answer ended the chain of
        // questions.
        return next == answered ? null : shadowOf((AlertDialog) next).getMessage().toString();
    }

    @Test
    public void theConfirmationsComeInOrderAndNoStops() {
        joinedDaysAgo(89);
        // Every rule fails at once here: 89 days of service, 10 of 10 availed and 4 days against
        // 3. Each Yes leads to the next question in this fixed order, and the last Yes sends the
        // request.
        assertEquals(TOO_SHORT, submitOnActivity(policy("10", 10.0), 4));
        assertEquals(LIMIT_REACHED, answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals(TOO_MANY, answer(DialogInterface.BUTTON_POSITIVE));
        assertNull(answer(DialogInterface.BUTTON_POSITIVE));
        // the request goes out, and the stand-in refuses this session
        waitFor(() -> "Invalid employee id or bank account".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(TOO_SHORT, submitOnFragment(policy("10", 10.0), 4));
        assertEquals(LIMIT_REACHED, answer(DialogInterface.BUTTON_POSITIVE));
        // No on the second question stops the chain: no third dialog follows and the fragment
        // never shows its loading indicator.
        assertNull(answer(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(View.GONE, fragment.loadingIndicator.getVisibility());
    }

    @Test
    public void aMissingDateOrReasonStopsTheRequest() {
        // The checks run in order and each stops Submit: start date first, then end date or days,
        // then the reason, which is reported as an error on its field instead of a toast.
        activity.submitButton.performClick();
        assertEquals("Please select starting date", ShadowToast.getTextOfLatestToast());
        activity.startDate = "2027-01-04 00:00:00.000";
        activity.submitButton.performClick();
        assertEquals("Please select ending date or enter leave days", ShadowToast.getTextOfLatestToast());
        activity.endDate = "2027-01-05 00:00:00.000";
        activity.submitButton.performClick();
        assertEquals("Enter reason", activity.reasonInput.getError().toString());

        fragment.submitButton.performClick();
        assertEquals("Please select starting date", ShadowToast.getTextOfLatestToast());
        fragment.startDate = "2027-01-04 00:00:00.000";
        fragment.submitButton.performClick();
        assertEquals("Please select ending date or enter leave days", ShadowToast.getTextOfLatestToast());
        fragment.endDate = "2027-01-05 00:00:00.000";
        fragment.submitButton.performClick();
        assertEquals("Enter reason", fragment.reasonField.getError().toString());
        // The activity's indicator is still hidden, so none of these clicks sent a request.
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
    }

    @Test
    public void theDaysFollowTheDatesAndTheEndDateFollowsTheDays() {
        ApplyLeaveTest.pickDate(activity.startDateInput, 2027, Calendar.JANUARY, 4);
        ApplyLeaveTest.pickDate(activity.endDateInput, 2027, Calendar.JANUARY, 9);
        // The days are the difference of the picked dates, 9 − 4 = 5, not an inclusive count of 6.
        assertEquals("5", activity.leaveDaysInput.getText().toString());

        ApplyLeaveTest.pickDate(fragment.startDateField, 2027, Calendar.JANUARY, 30);
        // The days are typed with the field focused and focus then moves to the reason field, the
        // step after which the end date is expected to follow.
        fragment.leaveDaysField.requestFocus();
        fragment.leaveDaysField.setText("4");
        fragment.reasonField.requestFocus();
        // 30 January plus 4 days runs past January's 31 to 3 February, shown month first and
        // stored as yyyy-MM-dd at the start of endDate.
        assertEquals("02/03/2027", fragment.endDateField.getText().toString());
        assertEquals("2027-02-03", fragment.endDate.substring(0, 10));

        // emptying the days and moving on leaves the end date as it was
        fragment.leaveDaysField.requestFocus();
        fragment.leaveDaysField.setText("");
        fragment.reasonField.requestFocus();
        assertEquals("02/03/2027", fragment.endDateField.getText().toString());
    }

    @Test
    public void anAfternoonApplicationIsSentOnTheTwentyFourHourClock() {
        // The interceptor adds from OkHttp's threads while the test reads on the main thread, so
        // the list has to take writes and reads from both.
        List<HttpUrl> sent = new CopyOnWriteArrayList<>();
        ApiClient api = ApiClient.getInstance();
        // Swaps the singleton's Retrofit for one whose client records each request URL and passes
        // the request on unchanged; the base class clears ApiClient.instance before every test, so
        // the swap ends with this test.
        api.retrofit = api.retrofit.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request().url());
            return chain.proceed(chain.request());
        }).build()).build();
        // a zone where it is now two in the afternoon
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Offsets the default zone so local time is now 14 o'clock: with UTC at 9 the zone is
        // GMT+5, at 23 it is GMT-9, and the range runs from GMT+14 to GMT-9. restoreZone still
        // puts back the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", 14 - utcHour)));
        joinedDaysAgo(4000);
        assertNull(submitOnActivity(policy("10", 0.0), 1));
        waitFor(() -> !sent.isEmpty());
        // Characters 11 and 12 of appliedDateTime hold the hour.
        int hour = Integer.parseInt(sent.get(0).queryParameter("appliedDateTime").substring(11, 13));
        // 15 is also accepted in case the hour turns between setting the zone and sending; a
        // twelve-hour clock would give 02 or 03 instead.
        assertTrue("sent at hour " + hour, hour >= 14 && hour <= 15);
    }
}
