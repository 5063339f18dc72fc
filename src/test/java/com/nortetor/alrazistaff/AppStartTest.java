package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.nortetor.alrazistaff.ui.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheSignInForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.signInLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.employeeIdInput.getVisibility());
        assertEquals(View.GONE, activity.offlineLayout.getVisibility());
    }
}
