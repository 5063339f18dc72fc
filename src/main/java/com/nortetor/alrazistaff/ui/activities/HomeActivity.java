/*
 * Runs the main screen: a navigation drawer, a financial-year spinner and a list of the twelve
 * months of the selected financial year. onCreate wires the toolbar and drawer and fills the
 * drawer header from PayrollPrefs. Only when a stored current financial year exists does it build
 * the spinner labels back to 2019 and the month list for the current year. setupMonths rebuilds
 * monthNames and monthCodes for selectedYear and gives them to a new MonthAdapter. Drawer items
 * swap fragments in R.id.frame, open external pages, or log out. Several views and monthCodes are
 * static, so each onCreate or setupMonths overwrites what other code sees.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.MonthAdapter;
import app.prefs.PayrollPrefs;
import app.ui.callbacks.ClearDataTask;
import app.ui.callbacks.HomeSpinnerListener;
import app.leave.AttendanceFragment;
import app.leave.LeaveApplyFragment;
import app.leave.LeaveRecordsFragment;
import app.leave.ProfileFragment;

import com.google.android.material.navigation.NavigationView;
import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public Toolbar toolbar;

    public DrawerLayout drawerLayout;

    public ActionBarDrawerToggle drawerToggle;

    public NavigationView navigationView;

    public TextView hospitalNameText;

    public TextView employeeNameText;

    public TextView bankAccountText;

    /**
     * Static, so it holds the spinner from the most recently created instance.
     */
    public static AppCompatSpinner financialYearSpinner;

    public ArrayList<String> financialYears;

    public ArrayList<String> monthNames;

    /**
     * Rebuilt on each setupMonths call; entry k is the "month/year" code matching monthNames entry
     * k, e.g. "7/2023" for "July - 2023".
     */
    public static ArrayList<String> monthCodes;

    /**
     * Holds the year behind each spinner label in the same order, e.g. 2024 behind "Financial Year
     * 2023-24" when the stored month is before July.
     */
    public ArrayList<Integer> yearList;

    public int currentMonth;

    public int currentYear;

    /**
     * Financial year that setupMonths builds months for; it starts equal to currentYear.
     */
    public int selectedYear;

    public RecyclerView monthsList;

    /**
     * Static like contentLayout, so both point at the latest instance's views.
     */
    public static AVLoadingIndicatorView loadingIndicator;

    public static LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        setTitle(getResources().getString(R.string.app_name));

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Registering the toggle as a drawer listener and syncing it keeps the toolbar icon in
        // step with the drawer's open state.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        loadingIndicator = findViewById(R.id.pbLoading);
        contentLayout = findViewById(R.id.llContent);

        // The first header view holds the name and account labels filled below.
        View header = navigationView.getHeaderView(0);

        ImageView hospitalLogoIcon = header.findViewById(R.id.ivHospitalLogo);

        hospitalNameText = header.findViewById(R.id.tvHospitalName);

        employeeNameText = header.findViewById(R.id.tvEmployeeName);

        bankAccountText = header.findViewById(R.id.tvBankAccount);

        hospitalNameText.setText(PayrollPrefs.getInstance(this).getHospitalName());

        employeeNameText.setText(PayrollPrefs.getInstance(this).getEmployeeName());

        bankAccountText.setText("Bank Account: " + PayrollPrefs.getInstance(this).getBankAccount());

        financialYearSpinner = findViewById(R.id.spFinancialYear);

        monthsList = findViewById(R.id.rvMonths);

        monthsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        financialYears = new ArrayList<>();

        yearList = new ArrayList<>();

        // Without a stored financial year the spinner gets no adapter and no months are listed,
        // though the spinner listener is still attached below.
        if(PayrollPrefs.getInstance(getBaseContext()).getCurrentFinancialYear()!=null) {

            // The stored value is "month/year", e.g. "3/2024" gives currentYear 2024 and
            // currentMonth 3; a non-numeric part makes parseInt throw NumberFormatException.
            currentYear = Integer.parseInt(PayrollPrefs.getInstance(getBaseContext()).getCurrentFinancialYear().split("/")[1]);

            currentMonth = Integer.parseInt(PayrollPrefs.getInstance(getBaseContext()).getCurrentFinancialYear().split("/")[0]);

            // Counts down to 2019 inclusive, so a currentYear before 2019 yields no entries. With
            // "3/2024" the labels are 2023-24 (yearList 2024), then 2022-23 down to 2019-20. With
            // "9/2024" they run 2024-25, 2023-24, down to 2019-20.
            for (int i = currentYear; i >= 2019; i--) {

                // Before July the current year's entry already covers the period that began in
                // the year before, so that year gets no entry of its own.
                if (currentMonth < 7 && i == currentYear - 1) continue;

                // yearList and financialYears grow together after the skip check, keeping their
                // indexes aligned.
                yearList.add(i);

                // A financial year runs from July to June
                if (currentYear == i) {

                    if (currentMonth < 7) {

                        // substring(2) keeps a four-digit year's last two digits, e.g. 2024
                        // becomes 24.
                        financialYears.add("Financial Year " + (i - 1) + "-" + String.valueOf(i).substring(2));

                    } else {

                        financialYears.add("Financial Year " + i + "-" + String.valueOf(i + 1).substring(2));
                    }

                } else {

                    financialYears.add("Financial Year " + i + "-" + String.valueOf(i + 1).substring(2));
                }
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, financialYears);

            financialYearSpinner.setAdapter(spinnerAdapter);

            // selectedYear is set before setupMonths so the first list covers the current
            // financial year.
            selectedYear = currentYear;
            setupMonths();
        }

        // The listener receives this activity, giving it access to the public fields and
        // setupMonths.
        financialYearSpinner.setOnItemSelectedListener(new HomeSpinnerListener(this));
    }

    /**
     * Allocates new month lists on every call, so lists passed to a previous adapter are not
     * altered. For the current year before July the financial year began the previous July, so
     * selectedYear 2024 with currentMonth 3 yields codes 7/2023 through 6/2024. Every other case
     * goes to populateMonths.
     */
    public final void setupMonths() {

        monthNames = new ArrayList<>();
        monthCodes = new ArrayList<>();
        if (selectedYear == currentYear && currentMonth < 7) {

            monthNames.add("July - " + (selectedYear - 1));

            monthNames.add("August - " + (selectedYear - 1));

            monthNames.add("September - " + (selectedYear - 1));

            monthNames.add("October - " + (selectedYear - 1));

            monthNames.add("November - " + (selectedYear - 1));

            monthNames.add("December - " + (selectedYear - 1));

            monthNames.add("January - " + selectedYear);

            monthNames.add("February - " + selectedYear);

            monthNames.add("March - " + selectedYear);

            monthNames.add("April - " + selectedYear);

            monthNames.add("May - " + selectedYear);

            monthNames.add("June - " + selectedYear);

            monthCodes.add("7/" + (selectedYear - 1));

            monthCodes.add("8/" + (selectedYear - 1));

            monthCodes.add("9/" + (selectedYear - 1));

            monthCodes.add("10/" + (selectedYear - 1));

            monthCodes.add("11/" + (selectedYear - 1));

            monthCodes.add("12/" + (selectedYear - 1));

            monthCodes.add("1/" + selectedYear);

            monthCodes.add("2/" + selectedYear);

            monthCodes.add("3/" + selectedYear);

            monthCodes.add("4/" + selectedYear);

            monthCodes.add("5/" + selectedYear);

            monthCodes.add("6/" + selectedYear);
        } else {

            // populateMonths appends to the lists just created above, so it must run after them.
            populateMonths();
        }

        // A new adapter replaces the previous one on each call.
        MonthAdapter monthAdapter = new MonthAdapter(this, monthNames, monthCodes);

        monthsList.setAdapter(monthAdapter);

    }

    /**
     * Appends July of selectedYear through June of the next year, e.g. 2022 gives 7/2022 to
     * 6/2023. It requires monthNames and monthCodes to be allocated, and calling it twice without
     * resetting them doubles the entries.
     */
    public final void populateMonths() {

        monthNames.add("July - " + selectedYear);

        monthNames.add("August - " + selectedYear);

        monthNames.add("September - " + selectedYear);

        monthNames.add("October - " + selectedYear);

        monthNames.add("November - " + selectedYear);

        monthNames.add("December - " + selectedYear);

        monthNames.add("January - " + (selectedYear + 1));

        monthNames.add("February - " + (selectedYear + 1));

        monthNames.add("March - " + (selectedYear + 1));

        monthNames.add("April - " + (selectedYear + 1));

        monthNames.add("May - " + (selectedYear + 1));

        monthNames.add("June - " + (selectedYear + 1));

        monthCodes.add("7/" + selectedYear);

        monthCodes.add("8/" + selectedYear);

        monthCodes.add("9/" + selectedYear);

        monthCodes.add("10/" + selectedYear);

        monthCodes.add("11/" + selectedYear);

        monthCodes.add("12/" + selectedYear);

        monthCodes.add("1/" + (selectedYear + 1));

        monthCodes.add("2/" + (selectedYear + 1));

        monthCodes.add("3/" + (selectedYear + 1));

        monthCodes.add("4/" + (selectedYear + 1));

        monthCodes.add("5/" + (selectedYear + 1));

        monthCodes.add("6/" + (selectedYear + 1));

    }


    /**
     * Every branch falls through to closing the drawer and returning true, which marks the tapped
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        Intent intent;

        FragmentTransaction fragmentTransaction;

        int id = item.getItemId();

        if (id == R.id.nav_home) {

            // NEW_TASK with CLEAR_TASK restarts the home screen in a fresh task, dropping this
            // instance and its fragment back stack.
            intent = new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);

        } else if (id == R.id.nav_profile) {

            fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Replaces the content of R.id.frame; adding to the back stack lets Back return to the
            // previous content.
            fragmentTransaction.replace(R.id.frame, new ProfileFragment());

            fragmentTransaction.addToBackStack(null);

            fragmentTransaction.commit();


        } else if (id == R.id.nav_attendance) {

           fragmentTransaction = getSupportFragmentManager().beginTransaction();
           fragmentTransaction.replace(R.id.frame, new AttendanceFragment());

           fragmentTransaction.addToBackStack(null);

           fragmentTransaction.commit();


        } else if (id == R.id.nav_leaves) {

            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, new LeaveRecordsFragment());

            fragmentTransaction.addToBackStack(null);

            fragmentTransaction.commit();

        } else if (id == R.id.nav_apply_leave) {

            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, new LeaveApplyFragment());

            fragmentTransaction.addToBackStack(null);

            fragmentTransaction.commit();

        } else if (id==R.id.nav_privacy_policy){

            // Opens the page in whatever app handles VIEW for the URI.
            intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://203.0.113.10:8087/"));
            startActivity(intent);

        } else if (id==R.id.nav_rate_app){

            intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.nortetor.alrazistaff"));
            startActivity(intent);

        } else if (id == R.id.nav_logout) {

            // Preferences are cleared before ClearDataTask starts and before the login screen
            // opens.
            PayrollPrefs.getInstance(getBaseContext()).clearPrefs();
            PayrollPrefs.getInstance(this).clearPrefs();

            ClearDataTask clearDataTask = new ClearDataTask(this);
            clearDataTask.execute();

            // finish() removes this screen, so Back from login does not return to it.
            intent = new Intent(getBaseContext(), LoginActivity.class);
            startActivity(intent);
            finish();
        }

        // Also runs in the logout branch, after finish() has been called.
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only otherwise does the default back handling, such
        // as popping a fragment.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
