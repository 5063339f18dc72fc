/*
 * Checks that CheckDataActivity lists the stored personal record in RecordStore and toasts a count
 * of official records, and that the failed attendance screen shows a fixed message. The helper
 * builds official records that differ only in id, bank account and ID number.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortetor.alrazistaff.ui.activities.AttendanceActivityFailed;
import com.nortetor.alrazistaff.ui.activities.CheckDataActivity;

import app.model.EmployeeServiceDetails;
import app.model.PersonalInfo;
import app.ui.RecordStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CheckDataTest extends PayrollAppTest {

    /**
     * All other fields are fixed, so a test varies only the values it passes in.
     */
    public static EmployeeServiceDetails official(int id, String bankAccount, String idNo) {
        EmployeeServiceDetails official = new EmployeeServiceDetails("B", "1", bankAccount, "3", "D", "17", "R", "d",
                "01/03/2010", "s", "l", "c", "p", "o");
        official.setId(id);
        official.setIDNo(idNo);
        return official;
    }

    @Test
    public void listsTheStoredPersonalRecordAndCountsTheFixedPair() {
        RecordStore store = RecordStore.getInstance(RuntimeEnvironment.getApplication());
        PersonalInfo personal = new PersonalInfo("Ayesha", "0300", "Islam", "B+", "35202", "a@b.c", "Female",
                "Pakistani", "12/04/1982", "Married", "Lahore", "Lahore East", "Lahore City", "12 Road");
        personal.setId(7);
        store.savePersonalInfo(personal);
        // Three official records are stored, two sharing ID number 3 and one with 4; for these the
        // toast reports 2.
        store.saveOfficialInfo(official(1, "2332", "3"));
        store.saveOfficialInfo(official(2, "2332", "3"));
        store.saveOfficialInfo(official(3, "2332", "4"));

        CheckDataActivity check = Robolectric.buildActivity(CheckDataActivity.class).setup().get();
        waitFor(() -> check.dataList.getAdapter() != null);
        assertEquals("Official detected size: 2", ShadowToast.getTextOfLatestToast());
        View row = rowAt(check.dataList, 0);
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9,
                R.id.tv10, R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14};
        // The row shows the personal fields in its own order, not the constructor's: tv1 joins id
        // and name as 7 - Ayesha, tv2 holds the fifth constructor value and tv3 the second.
        String[] shown = {"7 - Ayesha", "35202", "0300", "a@b.c", "Female", "12/04/1982", "B+", "Married", "Islam",
                "Pakistani", "Lahore", "Lahore East", "Lahore City", "12 Road"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void theFailedAttendanceScreenShowsItsMessage() {
        AttendanceActivityFailed failed = Robolectric.buildActivity(AttendanceActivityFailed.class).setup().get();
        ViewGroup content = failed.findViewById(android.R.id.content);
        // The message is read as the first child of the content frame.
        assertEquals("Attendance could not be loaded.", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void withNothingStoredTheListHasNoRow() {
        CheckDataActivity check = Robolectric.buildActivity(CheckDataActivity.class).setup().get();
        waitFor(() -> check.dataList.getAdapter() != null);
        // With nothing stored the count is 0, and the adapter is still set, only empty.
        assertEquals("Official detected size: 0", ShadowToast.getTextOfLatestToast());
        assertEquals(0, check.dataList.getAdapter().getItemCount());
    }
}
