/*
 * Covers the drawer's link items and logout on HomeActivity. The choose helper opens the drawer
 * and selects an item. It then lets a second of main-looper time pass, checks that the drawer
 * closed, and returns the intent the item started. The logout test fills every RecordStore table
 * and logs out. It then checks that the session preferences and all tables are empty, and that
 * signing in again does not bring the stored records back.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LoginActivity;

import app.model.Deduction;
import app.model.EmployeeProfile;
import app.model.EmployeeServiceDetails;
import app.model.GpfAdvance;
import app.model.MessDeduction;
import app.model.MonthlyRemarks;
import app.model.PersonalInfo;
import app.model.SalarySummary;
import app.model.WageItem;
import app.prefs.PayrollPrefs;
import app.ui.RecordStore;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class DrawerAndLogoutTest extends PayrollAppTest {

    public static Intent choose(HomeActivity home, int itemId) {
        home.drawerLayout.openDrawer(GravityCompat.START);
        openFromDrawer(home, itemId);
        // One second of looper time lets the drawer finish closing, so the closed check below does
        // not race it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theLinksRestartHomeAndOpenTheirAddressesElsewhere() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);

        Intent restart = choose(home, R.id.nav_home);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Home restarts as a fresh task and clears the old back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        Intent privacy = choose(home, R.id.nav_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy and rating items hand a view intent to whatever app handles the address
        // instead of opening a screen here.
        assertEquals("http://203.0.113.10:8087/", privacy.getDataString());

        Intent rate = choose(home, R.id.nav_rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.nortetor.alrazistaff", rate.getDataString());
    }

    @Test
    public void logoutForgetsTheSessionAndEveryStoredTable() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        RecordStore store = RecordStore.getInstance(home);
        store.savePersonalInfo(new PersonalInfo("A", "m", "r", "b", "c", "e", "g", "n", "d", "s", "o", "i", "t", "a"));
        store.saveOfficialInfo(new EmployeeServiceDetails("B", "1", "2", "3", "D", "17", "R", "d", "01/03/2010", "s", "l", "c", "p", "o"));
        store.saveGpfInfo(new GpfAdvance("G", "1", "2", "3"));
        // Monthly records are saved with month 7 and year 2021 as numbers; the finders below look
        // them up with the strings "7" and "2021".
        store.upsertPayBasicInfo(new EmployeeProfile("A", "D", "17", "1", "2", "R", 7, 2021, "3", "e", "m", "G"));
        store.saveAllowances(Arrays.asList(new WageItem("1", "Basic Pay", 100.0, 7, 2021)));
        store.saveDeductions(Arrays.asList(new Deduction("Tax", 10.0, 7, 2021)));
        store.replaceNetAmount(new SalarySummary(100.0, 10.0, 7, 2021));
        store.replaceNursingMess(new MessDeduction(5.0, 7, 2021));
        store.replaceRemarks(new MonthlyRemarks("m", "p", 7, 2021));
        // Reading one table back first shows the saves took effect, so the nulls after logout mean
        // the tables were cleared, not that nothing was stored.
        assertEquals("A", store.loadPersonalInfo().getName());

        Intent login = choose(home, R.id.nav_logout);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Logout clears both the employee id and the stored current financial year.
        assertNull(PayrollPrefs.getInstance(home).getEmployeeId());
        assertNull(PayrollPrefs.getInstance(home).getCurrentFinancialYear());

        assertNull(store.loadPersonalInfo());
        assertNull(store.loadOfficialInfo());
        assertNull(store.loadGpfInfo());
        assertNull(store.findPayBasicInfo("7", "2021"));
        assertEquals(0, store.findAllowances("7", "2021").size());
        assertEquals(0, store.findDeductions("7", "2021").size());
        assertNull(store.findNetAmount("7", "2021"));
        assertNull(store.findNursingMess("7", "2021"));
        assertNull(store.findRemarks("7", "2021"));

        // Signing in again restores the employee id, but the local personal record stays empty.
        signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        assertNull(store.loadPersonalInfo());
        assertEquals(EMPLOYEE_ID, PayrollPrefs.getInstance(home).getEmployeeId());
    }
}
