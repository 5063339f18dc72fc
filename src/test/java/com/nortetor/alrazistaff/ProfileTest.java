/*
 * Robolectric tests of the profile screen opened from the home drawer. Each test signs in, opens
 * the profile, then waits on each child tab until its data panel or its no-record panel turns
 * visible, and checks the shown text. The shared helpers come from PayrollAppTest. Tabs are looked
 * up by class among the child fragments that exist at that moment, so the third tab is scrolled to
 * before it is looked up.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;

import app.leave.GpfInformationFragment;
import app.leave.OfficialInfoFragment;
import app.leave.PersonalInfoFragment;
import app.leave.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends PayrollAppTest {

    /**
     * Only the fragments that the profile's child fragment manager holds right now are passed to
     * fragmentOf, so a tab the pager has not created yet is not in that list.
     */
    public static <T extends Fragment> T tab(ProfileFragment profile, Class<T> type) {
        return fragmentOf(profile.getChildFragmentManager().getFragments(), type);
    }

    @Test
    public void theThreeTabsShowTheStoredProfile() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        ProfileFragment profile = (ProfileFragment) openFromDrawer(home, R.id.nav_profile);
        assertEquals("Personal", profile.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Official", profile.tabLayout.getTabAt(1).getText().toString());
        assertEquals("GPF", profile.tabLayout.getTabAt(2).getText().toString());

        PersonalInfoFragment personal = tab(profile, PersonalInfoFragment.class);
        // The tab fills itself asynchronously, so its values are read only after the info panel
        // turns visible, at which point the loader must be gone.
        waitFor(() -> personal.llPersonalInfo.getVisibility() == View.VISIBLE);
        assertEquals("Ayesha Khan", personal.tvName.getText().toString());
        assertEquals("35202-1234567-2", personal.tvCNIC.getText().toString());
        assertEquals("Married", personal.tvMaritalStatus.getText().toString());
        assertEquals(View.GONE, personal.pbLoading.getVisibility());

        OfficialInfoFragment official = tab(profile, OfficialInfoFragment.class);
        waitFor(() -> official.llOfficialInfo.getVisibility() == View.VISIBLE);
        assertEquals("Medical Officer", official.tvDesignation.getText().toString());
        assertEquals("01/03/2010", official.tvDoJ.getText().toString());

        // After opening, only the first two tabs have been created, so the GPF tab is made current
        // and the test waits for a third child fragment before looking it up.
        profile.viewPager.setCurrentItem(2);
        waitFor(() -> profile.getChildFragmentManager().getFragments().size() == 3);
        GpfInformationFragment gpf = tab(profile, GpfInformationFragment.class);
        waitFor(() -> gpf.gpfInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals("GPF-31201001", gpf.gpfNumberText.getText().toString());
        assertEquals("412500", gpf.gpfDeductedText.getText().toString());
    }

    @Test
    public void aRefusedRequestWithNothingStoredShowsTheNoRecordPanels() {
        HomeActivity home = signIn(EMPLOYEE_ID, BANK_ACCOUNT);
        // The stored bank account is overwritten after sign-in, so the profile requests go out
        // with an account the test expects to be refused. Each tab must then fall back to its
        // no-record panel and hide its loader.
        prefs().edit().putString("bank_account", "000").commit();
        ProfileFragment profile = (ProfileFragment) openFromDrawer(home, R.id.nav_profile);

        PersonalInfoFragment personal = tab(profile, PersonalInfoFragment.class);
        waitFor(() -> personal.rlNoRecordFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, personal.llPersonalInfo.getVisibility());
        OfficialInfoFragment official = tab(profile, OfficialInfoFragment.class);
        waitFor(() -> official.rlNoRecordFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, official.pbLoading.getVisibility());
    }

    @Test
    public void goingBackBeforeTheRepliesArriveKeepsTheProfileWorking() {
        AttendanceRulesTest.session(BANK_ACCOUNT);
        // HomeActivity is built directly, not through signIn, so that openAtOnce can show the
        // profile before any reply is delivered.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the tabs ask for their data and are gone before the looper can hand over the replies
        ProfileFragment early = (ProfileFragment) openAtOnce(home, R.id.nav_profile);
        // Measuring the pager at a fixed 1080 by 1920 makes it lay out its pages, so the tabs
        // exist and send their requests before back is pressed.
        early.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The profile is left while its requests are still pending. waitForReplies then delivers
        // the replies to tabs that are gone, and the second opening checks that those late replies
        // broke nothing.
        home.onBackPressed();
        waitForReplies();

        ProfileFragment profile = (ProfileFragment) openFromDrawer(home, R.id.nav_profile);
        PersonalInfoFragment personal = tab(profile, PersonalInfoFragment.class);
        waitFor(() -> personal.llPersonalInfo.getVisibility() == View.VISIBLE);
        assertEquals("Ayesha Khan", personal.tvName.getText().toString());
    }
}
