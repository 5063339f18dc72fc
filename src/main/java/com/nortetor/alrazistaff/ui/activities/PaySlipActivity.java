/*
 * Shows one month's payslip. It reads a title and a "month/year" string from the starting Intent,
 * puts allowance and deduction fragments into two tabs, and fills a basic-info header and a
 * remarks block from RecordStore lookups for that month and year. The download menu item checks
 * five runtime permissions and either requests them or opens PdfFileActivity with the title and
 * the rebuilt month/year string. The permission callback repeats the check before opening it.
 * month, year and title are filled in onCreate and later read by openPdfViewer.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.PanelToggle;

import com.google.android.material.tabs.TabLayout;
import app.ui.adapters.TabPagerAdapter;
import app.model.EmployeeProfile;
import app.model.MessDeduction;
import app.model.MonthlyRemarks;
import app.model.SalarySummary;
import app.leave.AllowancesFragment;
import app.leave.DeductionsFragment;
import com.payroll.app.utils.AppPermissions;
import app.ui.RecordStore;
import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

public class PaySlipActivity extends AppCompatActivity {

  /**
   * Filled in onCreate from the Intent extras; openPdfViewer joins month and year back into
   * "month/year" for the PDF screen.
   */
  public String month, year, title;

  // Views for basic Info
  public TextView netSalaryView, nameView, designationView, idNumberView, bpsView, bankAccountView, gpfNumberView, remarksMonthlyView, remarksPermanentView;
  public LinearLayout basicInfoLayout, remarksLayout, remarksMonthlyLayout, remarksPermanentLayout;
  public RelativeLayout noRecordLayout;

  public AVLoadingIndicatorView loadingIndicator;

  public ImageButton toggleButton;
  public View basicInfoExpandView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pay_slip);

    ViewPager viewPager = findViewById(R.id.viewPager);
    TabLayout tabLayout = findViewById(R.id.tabLayout);
    noRecordLayout = findViewById(R.id.llNoRecordFound);

    Toolbar toolbar = findViewById(R.id.toolbar);

    setSupportActionBar(toolbar);

    Intent intent = getIntent();
    title = intent.getStringExtra("title");

    Objects.requireNonNull(getSupportActionBar()).setTitle(title);

    // The month_year extra must be present and contain a slash: requireNonNull throws on a missing
    // extra and index 1 throws when there is no slash. Text before the first slash is the month
    // and text after it the year; anything past a second slash is dropped.
    month = Objects.requireNonNull(intent.getStringExtra("month_year")).split("/")[0];
    year = Objects.requireNonNull(intent.getStringExtra("month_year")).split("/")[1];

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
    Bundle bundle = new Bundle();
    // Both fragments get this one Bundle, holding the unsplit month_year string, so each one
    // parses month and year for itself.
    bundle.putString("month_year", intent.getStringExtra("month_year"));

    Fragment allowances = new AllowancesFragment();
    allowances.setArguments(bundle);

    Fragment deductions = new DeductionsFragment();
    deductions.setArguments(bundle);

    // fragments and titles are paired by index, and tab n shows titles entry n. Add each
    // fragment and its title together, in the same order.
    adapter.fragments.add(allowances);
    adapter.titles.add(getString(R.string.allowances));
    adapter.fragments.add(deductions);
    adapter.titles.add(getString(R.string.deductions));

    viewPager.setAdapter(adapter);

    tabLayout.setupWithViewPager(viewPager);

    toggleButton = findViewById(R.id.ib_toggle_basic_info);
    basicInfoExpandView = findViewById(R.id.llExpandBasicInfo);

    netSalaryView = findViewById(R.id.tvNetSalary);
    nameView = findViewById(R.id.tvName);
    designationView = findViewById(R.id.tvDesignation);
    idNumberView = findViewById(R.id.tvIdNumber);
    bpsView = findViewById(R.id.tvBPS);
    bankAccountView = findViewById(R.id.tvBankAccount);
    gpfNumberView = findViewById(R.id.tvGPFNumber);

    loadingIndicator = findViewById(R.id.pbLoading);

    basicInfoLayout = findViewById(R.id.llBasicInfo);

    // REMARKS
    remarksLayout = findViewById(R.id.llRemarks);
    remarksMonthlyView = findViewById(R.id.tvRemarksMonthly);
    remarksPermanentView = findViewById(R.id.tvRemarksPermanent);
    remarksMonthlyLayout = findViewById(R.id.llRemarksMonthly);
    remarksPermanentLayout = findViewById(R.id.llRemarksPermanent);

    // Expands or collapses the basic info section
    toggleButton .setOnClickListener(view -> { if (PanelToggle.toggleArrow(toggleButton)) PanelToggle.expand(basicInfoExpandView); else PanelToggle.collapse(basicInfoExpandView); });

    // All four lookups use the same month and year, and any of them may return null; each null is
    // handled below.
    SalarySummary salarySummary = RecordStore.getInstance(this).findNetAmount(month, year);
    EmployeeProfile employeeProfile = RecordStore.getInstance(this).findPayBasicInfo(month, year);
    MessDeduction messDeduction = RecordStore.getInstance(this).findNursingMess(month, year);
    MonthlyRemarks monthlyRemarks = RecordStore.getInstance(this).findRemarks(month, year);

    // With no profile for the month only the no-record layout is shown and none of the header or
    // remarks fields are filled. Otherwise net salary, set only when a summary exists, is gross
    // minus deductions minus any mess deduction, each truncated with intValue first: gross
    // 50000.7, deductions 8000.9 and mess 1500 give 50000 - 8000 - 1500 = 40500; with no mess
    // record the third term is 0.
    if (employeeProfile == null) {
      noRecordLayout.setVisibility(View.VISIBLE);
    } else {
      // For Net Salary
      if (salarySummary != null) netSalaryView.setText(String.valueOf(salarySummary.getGross().intValue() - salarySummary.getDeductions().intValue() - (messDeduction != null ? messDeduction.getMessDed().intValue() : 0)));

      nameView.setText(employeeProfile.getFullName());
      designationView.setText(employeeProfile.getDesignation());
      idNumberView.setText(employeeProfile.getIDNo());
      bpsView.setText(employeeProfile.getBPS());
      bankAccountView.setText(employeeProfile.getBankAccount());
      gpfNumberView.setText(employeeProfile.getGpfNo());
      // The indicator is hidden and the header revealed as soon as the profile fields are set,
      // whether or not remarks exist.
      loadingIndicator.setVisibility(View.GONE);
      basicInfoLayout.setVisibility(View.VISIBLE);

      if (monthlyRemarks != null) {
        remarksMonthlyView.setText(monthlyRemarks.getMonthlyRemarks());
        remarksPermanentView.setText(monthlyRemarks.getPermanentRemarks());

        // Each remark row is hidden when its text is null or empty, so the block can show just one
        // of the two rows; the parent remarks layout is still made visible even when both rows end
        // up hidden.
        if (monthlyRemarks.getMonthlyRemarks() == null || monthlyRemarks.getMonthlyRemarks().equalsIgnoreCase("")) remarksMonthlyLayout.setVisibility(View.GONE);
        if (monthlyRemarks.getPermanentRemarks() == null || monthlyRemarks.getPermanentRemarks().equalsIgnoreCase("")) remarksPermanentLayout.setVisibility(View.GONE);

        loadingIndicator.setVisibility(View.GONE);
        remarksLayout.setVisibility(View.VISIBLE);
      }

      loadingIndicator.setVisibility(View.GONE);
    }
  }

  /**
   * Only the download item is handled here; every other item goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_download) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 and up all five entries of AppPermissions.REQUIRED must be granted; if any one
        // is missing the whole array is requested with request code 0, which
        // onRequestPermissionsResult matches. Below API 23 permissions are granted at install
        // time, so the viewer opens directly.
        if (checkSelfPermission(AppPermissions.REQUIRED[0]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[1]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[2]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[3]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[4]) != PackageManager.PERMISSION_GRANTED) {
          requestPermissions(AppPermissions.REQUIRED, 0);
        } else {
          openPdfViewer();
        }
      } else openPdfViewer();

      // Returns true on every download path, including when a permission request was started
      // instead of opening the viewer.
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.payslip_menu, menu);
    return true;
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 0: {
        // && binds tighter than ||, so the warning shows when the results are empty, when the
        // first result is denied, or on API 23 and up when any of the five permissions is still
        // missing. Only when all are granted does the PDF screen open. Other request codes reach
        // only the superclass call.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && (checkSelfPermission(AppPermissions.REQUIRED[0]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[1]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[2]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[3]) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(AppPermissions.REQUIRED[4]) != PackageManager.PERMISSION_GRANTED)) {
          Toasty.warning(this, "Permission must be required to upload image", Toast.LENGTH_SHORT).show();
        } else {
          openPdfViewer();
        }
      }
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * The toolbar's up arrow behaves the same as the Back button.
   */
  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  /**
   * PdfFileActivity expects "display_title" and a "month_year" string that it splits on the slash
   * the same way onCreate does here.
   */
  public final void openPdfViewer() {
    Intent intent = new Intent(PaySlipActivity.this, PdfFileActivity.class);

    intent.putExtra("display_title", title);
    intent.putExtra("month_year", month + "/" + year);

    startActivity(intent);
  }
}
