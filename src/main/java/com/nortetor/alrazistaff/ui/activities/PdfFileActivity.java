/*
 * Builds a printable payslip for one month, turns it into a PDF file and offers to share it.
 * onCreate fills the print layout from RecordStore and PayrollPrefs, shows a non-cancellable
 * loading dialog, and after a 2000 ms delay draws the scroll view's content into a bitmap.
 * saveImage writes that bitmap to a file in a payslip folder under external storage and hands its
 * path to generatePdf. generatePdf places the image on a single PDF page, deletes the image,
 * dismisses the loading dialog and shows a completion dialog whose Share button calls sharePdf.
 * loadingDialog, fileName, pdfDirectory, month, year and displayTitle carry state across these
 * steps.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;

import app.ui.adapters.AllowanceAdapter;
import app.ui.adapters.DeductionAdapter;
import app.model.EmployeeProfile;
import app.model.MessDeduction;
import app.model.MonthlyRemarks;
import app.model.SalarySummary;
import app.prefs.PayrollPrefs;
import app.ui.RecordStore;
import com.nortetor.alrazistaff.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfFileActivity extends AppCompatActivity {

  public LinearLayout deductionsLayout, messLayout, remarksLayout, remarksMonthlyLayout, remarksPermanentLayout;
  public TextView monthYearView, employeeNumberView, designationView, serviceTypeView, bpsView, gpfNumberView, mobileView, cnicView, emailView;
  public TextView bankAccountView, instituteView;
  public TextView grossPayView, deductionView, messView, totalDeductionView, netTotalView;
  public TextView remarksMonthlyView, remarksPermanentView;
  public RecyclerView allowancesList, deductionsList;
  public NestedScrollView scrollView;
  public AlertDialog loadingDialog;

  public String month, year, displayTitle, fileName;
  public Bitmap bitmap;
  /**
   * This is the folder for both the temporary image and the PDF. saveImage and generatePdf also
   * build the same folder path on their own, so a change here must be mirrored in both.
   */
  public String pdfDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Sample Clinic PaySlips";


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.printlayout);

    Intent intent = getIntent();
    displayTitle = intent.getStringExtra("display_title");
    // month_year must exist and contain a slash, or the split and index throw; text before the
    // slash is the month, text after it the year.
    month = intent.getStringExtra("month_year").split("/")[0];
    year = intent.getStringExtra("month_year").split("/")[1];

    LinearLayout outerLayout = findViewById(R.id.llOuter);
    scrollView = findViewById(R.id.nsv);

    monthYearView = findViewById(R.id.tvMonthYear);
    employeeNumberView = findViewById(R.id.tvEmployeeNumber);
    designationView = findViewById(R.id.tvDesignation);
    bankAccountView = findViewById(R.id.tvBankAccount);
    instituteView = findViewById(R.id.tvInstitute);
    serviceTypeView = findViewById(R.id.tvSetviceType);
    bpsView = findViewById(R.id.tvBPS);
    gpfNumberView = findViewById(R.id.tvGPFNumber);
    mobileView = findViewById(R.id.tvMobile);
    cnicView = findViewById(R.id.tvCNIC);
    emailView = findViewById(R.id.tvEmail);
    grossPayView = findViewById(R.id.tvGrossPayAmount);
    deductionView = findViewById(R.id.tvDeductionAmount);
    messView = findViewById(R.id.tvMessAmount);
    totalDeductionView = findViewById(R.id.tvTotalDeductionAmount);
    netTotalView = findViewById(R.id.tvNetTotal);
    TextView totalWordsView = findViewById(R.id.tvNetTotalWords);

    remarksMonthlyView = findViewById(R.id.tvRemarksMonthly);
    remarksPermanentView = findViewById(R.id.tvRemarksPermanent);

    deductionsLayout = findViewById(R.id.llDeductions);
    messLayout = findViewById(R.id.llMess);
    remarksLayout = findViewById(R.id.llRemarks);
    remarksMonthlyLayout = findViewById(R.id.llRemarksMonthly);
    remarksPermanentLayout = findViewById(R.id.llRemarksPermanent);

    allowancesList = findViewById(R.id.rvAllowances);
    deductionsList = findViewById(R.id.rvDeductions);

    allowancesList.setHasFixedSize(true);
    deductionsList.setHasFixedSize(true);

    RecyclerView.LayoutManager allowancesLayoutManager = new LinearLayoutManager(PdfFileActivity.this, LinearLayoutManager.VERTICAL, false);
    RecyclerView.LayoutManager deductionsLayoutManager = new LinearLayoutManager(PdfFileActivity.this, LinearLayoutManager.VERTICAL, false);

    allowancesList.setLayoutManager(allowancesLayoutManager);
    deductionsList.setLayoutManager(deductionsLayoutManager);

    // Shows the title text before its first hyphen followed directly by the year; a title without
    // a hyphen is used whole.
    monthYearView.setText(displayTitle .split("-")[0] + year);
    allowancesList.setAdapter(new AllowanceAdapter(PdfFileActivity.this, RecordStore.getInstance(this).findAllowances(month, year), "print"));
    deductionsList.setAdapter(new DeductionAdapter(PdfFileActivity.this, RecordStore.getInstance(this).findDeductions(month, year), "print"));

    EmployeeProfile profile = RecordStore.getInstance(this).findPayBasicInfo(month, year);
    SalarySummary summary = RecordStore.getInstance(this).findNetAmount(month, year);
    MessDeduction mess = RecordStore.getInstance(this).findNursingMess(month, year);
    MonthlyRemarks remarks = RecordStore.getInstance(this).findRemarks(month, year);

    // Employee number, bank account and institute come from PayrollPrefs rather than from the
    // month's profile, so they are filled even when no profile record exists.
    employeeNumberView.setText(PayrollPrefs.getInstance(this).getEmployeeId());
    bankAccountView.setText(PayrollPrefs.getInstance(this).getBankAccount());
    instituteView.setText(PayrollPrefs.getInstance(this).getHospitalName());

    // With no profile, the remaining employee fields keep whatever text the layout gives them.
    if (profile != null) {
      designationView.setText(profile.getDesignation());
      serviceTypeView.setText(profile.getServiceType());
      bpsView.setText(profile.getBPS());
      gpfNumberView.setText(profile.getGpfNo());
      mobileView.setText(profile.getMobile());
      cnicView.setText(profile.getStrCNIC());
      emailView.setText(profile.getEmail());
    }

    if (summary != null) {
      grossPayView.setText(String.valueOf(summary.getGross().intValue()));

      // A mess deduction above zero shows separate deduction and mess rows and adds the mess into
      // the total: gross 60000, deductions 5000 and mess 1200 give total deduction 6200 and net
      // "Rs. 53800". With no mess record, or one of zero, both rows are hidden and the total
      // equals the deductions alone. Every amount is truncated with intValue before the
      // arithmetic.
      if (mess != null && mess.getMessDed() > 0.0) {
        deductionView.setText(String.valueOf(summary.getDeductions().intValue()));
        messView.setText(String.valueOf(mess.getMessDed().intValue()));
        totalDeductionView.setText(String.valueOf(summary.getDeductions().intValue() + mess.getMessDed().intValue()));
        netTotalView.setText(new StringBuilder("Rs. ").append(summary.getGross().intValue() - summary.getDeductions().intValue() - mess.getMessDed().intValue()).toString());
      } else {
        deductionsLayout.setVisibility(View.GONE);
        messLayout.setVisibility(View.GONE);
        totalDeductionView.setText(String.valueOf(summary.getDeductions().intValue()));
        netTotalView.setText(new StringBuilder("Rs. ").append(summary.getGross().intValue() - summary.getDeductions().intValue()).toString());
      }
    }

    // remarksLayout is made visible only here; each row is then hidden when its text is null or
    // empty.
    if (remarks != null) {
      remarksLayout.setVisibility(View.VISIBLE);

      remarksMonthlyView.setText(remarks.getMonthlyRemarks());
      remarksPermanentView.setText(remarks.getPermanentRemarks());

      if (remarks.getMonthlyRemarks() == null || remarks.getMonthlyRemarks().equalsIgnoreCase("")) remarksMonthlyLayout.setVisibility(View.GONE);
      if (remarks.getPermanentRemarks() == null || remarks.getPermanentRemarks().equalsIgnoreCase("")) remarksPermanentLayout.setVisibility(View.GONE);
    }

    ViewGroup viewGroup = findViewById(android.R.id.content);

    //then we will inflate the custom alert dialog xml that we created
    View dialogView = LayoutInflater.from(PdfFileActivity.this).inflate(R.layout.alert_dialog_loading, viewGroup, false);
    //Now we need an AlertDialog.Builder object
    AlertDialog.Builder builder = new AlertDialog.Builder(PdfFileActivity.this);

    // Custom loading view, dialog cannot be cancelled
    builder.setView(dialogView);
    builder.setCancelable(false);

    // This dialog is dismissed in generatePdf, after the PDF step whether it succeeded or failed,
    // or in saveImage if the image cannot be written.
    loadingDialog = builder.create();
    loadingDialog.show();

    // Renders the scroll content into a bitmap once the layout has settled
    new Handler().postDelayed(() -> {
      // The scroll view's first child holds the whole scrollable content, so the bitmap covers the
      // full payslip, not only the visible part. Bitmap.createBitmap throws if either size is
      // zero.
      int totalHeight = scrollView.getChildAt(0).getHeight();
      int totalWidth = scrollView.getChildAt(0).getWidth();

      bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);

      Canvas canvas = new Canvas(bitmap);
      // The background, or white when there is none, is painted first so areas the views leave
      // transparent do not stay transparent in the image.
      Drawable drawable = scrollView.getBackground();
      if (drawable != null) {
        drawable.draw(canvas);
      } else {
        canvas.drawColor(Color.WHITE);
      }

      scrollView.draw(canvas);

      // This callback runs on the main thread, so the file writes and the PDF build happen there
      // while the loading dialog is showing.
      saveImage(bitmap);
    }, 2000);
  }

  /**
   * Does nothing when the file is missing. FileProvider.getUriForFile throws unless the authority
   * matches a provider declared by the app and the file lies inside one of that provider's
   * configured paths.
   */
  public void sharePdf(String path) {
    File pdfFile = new File(path);

    if (pdfFile.exists()) {
      Uri fileUri = FileProvider.getUriForFile(this, "com.nortetor.alrazistaff.provider", pdfFile);

      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
      shareIntent.setType("application/pdf");

      startActivity(shareIntent);
    }
  }

  public final void generatePdf(String path, String name) {
    // Becomes true only after document.close completes; it decides below whether the completion
    // dialog appears.
    boolean written = false;
    try {
      Document document = new Document();

      File pdfFolder = new File(pdfDirectory);
      if (!pdfFolder.exists()) pdfFolder.mkdirs();

      // FileOutputStream replaces any existing file of the same name, so downloading the same
      // month again overwrites the earlier PDF.
      PdfWriter.getInstance(document, new FileOutputStream(pdfDirectory + "/" + name + ".pdf"));

      document.open();
      Image image = Image.getInstance(path);
      // Scale the image to the printable width and height of the page
      float widthScaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin()) / image.getWidth()) * 100;
      float heightScaler = ((document.getPageSize().getHeight() - document.topMargin() - document.bottomMargin()) / image.getHeight()) * 100;
      image.scalePercent(widthScaler, heightScaler);
      image.setAlignment(Image.ALIGN_CENTER | Image.ALIGN_TOP);

      document.add(image);
      document.close();
      written = true;
    } catch (IOException | DocumentException e) {
      e.printStackTrace();

      AlertDialog.Builder builder = new AlertDialog.Builder(PdfFileActivity.this);
      builder.setMessage("" + e);
      builder.create();
      builder.create().show();
    }

    // Reached on both the success and failure paths, before the temporary image is deleted.
    loadingDialog.dismiss();

    // Rebuilds the image path saveImage used from the same folder and name, and deletes the image
    // whether or not the PDF was written.
    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Sample Clinic PaySlips/" + name + ".jpeg");
    if (file.exists()) file.delete();

    // After a failure the error dialog above is all that is shown.
    if (!written) return;

    // Display information dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(PdfFileActivity.this);
    builder.setTitle("Download Complete!");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.setMessage(Html.fromHtml("File is downloaded to <b>Sample Clinic PaySlips</b> folder.", Html.FROM_HTML_MODE_LEGACY));
    } else {
      builder.setMessage(Html.fromHtml("File is downloaded to <b>Sample Clinic PaySlips</b> folder."));
    }

    // Ok finishes this activity, while Share only sends the PDF through sharePdf and leaves the
    // activity open.
    builder.setPositiveButton("Ok", (dialogInterface, i) -> {
      dialogInterface.dismiss();
      finish();
    });

    builder.setNegativeButton("Share", (dialogInterface, i) -> sharePdf(pdfDirectory + "/" + name + ".pdf"));

    // Not cancellable, so the dialog can be left only through one of its two buttons.
    builder.setCancelable(false);
    builder.create();
    builder.create().show();
  }

  public void saveImage(Bitmap finalBitmap) {
    // One base name serves both files: the employee name, the title text before the first hyphen,
    // and the year, separated by spaces. The image adds ".jpeg" and generatePdf adds ".pdf".
    fileName = PayrollPrefs.getInstance(this).getEmployeeName() + " " + displayTitle.split("-")[0] + " " + year;

    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    File myDir = new File(root + "/Sample Clinic PaySlips");
    if (!myDir.exists()) myDir.mkdirs();

    String fname = fileName +".jpeg";
    File file = new File(myDir, fname);

    try {
      FileOutputStream out = new FileOutputStream(file);
      // Compressed as PNG, for which the quality argument has no effect; the file is read back
      // only by generatePdf and then deleted.
      finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.flush();
      out.close();

      // The PDF step only runs once the image has been fully written and closed. An IOException
      // skips it and shows the error instead.
      generatePdf(file.getAbsolutePath(), fileName);

      Log.e("ImageSave", "Saveimage");
    } catch (IOException e) {
      // generatePdf never runs after a write failure, so the loading dialog is dismissed here and
      // the exception text is shown in a dialog instead.
      Log.e("GREC", e.getMessage(), e);
      loadingDialog.dismiss();
      new AlertDialog.Builder(PdfFileActivity.this).setMessage("" + e).show();
    }
  }
}
