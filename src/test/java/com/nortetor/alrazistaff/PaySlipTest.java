/*
 * Opens pay slips as a user does: sign in, tap a month on Home, and follow the chain of requests
 * to the started PaySlipActivity, which openMonth then builds from that intent. One test checks a
 * paid month's title, profile, remarks, and allowance and deduction pages. The other picks another
 * financial year and opens a month with no pay.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.PaySlipActivity;

import app.leave.AllowancesFragment;
import app.leave.DeductionsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PaySlipTest extends PayrollAppTest {

    /** Taps a month on Home and opens the pay slip that its chain of requests ends in. */
    public static PaySlipActivity openMonth(HomeActivity home, int position) {
        // rowAt lays the list out first, so the view holder at the position exists before it is
        // tapped.
        rowAt(home.monthsList, position).performClick();
        // The month's requests are answered on other threads, so the started intent is polled for.
        Intent slip = waitForStarted(home);
        return Robolectric.buildActivity(PaySlipActivity.class, slip).setup().get();
    }

    @Test
    public void aMonthWithPayOpensItsSlip() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        PaySlipActivity slip = openMonth(home, 0);

        assertEquals("July - 2021", slip.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, slip.basicInfoLayout.getVisibility());
        assertEquals("81567", slip.netSalaryView.getText().toString());
        assertEquals("Ayesha Khan", slip.nameView.getText().toString());
        assertEquals("Medical Officer", slip.designationView.getText().toString());
        assertEquals("31201001", slip.idNumberView.getText().toString());
        assertEquals("17", slip.bpsView.getText().toString());
        assertEquals(BANK_ACCOUNT, slip.bankAccountView.getText().toString());
        assertEquals("GPF-31201001", slip.gpfNumberView.getText().toString());
        assertEquals(View.VISIBLE, slip.remarksLayout.getVisibility());
        assertEquals("Adhoc relief 2021 sanctioned from July", slip.remarksMonthlyView.getText().toString());

        ViewPager pager = slip.findViewById(R.id.viewPager);
        assertEquals("Allowances", pager.getAdapter().getPageTitle(0));
        assertEquals("Deductions", pager.getAdapter().getPageTitle(1));
        // The pager's two pages are fragments in the slip's own manager, found by their type.
        AllowancesFragment allowances = fragmentOf(slip.getSupportFragmentManager().getFragments(), AllowancesFragment.class);
        assertEquals(7, allowances.rvAllowances.getAdapter().getItemCount());
        assertEquals("90787", allowances.tvTotalAllowancesAmount.getText().toString());
        DeductionsFragment deductions = fragmentOf(slip.getSupportFragmentManager().getFragments(), DeductionsFragment.class);
        assertEquals(4, deductions.rvDeductions.getAdapter().getItemCount());
        assertEquals("1350", deductions.tvMessAmount.getText().toString());
        assertEquals("6520", deductions.tvTotalDeductionAmount.getText().toString());

        // The toggle reveals the expanded basic info.
        slip.toggleButton.performClick();
        assertEquals(View.VISIBLE, slip.basicInfoExpandView.getVisibility());

        // The up arrow in the action bar finishes the slip.
        shadowOf(slip).clickMenuItem(android.R.id.home);
        assertTrue(slip.isFinishing());
    }

    @Test
    public void aMonthWithoutPayShowsTheNoRecordPanel() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        HomeActivity.financialYearSpinner.setSelection(1);
        // The month list is rebuilt for the chosen year once its reply arrives; it starts at
        // 7/2020, so position 10 is ten months on, May 2021.
        waitFor(() -> "7/2020".equals(HomeActivity.monthCodes.get(0)));
        PaySlipActivity slip = openMonth(home, 10);

        assertEquals("May - 2021", slip.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, slip.noRecordLayout.getVisibility());
        // With no pay, only the no-record panel shows.
        assertEquals(View.GONE, slip.basicInfoLayout.getVisibility());
    }
}
