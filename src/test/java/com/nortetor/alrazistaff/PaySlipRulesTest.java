/*
 * Checks how RecordStore keeps pay data per month and year, and how the pay slip screen and
 * AllowanceAdapter show it. Each save or replace call writes one kind of record for a month, and
 * saving a month again replaces only that month's rows. storeMonth fills every record the net
 * salary and remarks need. slipOf then opens PaySlipActivity directly with a month_year extra such
 * as "3/2021", and the tests read its views.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.nortetor.alrazistaff.ui.activities.PaySlipActivity;

import app.model.Deduction;
import app.model.EmployeeProfile;
import app.model.MessDeduction;
import app.model.MonthlyRemarks;
import app.model.SalarySummary;
import app.model.WageItem;
import app.ui.adapters.AllowanceAdapter;
import app.ui.RecordStore;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PaySlipRulesTest extends PayrollAppTest {

    /**
     * The app's single RecordStore for the test application; the base class clears its instance
     * before each test, so no rows carry over.
     */
    public static RecordStore store() {
        return RecordStore.getInstance(RuntimeEnvironment.getApplication());
    }

    public static PaySlipActivity slipOf(String monthYear) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySlipActivity.class)
                .putExtra("title", "A month").putExtra("month_year", monthYear);
        return Robolectric.buildActivity(PaySlipActivity.class, intent).setup().get();
    }

    /**
     * Stores one month of 2021 with a gross of 1000.0 and 300.0 deducted; only the mess and the
     * remarks vary per test.
     */
    public static void storeMonth(int month, double mess, String monthlyRemarks, String permanentRemarks) {
        store().upsertPayBasicInfo(new EmployeeProfile("A", "B", "17", "1", "2", "Regular", month, 2021, "3", "e", "m", "G"));
        store().replaceNetAmount(new SalarySummary(1000.0, 300.0, month, 2021));
        store().replaceNursingMess(new MessDeduction(mess, month, 2021));
        store().replaceRemarks(new MonthlyRemarks(monthlyRemarks, permanentRemarks, month, 2021));
    }

    @Test
    public void storingAMonthAgainReplacesOnlyThatMonth() {
        store().saveAllowances(Arrays.asList(new WageItem("1", "Basic Pay", 100.0, 7, 2021), new WageItem("2", "Rent", 50.0, 7, 2021)));
        store().saveAllowances(Arrays.asList(new WageItem("1", "Basic Pay", 200.0, 8, 2021)));
        // Saving July again drops both earlier July rows, Basic Pay 100 and Rent 50, and leaves
        // August's 200.
        store().saveAllowances(Arrays.asList(new WageItem("1", "Basic Pay", 110.0, 7, 2021)));
        // This list spans July and August; saving July's Tax again replaces only July and keeps
        // August's Fund at 5.
        store().saveDeductions(Arrays.asList(new Deduction("Tax", 10.0, 7, 2021), new Deduction("Fund", 5.0, 8, 2021)));
        store().saveDeductions(Arrays.asList(new Deduction("Tax", 12.0, 7, 2021)));
        store().replaceNetAmount(new SalarySummary(100.0, 10.0, 7, 2021));
        // Replacing the summary, mess or remarks of July keeps just the newer value.
        store().replaceNetAmount(new SalarySummary(110.0, 12.0, 7, 2021));
        store().replaceNursingMess(new MessDeduction(5.0, 7, 2021));
        store().replaceNursingMess(new MessDeduction(6.0, 7, 2021));
        store().replaceRemarks(new MonthlyRemarks("old", "p", 7, 2021));
        store().replaceRemarks(new MonthlyRemarks("new", "p", 7, 2021));

        List<WageItem> july = store().findAllowances("7", "2021");
        assertEquals(1, july.size());
        assertEquals(110.0, july.get(0).getAmount(), 0);
        assertEquals(200.0, store().findAllowances("8", "2021").get(0).getAmount(), 0);
        assertEquals(12.0, store().findDeductions("7", "2021").get(0).getAmount(), 0);
        assertEquals(1, store().findDeductions("7", "2021").size());
        assertEquals(5.0, store().findDeductions("8", "2021").get(0).getAmount(), 0);
        assertEquals(110.0, store().findNetAmount("7", "2021").getGross(), 0);
        assertEquals(6.0, store().findNursingMess("7", "2021").getMessDed(), 0);
        assertEquals("new", store().findRemarks("7", "2021").getMonthlyRemarks());
        // August got allowances and deductions but never a summary, so none is found.
        assertNull(store().findNetAmount("8", "2021"));
    }

    @Test
    public void basicInfoIsUpdatedInPlaceForItsMonth() {
        EmployeeProfile first = new EmployeeProfile("A", "Nurse", "16", "1", "2", "Regular", 7, 2021, "3", "e", "m", "G");
        first.setId(5);
        store().upsertPayBasicInfo(first);
        EmployeeProfile again = new EmployeeProfile("A", "Charge Nurse", "16", "1", "2", "Regular", 7, 2021, "3", "e", "m", "G");
        again.setId(5);
        // Same id and month, so the row is updated and the designation reads the second value.
        store().upsertPayBasicInfo(again);
        assertEquals("Charge Nurse", store().findPayBasicInfo("7", "2021").getDesignation());
        assertNull(store().findPayBasicInfo("8", "2021"));
    }

    @Test
    public void zeroAndMissingAmountsAreLeftOffTheSlip() {
        store().saveAllowances(Arrays.asList(new WageItem("1", "Basic Pay", 100.0, 6, 2021),
                new WageItem("2", "Special", 0.0, 6, 2021), new WageItem("3", "Unknown", null, 6, 2021)));
        store().saveDeductions(Arrays.asList(new Deduction("Tax", 0.0, 6, 2021), new Deduction("Fund", 5.0, 6, 2021)));
        // Of three allowances, the 0.0 one and the null one are left out of what find returns; of
        // two deductions, the 0.0 Tax is.
        assertEquals(1, store().findAllowances("6", "2021").size());
        assertEquals("Basic Pay", store().findAllowances("6", "2021").get(0).getWageType());
        assertEquals(1, store().findDeductions("6", "2021").size());
        assertEquals("Fund", store().findDeductions("6", "2021").get(0).getDeduction());
    }

    @Test
    public void netSalaryTakesOffTheMessWhenThereIsOne() {
        storeMonth(3, 200.0, "m", "p");
        // Net is gross less deductions less mess: 1000 − 300 − 200 = 500, shown without decimals.
        assertEquals("500", slipOf("3/2021").netSalaryView.getText().toString());

        storeMonth(4, 0.0, "m", "p");
        // With no mess, 1000 − 300 = 700.
        assertEquals("700", slipOf("4/2021").netSalaryView.getText().toString());
    }

    @Test
    public void emptyRemarksHideTheirRows() {
        storeMonth(3, 0.0, "", "Pay fixed");
        PaySlipActivity slip = slipOf("3/2021");
        // The remarks block shows while either kind has text; the empty monthly remark hides only
        // its own row.
        assertEquals(View.VISIBLE, slip.remarksLayout.getVisibility());
        assertEquals(View.GONE, slip.remarksMonthlyLayout.getVisibility());
        assertEquals(View.VISIBLE, slip.remarksPermanentLayout.getVisibility());

        storeMonth(4, 0.0, "Arrears", null);
        slip = slipOf("4/2021");
        assertEquals(View.VISIBLE, slip.remarksMonthlyLayout.getVisibility());
        // A null permanent remark hides its row just as an empty one does.
        assertEquals(View.GONE, slip.remarksPermanentLayout.getVisibility());
    }

    @Test
    public void aReusedAllowanceRowShowsItsOwnCode() {
        AllowanceAdapter adapter = new AllowanceAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new WageItem("", "Special", 10.0, 7, 2021), new WageItem("A01", "Basic Pay", 100.0, 7, 2021)), "list");
        AllowanceAdapter.AllowanceViewHolder row =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding the same holder twice mimics a recycled row: an empty code hides the code view,
        // and the next bind must show it again with its own code rather than leave it hidden.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.codeView.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.codeView.getVisibility());
        assertEquals("A01", row.codeView.getText().toString());
    }
}
