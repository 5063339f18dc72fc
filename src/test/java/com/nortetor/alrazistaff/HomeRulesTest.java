/*
 * Checks how HomeActivity builds its financial-year and month lists from a stored current
 * month/year. The helper stores that value and then builds the activity.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.nortetor.alrazistaff.ui.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeRulesTest extends PayrollAppTest {

    public static HomeActivity homeWithCurrentYear(String monthYear) {
        prefs().edit().putString("current_financial_year", monthYear).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void beforeJulyTheCurrentYearEndsItsFinancialYear() {
        // March 2021 falls before July, so it belongs to 2020-21: the list holds that year and
        // 2019-20, and the months run from July 2020 to June 2021.
        HomeActivity home = homeWithCurrentYear("3/2021");
        assertEquals(2, home.financialYears.size());
        assertEquals("Financial Year 2020-21", home.financialYears.get(0));
        assertEquals("Financial Year 2019-20", home.financialYears.get(1));
        assertEquals("July - 2020", home.monthNames.get(0));
        assertEquals("7/2020", HomeActivity.monthCodes.get(0));
        assertEquals("June - 2021", home.monthNames.get(11));
        assertEquals("6/2021", HomeActivity.monthCodes.get(11));
    }

    @Test
    public void fromJulyTheCurrentYearStartsItsFinancialYear() {
        // July 2019 starts 2019-20, which is then the only year listed.
        HomeActivity home = homeWithCurrentYear("7/2019");
        assertEquals(1, home.financialYears.size());
        assertEquals("Financial Year 2019-20", home.financialYears.get(0));
        assertEquals("7/2019", HomeActivity.monthCodes.get(0));
        assertEquals("6/2020", HomeActivity.monthCodes.get(11));
    }

    @Test
    public void withoutAStoredYearTheListsStayEmpty() {
        HomeActivity home = homeWithCurrentYear(null);
        assertEquals(0, home.financialYears.size());
        // With null stored, no month adapter is set at all.
        assertNull(home.monthsList.getAdapter());
    }
}
