/*
 * Lets a signed-in employee choose a leave type, read its policy, pick dates and submit a leave
 * application. onCreate starts two requests whose callbacks are handed this activity. The public
 * fields leaveTypes, typeNames, leaveDetails and leaveTypeId are read here but never assigned in
 * this file. The submit button runs a chain of checks: minimum service, then checkAvailLimit, then
 * checkMaxLeaves, then submitLeave. Each check can raise a non-cancelable Yes/No warning, where
 * Yes carries the same arguments on to the next step and No ends the application with nothing
 * sent.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.PanelToggle;

import app.api.ApiClient;
import app.model.ApiResponse;
import app.model.LeavePolicy;
import app.model.LeaveType;
import app.response.CreateLeaveResponse;
import app.prefs.PayrollPrefs;
import app.ui.callbacks.LeaveDetailCallback;
import app.ui.callbacks.LeaveSaveCallback;
import app.ui.callbacks.LeaveTypesCallback;
import app.ui.ErrorMessenger;
import app.ui.RecordStore;

import com.google.gson.Gson;
import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LeaveActivity extends AppCompatActivity {

    /**
     * Labels for the selected type's policy; none of them is written in this file.
     */
    public TextView typeLabel, minServiceLabel, payLabel, carryForwardLabel, encashmentLabel, maxLeavesLabel, totalAllowedLabel, periodLabel, docRequiredLabel, availLimitLabel, totalAvailedLabel, ruleLabel, descriptionLabel;

    public RelativeLayout noRecordLayout;
    public AVLoadingIndicatorView loadingIndicator;

    public ImageButton toggleTypeButton;
    public View typeInfoView;
    public EditText startDateInput, endDateInput, leaveDaysInput, reasonInput;
    public Button submitButton;

    public LinearLayout typeDetailLayout, applyLayout;
    public Button applyButton;

    /**
     * Display names for the type selection dialog; a tapped row index is looked up in leaveTypes,
     * so the two lists must share the same order.
     */
    public ArrayList typeNames;

    /**
     * Type id sent with the application in submitLeave; nothing in this file sets it, so it keeps
     * Java's default of 0 unless it is set from outside.
     */
    public int leaveTypeId;

    public List<LeaveType> leaveTypes;

    /**
     * Policy of the selected type; the submit chain reads its minimum service, total allowed,
     * total availed and maximum-at-once values, so it has to be set before the submit button is
     * used.
     */
    public LeavePolicy leaveDetails;

    /**
     * Shared by both date pickers: each dialog opens on the date held here, and the picker
     * listener overwrites it with every new choice.
     */
    public Calendar calendar;

    /**
     * Display pattern for both date fields; the day count and the derived end date parse the field
     * text back with this same pattern.
     */
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    /**
     * Field that the next picker result goes to; each date field's click listener sets it just
     * before opening its dialog, and the listener compares it by reference.
     */
    public EditText pickedDateInput;
    /**
     * Server-format timestamps sent with the application; each stays null until its date is set,
     * and the submit button refuses to go on while either is null or empty.
     */
    public String startDate, endDate;

    public DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Only binds views, starts the two requests and wires the listeners; all later work happens in
     * response to taps, focus changes or callbacks.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        typeInfoView = findViewById(R.id.llExpandTypeInfo);
        loadingIndicator = findViewById(R.id.pbLoading);
        noRecordLayout = findViewById(R.id.rlNoRecordFound);
        toggleTypeButton = findViewById(R.id.ib_toggle_type);
        startDateInput = findViewById(R.id.etStartDate);
        endDateInput = findViewById(R.id.etEndDate);
        leaveDaysInput = findViewById(R.id.etLeaveDays);
        reasonInput = findViewById(R.id.etReason);
        submitButton = findViewById(R.id.btnSubmit);
        typeLabel = findViewById(R.id.tvType);
        minServiceLabel = findViewById(R.id.tvMinService);
        payLabel = findViewById(R.id.tvPay);
        carryForwardLabel = findViewById(R.id.tvCarriersForward);
        encashmentLabel = findViewById(R.id.tvEncashment);
        maxLeavesLabel = findViewById(R.id.tvMaxLeavesOnce);
        totalAllowedLabel = findViewById(R.id.tvTotalAllowedLeaves);
        periodLabel = findViewById(R.id.tvPeriod);
        docRequiredLabel = findViewById(R.id.tvDocRequired);
        availLimitLabel = findViewById(R.id.tvAvailLimit);
        totalAvailedLabel = findViewById(R.id.tvTotalvailedLeaves);
        ruleLabel = findViewById(R.id.tvRule);
        descriptionLabel = findViewById(R.id.tvDescriptions);
        TextView alertLabel = findViewById(R.id.tvAlert);

        typeDetailLayout = findViewById(R.id.llTypeDetail);
        applyLayout = findViewById(R.id.llLeaveApply);
        applyButton = findViewById(R.id.btnApplyForLeave);

        // Both requests are keyed by the bank account and employee id saved at sign-in and run
        // asynchronously, so their callbacks can complete in either order.
        ApiClient.getInstance().createApi().getEmployeeLeaveTypes(PayrollPrefs.getInstance(this).getBankAccount(),
                PayrollPrefs.getInstance(this).getEmployeeId()).enqueue(new LeaveTypesCallback(this));

        ApiClient.getInstance().createApi().getOfficialInfo(PayrollPrefs.getInstance(this).getBankAccount(),
                PayrollPrefs.getInstance(this).getEmployeeId())
                .enqueue(new LeaveSaveCallback(this));

        calendar = Calendar.getInstance();
        // Writes the picked date into the current field, keeps the matching server timestamp, and
        // recomputes the day count once both fields hold text.
        dateSetListener = (DatePicker datePicker, int year, int month,
                           int day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            pickedDateInput.setText(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime()));
            // Reference comparison against the two fields decides which timestamp is updated; any
            // other value of pickedDateInput updates neither.
            if (pickedDateInput == startDateInput) {
                startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(calendar.getTime());
                Toast.makeText(LeaveActivity.this, "Start: " + startDate, Toast.LENGTH_SHORT).show();
            } else if (pickedDateInput == endDateInput) {
                endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(calendar.getTime());
                Toast.makeText(LeaveActivity.this, "End: " + endDate, Toast.LENGTH_SHORT).show();
            }
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            // once both dates are picked, fill in the number of days between them
            if (!(startDateInput.getText().toString().trim()).isEmpty() && !endDateInput.getText().toString().trim().isEmpty()) {
                try {
                    Date start = sdf.parse(startDateInput.getText().toString().trim());
                    Date end = sdf.parse(endDateInput.getText().toString().trim());
                    long differenceInTime = end.getTime() - start.getTime();
                    // Dividing by the length of a day as a double and rounding absorbs days an
                    // hour short or long across a daylight saving change. Picking the 1st and the
                    // 5th of one month gives 4, because the end day itself is not added. An end
                    // date before the start date gives a negative count.
                    long diffLeaveDays = Math.round(differenceInTime / (1000 * 60 * 60 * 24.0));
                    leaveDaysInput.setText(String.valueOf(diffLeaveDays));
                    // If the days field had focus, its focus listener now runs and rebuilds the
                    // end date from the start date plus this count, which yields the same end
                    // date.
                    leaveDaysInput.clearFocus();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };

        toggleTypeButton.setOnClickListener(view ->

        {
            // toggleArrow's boolean result decides whether the type info panel expands or
            // collapses.
            if ((PanelToggle.toggleArrow(toggleTypeButton))) {
                PanelToggle.expand(typeInfoView);
            } else {
                PanelToggle.collapse(typeInfoView);
            }
        });

        applyButton.setOnClickListener(view ->

        {
            // Hides the policy details and shows the application form in their place.
            typeDetailLayout.setVisibility(View.GONE);
            applyLayout.setVisibility(View.VISIBLE);
        });

        // While the reason field has focus, stops the parent from intercepting touches so the
        // field can scroll its own text. ACTION_SCROLL hands interception back and consumes the
        // event. Returning false in every other case leaves normal EditText touch handling in
        // place.
        reasonInput.setOnTouchListener((v, event) ->

        {
            if (reasonInput.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });

        // On losing focus with a non-empty count, sets the end field and endDate to start plus
        // that many days, leaving startDate unchanged. A start on the 1st with 4 days gives an end
        // on the 5th, matching what the picker would have counted.
        leaveDaysInput.setOnFocusChangeListener((view, focused) ->

        {
            // derive the end date from the start date and the entered number of days
            if (!focused && !leaveDaysInput.getText().toString().trim().isEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
                int leaveDays = Integer.parseInt(leaveDaysInput.getText().toString().trim());
                String startText = startDateInput.getText().toString().trim();
                Calendar end = Calendar.getInstance();
                try {
                    end.setTime(simpleDateFormat.parse(startText));
                } catch (ParseException e) {
                    // without a start date there is nothing to count from
                    e.printStackTrace();
                    // Returning early leaves the end field and endDate as they were.
                    return;
                }
                // Calendar.add rolls over month and year ends, so the 30th plus 5 days lands in
                // the following month.
                end.add(Calendar.DAY_OF_MONTH, leaveDays);
                String endText = simpleDateFormat.format(end.getTime());
                endDateInput.setText(endText);
                endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(end.getTime());
            }
        });

        // Aims the picker result at the start field, then opens the dialog on the date currently
        // held in calendar.
        startDateInput.setOnClickListener(view ->

        {
            pickedDateInput = startDateInput;
            new DatePickerDialog(LeaveActivity.this, dateSetListener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        endDateInput.setOnClickListener(view ->

        {

            // Same as the start field, but the result goes to the end field and endDate.
            pickedDateInput = endDateInput;
            new DatePickerDialog(LeaveActivity.this, dateSetListener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();

        });

        // appliedDate is the current time in server format and travels unchanged through every
        // check into submitLeave.
        submitButton.setOnClickListener(view ->

        {
            Date date = Calendar.getInstance().getTime();

            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            final String appliedDate = dateFormat.format(date.getTime());
            // Checks run in order: start date, end date, reason. Only the first one that fails is
            // reported, and a missing reason also moves focus to that field.
            if (startDate == null || startDate.isEmpty()) {
                Toasty.warning(this, "Please select starting date", Toast.LENGTH_LONG).show();
            } else if (endDate == null || endDate.isEmpty()) {
                Toasty.warning(this, "Please select ending date or enter leave days", Toast.LENGTH_LONG).show();
            } else {
                String reason = reasonInput.getText().toString().trim();
                if (reason.isEmpty()) {
                    reasonInput.setError("Enter reason");
                    reasonInput.requestFocus();
                    return;
                }
                // The day count comes from the field's text rather than from the two dates, so it
                // holds whatever was last typed or computed.
                final int leaveDays = Integer.parseInt(leaveDaysInput.getText().toString().trim());

                // The stored joining date is read as day/month/year and rewritten as yyyy-MM-dd,
                // and today is cut to yyyy-MM-dd as well. Both then parse to midnight, so their
                // difference is a whole number of days.
                SimpleDateFormat oldFormat = new SimpleDateFormat("dd/MM/yyyy" , Locale.US);
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String joiningDateText = RecordStore.getInstance(this).loadOfficialInfo().getDateOfJoining();

                String joiningDay = null;
                try {
                    joiningDay = newFormat.format(oldFormat.parse(joiningDateText));
                    String appliedForLeaveDate = newFormat.format(format.parse(appliedDate));
                    Date joiningDate = newFormat.parse(joiningDay);
                    Date appliedDay = newFormat.parse(appliedForLeaveDate);
                    long difference = appliedDay.getTime() - joiningDate.getTime();
                    // Service length uses the same rounding as the picker; joining 10 days before
                    // today gives 10.
                    long days = Math.round(difference / (1000 * 60 * 60 * 24.0));
                    final String currentServiceDays = String.valueOf(days);
                    // the minimum service value starts with the day count, followed by "D"
                    final int requiredServiceDays = Integer.parseInt(leaveDetails.getMinServiceDays().split("D")[0].trim());
                    // Too little service only warns; the user can still continue to
                    // checkAvailLimit.
                    if (Integer.parseInt(currentServiceDays) < requiredServiceDays) {
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(LeaveActivity.this);
                        alertDialog.setMessage("Your service is " + currentServiceDays + " Day(s), minimum required service is " + leaveDetails.getMinServiceDays()
                                + ".\n" + "Are you still want to continue?");
                        alertDialog.setCancelable(false);
                        alertDialog.setPositiveButton("Yes",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    checkAvailLimit(appliedDate, leaveDays, reason);
                                });
                        alertDialog.setNegativeButton("No",
                                (dialog, which) -> dialog.dismiss());
                        alertDialog.create();
                        alertDialog.show();
                    } else {
                        checkAvailLimit(appliedDate, leaveDays, reason);
                    }
                } catch (ParseException e) {
                    // A joining date or timestamp that fails to parse ends the submission with
                    // only a stack trace and no message to the user.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Second check: warns when the number of availed leaves has reached or passed the allowed
     * total, which arrives as text and is parsed as a double. For example, 12 allowed with 12
     * availed warns, while 12 allowed with 11 availed goes straight on. Both paths lead to
     * checkMaxLeaves unless the user answers No.
     */
    public final void checkAvailLimit(final String appliedDate, final int leaveDays, final String reason) {
        final double totalAllowedLeaves = Double.parseDouble(leaveDetails.getTotalAllowedLeaves());
        if (totalAllowedLeaves <= leaveDetails.getTotalAvailedLeaves()) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(LeaveActivity.this);
            alertDialog.setMessage("You have reached the avail limit.\n" + "Are you still want to continue?");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Yes",
                    (dialog, which) -> {
                        dialog.dismiss();
                        checkMaxLeaves(appliedDate, leaveDays, reason);
                    });
            alertDialog.setNegativeButton("No",
                    (dialog, which) -> dialog.dismiss());
            alertDialog.create();
            alertDialog.show();
        } else {
            checkMaxLeaves(appliedDate, leaveDays, reason);
        }
    }

    /**
     * Last check: warns only when the day count is above the per-application maximum, so a count
     * equal to it passes. The loading indicator is shown right before submitLeave on both paths,
     * and each branch of submitLeave's callback hides it again.
     */
    public final void checkMaxLeaves(final String appliedDate, final int leaveDays, final String reason) {
        final int maxLeavesOnce = leaveDetails.getMaxLeavesAtOnce();
        if (leaveDays > maxLeavesOnce) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(LeaveActivity.this);
            alertDialog.setMessage("You can apply for maximum " + leaveDetails.getMaxLeavesAtOnce() + " Day(s) at a time, but you are applying for " + leaveDays + " Day(s)" + ".\n" +
                    "Are you still want to continue?");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Yes",
                    (dialog, which) -> {
                        loadingIndicator.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        submitLeave(appliedDate, leaveDays, reason);
                    });
            alertDialog.setNegativeButton("No",
                    (dialog, which) -> dialog.dismiss());
            alertDialog.create();
            alertDialog.show();
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            submitLeave(appliedDate, leaveDays, reason);
        }
    }

    /**
     * Sends the application with startDate and endDate taken from the fields and the other values
     * as passed. The HTTP code is checked first. A 400 has its error body parsed with Gson into
     * ApiResponse to show its message. A 200 or 206 also needs the body's own status code to be
     * 200 or 206. Any other code, at either level, is passed to ErrorMessenger.
     */
    public final void submitLeave(String appliedDate, int leaveDays, String reason) {
        ApiClient.getInstance().createApi().createLeave(PayrollPrefs.getInstance(this).getBankAccount(),
                PayrollPrefs.getInstance(this).getEmployeeId(), leaveTypeId,
                appliedDate, startDate, endDate, leaveDays, reason)
                .enqueue(new Callback<CreateLeaveResponse>() {
                    @Override
                    public void onFailure(Call<CreateLeaveResponse> call, Throwable t) {
                        Toasty.error(LeaveActivity.this, "Something went wrong\nPlease try later", Toast.LENGTH_LONG).show();
                        loadingIndicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call<CreateLeaveResponse> call, Response<CreateLeaveResponse> response) {
                        if (response.raw().code() == 400) {
                            Gson gson = new Gson();
                            ApiResponse apiResponse;
                            try {
                                apiResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                                Toasty.error(getApplicationContext(), apiResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
                            } catch (IOException e1) {
                                // an unreadable error body leaves nothing to show
                            }
                            loadingIndicator.setVisibility(View.GONE);
                        } else if (response.raw().code() == 200 || response.raw().code() == 206) {
                            // A successful response shows the returned application id in bold.
                            // Because the dialog can't be cancelled, its Ok button is the only way
                            // out, and it closes the activity.
                            if (response.body().getStatusCode() == 200 || response.body().getStatusCode() == 206) {
                                loadingIndicator.setVisibility(View.GONE);
                                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(LeaveActivity.this);
                                alertDialog.setTitle("Leave Applied");
                                // The Html.fromHtml overload that takes flags exists only from API
                                // 24 (N); older versions use the one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    alertDialog.setMessage(Html.fromHtml("You applied for leave. Your applied id is  <b>" + response.body().getResponse() + "</b>", Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    alertDialog.setMessage(Html.fromHtml("You applied for leave. Your applied id is  <b>" + response.body().getResponse() + "</b>"));
                                }
                                alertDialog.setCancelable(false);
                                alertDialog.setPositiveButton("Ok",
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            finish();
                                        });
                                alertDialog.create();
                                alertDialog.show();
                            } else {
                                loadingIndicator.setVisibility(View.GONE);
                                ErrorMessenger.getInstance(LeaveActivity.this).showError(response.body().getStatusCode());
                            }
                        } else {
                            loadingIndicator.setVisibility(View.GONE);
                            ErrorMessenger.getInstance(LeaveActivity.this).showError(response.raw().code());
                        }
                    }
                });
    }

    /**
     * Lists typeNames as choices; Cancel closes the whole activity. Tapping a row requests that
     * type's detail using the id at the same index in leaveTypes and passes the result to
     * LeaveDetailCallback. This method does not itself set leaveTypeId, and it is not called
     * anywhere in this file.
     */
    public final void showLeaveTypeDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(LeaveActivity.this);
        alertDialog.setTitle("Select Type: ");
        final ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, typeNames);
        alertDialog.setNegativeButton("cancel",
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
        alertDialog.setAdapter(arrayAdapter, (dialog, which) -> {
            int selectedTypeId = leaveTypes.get(which).getLeave_Type_Id();
            ApiClient.getInstance().createApi().getLeaveTypeDetail(PayrollPrefs.getInstance(this).getBankAccount(),
                    PayrollPrefs.getInstance(this).getEmployeeId(), selectedTypeId)
                    .enqueue(new LeaveDetailCallback(LeaveActivity.this));
        });
        alertDialog.show();
    }
}
