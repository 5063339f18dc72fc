/*
 * Signs in and checks that home shows the employee's details, lists financial years newest first,
 * and reloads the twelve months when another year is selected.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;

import android.widget.SpinnerAdapter;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;

import java.util.Arrays;

import org.junit.Test;

public class HomeTest extends PayrollAppTest {

    @Test
    public void homeShowsTheEmployeeAndTheMonthsOfTheChosenYear() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);

        assertEquals("Sample Clinic", home.hospitalNameText.getText().toString());
        assertEquals("Ayesha Khan", home.employeeNameText.getText().toString());
        assertEquals("Bank Account: " + BANK_ACCOUNT, home.bankAccountText.getText().toString());

        SpinnerAdapter years = HomeActivity.financialYearSpinner.getAdapter();
        assertEquals(3, years.getCount());
        assertEquals("Financial Year 2021-22", years.getItem(0));
        assertEquals("Financial Year 2019-20", years.getItem(2));
        assertEquals(12, home.monthsList.getAdapter().getItemCount());
        assertEquals("July - 2021", home.monthNames.get(0));
        // Codes are month/year and cross the calendar year between index 5 and index 6: 12/2021,
        // then 1/2022.
        assertEquals(Arrays.asList("7/2021", "12/2021", "1/2022", "6/2022"), Arrays.asList(
                HomeActivity.monthCodes.get(0), HomeActivity.monthCodes.get(5), HomeActivity.monthCodes.get(6),
                HomeActivity.monthCodes.get(11)));

        // financialYearSpinner and monthCodes are static; selecting index 1, which is 2020-21,
        // reloads the months, and the wait for 7/2020 lets that reload finish.
        HomeActivity.financialYearSpinner.setSelection(1);
        PayrollAppTest.waitFor(() -> "7/2020".equals(HomeActivity.monthCodes.get(0)));
        assertEquals("June - 2021", home.monthNames.get(11));
        assertEquals(12, home.monthsList.getAdapter().getItemCount());
    }
}
