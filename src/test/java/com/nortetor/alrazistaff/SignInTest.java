/*
 * Drives LoginActivity through its real views with Robolectric. Ticking the agree box reveals the
 * sign-in button, and empty fields raise input errors. A refused account shows a toast and
 * restores the form, while accepted credentials store the session in preferences and hand over to
 * HomeActivity. A later start with a stored session skips the form. The second test switches the
 * shadowed connectivity to check the offline panel and its retry button.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends PayrollAppTest {

    @Test
    public void signInStoresTheSessionAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.signInLayout.getVisibility());
        assertEquals(View.GONE, login.signInButton.getVisibility());
        // The sign-in button stays hidden until the terms box is ticked.
        login.agreeCheckBox.performClick();
        assertEquals(View.VISIBLE, login.signInButton.getVisibility());

        login.signInButton.performClick();
        // Fields are checked in order, employee id before bank account, one error per click.
        assertEquals("Employee id required", login.employeeIdInput.getError().toString());
        login.employeeIdInput.setText(EMPLOYEE_ID);
        login.signInButton.performClick();
        assertEquals("Account number required", login.bankAccountInput.getError().toString());

        // An account of 000 is expected to be refused. The toast is awaited because the reply
        // arrives asynchronously, after which the button must be back and the loader hidden.
        login.bankAccountInput.setText("000");
        login.signInButton.performClick();
        waitFor(() -> "Invalid employee id or bank account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.signInButton.getVisibility());
        assertEquals(View.GONE, login.loadingIndicator.getVisibility());

        login.bankAccountInput.setText(BANK_ACCOUNT);
        login.signInButton.performClick();
        // Accepted credentials start HomeActivity and finish the login screen. The name and
        // financial year stored below are not typed by the user, so they come from the sign-in
        // reply.
        Intent home = waitForStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(EMPLOYEE_ID, prefs().getString("employee_id", null));
        assertEquals(BANK_ACCOUNT, prefs().getString("bank_account", null));
        assertEquals("Ayesha Khan", prefs().getString("employee_name", null));
        assertEquals("8/2021", prefs().getString("current_financial_year", null));

        // a stored session skips the form
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void offlineShowsTheRetryPanelUntilTheNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed ConnectivityManager reports being offline. The
        // activity checks this at start and shows the offline panel in place of the form.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.signInLayout.getVisibility());
        assertEquals(View.VISIBLE, login.offlineLayout.getVisibility());

        // Retry re-checks connectivity, so while still offline the panel stays up.
        login.retryButton.performClick();
        assertEquals(View.VISIBLE, login.offlineLayout.getVisibility());

        // Once a connected Wi-Fi network is reported, retry swaps back to the form without
        // starting any other screen.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        login.retryButton.performClick();
        assertEquals(View.VISIBLE, login.signInLayout.getVisibility());
        assertEquals(View.GONE, login.offlineLayout.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
