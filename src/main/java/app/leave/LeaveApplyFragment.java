/*
 * Lets the user pick a leave type, view its policy, choose dates and submit a leave application.
 * When the view is created it sends two requests at once, one for the leave types and one for
 * official info; UserInfoCallback saves the official info into RecordStore, and Submit later reads
 * the joining date from there. The date pickers and the days field keep start, end and day count
 * in step. They show MM/dd/yyyy text in the fields and keep yyyy-MM-dd HH:mm:ss.SSS strings in
 * startDate and endDate for the request. Submit checks its inputs, then runs minimum service,
 * avail limit and maximum-at-once checks in that order before submitLeave posts the application.
 */
package app.leave;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.PanelToggle;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.model.ApiResponse;
import app.model.LeavePolicy;
import app.model.LeaveType;
import app.prefs.PayrollPrefs;
import app.response.CreateLeaveResponse;
import app.ui.ErrorMessenger;
import app.ui.RecordStore;

import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LeaveApplyFragment extends Fragment {

    /**
     * Panel that toggleTypeButton expands or collapses through PanelToggle.
     */
    public View typeInfoView;
    /**
     * One listener serves both date fields and writes into whichever field selectedDateField
     * holds.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * applyForLeaveButton hides typeDetailLayout and shows leaveApplyLayout, switching from the
     * policy view to the form.
     */
    public LinearLayout typeDetailLayout,leaveApplyLayout;

    public ImageButton toggleTypeButton;

    public TextView typeText,
            minServiceText,
            payText,
            carryForwardText,
            encashmentText,
            maxLeavesOnceText,
            totalAllowedText,
            periodText,
            docRequiredText,
            availLimitText,
            totalAvailedText,
            ruleText,
            descriptionsText,
            alertText;

    public EditText startDateField,endDateField,leaveDaysField,reasonField;
    public Button applyForLeaveButton,submitButton;

    public RelativeLayout noRecordLayout;
    public AVLoadingIndicatorView loadingIndicator;

    public ArrayList<String> leaveTypeNames;
    public List<LeaveType> leaveTypes;
    /**
     * Policy of the chosen type. The submit checks read its minimum service, allowed, availed and
     * maximum-at-once values, so it must be set before Submit is pressed.
     */
    public LeavePolicy leaveInfo;
    /**
     * Shared by both pickers, so each picker opens on the last date picked. Only year, month and
     * day are ever set, so the time of day stays at the moment the view was created and appears in
     * startDate and endDate when they come from a picker.
     */
    public Calendar calendar;
    /**
     * Set by the start or end click listener just before its picker opens. dateSetListener
     * compares it by identity to decide which request string to fill.
     */
    public EditText selectedDateField;

    /**
     * Sent unchanged by submitLeave as the type of the application.
     */
    public int leaveTypeId;
    /**
     * Request-format strings, null until set. Submit checks these rather than the field texts.
     */
    public String startDate,endDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_leave,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The title set here is put back to the app name in onDestroyView.
        Objects.requireNonNull(getActivity()).setTitle("Apply For Leave");

        typeInfoView = view.findViewById(R.id.llExpandTypeInfo);
        loadingIndicator = view.findViewById(R.id.pbLoading);
        noRecordLayout = view.findViewById(R.id.rlNoRecordFound);

        toggleTypeButton= view.findViewById(R.id.ib_toggle_type);

        startDateField = view.findViewById(R.id.etStartDate);
        endDateField = view.findViewById(R.id.etEndDate);
        leaveDaysField = view.findViewById(R.id.etLeaveDays);
        reasonField = view.findViewById(R.id.etReason);
        submitButton = view.findViewById(R.id.btnSubmit);

        typeText = view.findViewById(R.id.tvType);
        minServiceText = view.findViewById(R.id.tvMinService);
        payText = view.findViewById(R.id.tvPay);
        carryForwardText = view.findViewById(R.id.tvCarriersForward);
        encashmentText = view.findViewById(R.id.tvEncashment);
        maxLeavesOnceText = view.findViewById(R.id.tvMaxLeavesOnce);
        totalAllowedText = view.findViewById(R.id.tvTotalAllowedLeaves);
        periodText = view.findViewById(R.id.tvPeriod);
        docRequiredText = view.findViewById(R.id.tvDocRequired);
        availLimitText = view.findViewById(R.id.tvAvailLimit);
        totalAvailedText = view.findViewById(R.id.tvTotalvailedLeaves);
        ruleText = view.findViewById(R.id.tvRule);
        descriptionsText = view.findViewById(R.id.tvDescriptions);
        alertText = view.findViewById(R.id.tvAlert);
        typeDetailLayout = view.findViewById(R.id.llTypeDetail);
        leaveApplyLayout = view.findViewById(R.id.llLeaveApply);
        applyForLeaveButton = view.findViewById(R.id.btnApplyForLeave);

        // Both requests use the bank account and employee id from PayrollPrefs, and their replies
        // can arrive in either order.
        ApiClient.getInstance()
                .createApi()
                .getEmployeeLeaveTypes(PayrollPrefs.getInstance(getActivity()).getBankAccount(), PayrollPrefs.getInstance(getActivity()).getEmployeeId())
                .enqueue(new LeaveTypeListCallback(this));

        // UserInfoCallback stores this reply in RecordStore, and Submit later reads the joining
        // date from there.
        ApiClient.getInstance()
                .createApi()
                .getOfficialInfo(PayrollPrefs.getInstance(getActivity()).getBankAccount(), PayrollPrefs.getInstance(getActivity()).getEmployeeId())
                .enqueue(new UserInfoCallback(this));

        calendar = Calendar.getInstance();

        dateSetListener = (picker, year, month, dayOfMonth) -> {

            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH,month);
            calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);

            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

            // Whichever field opened the picker gets the display text.
            selectedDateField.setText(dateFormat.format(calendar.getTime()));

            // Only the string for the field that opened the picker is replaced, so the other date
            // keeps its earlier value.
            if(selectedDateField == startDateField) {

                SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",Locale.US);
                startDate = requestFormat.format(calendar.getTime());

                Toast.makeText(getActivity(),"Start: "+startDate,Toast.LENGTH_SHORT).show();
            }else if (selectedDateField == endDateField) {

                SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",Locale.US);
                endDate = requestFormat.format(calendar.getTime());

                Toast.makeText(getActivity(),"End: "+endDate,Toast.LENGTH_SHORT).show();
            }

            SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yyyy",Locale.US);

            // fill in the number of leave days once both dates are set
            if (!(startDateField.getText().toString().trim().isEmpty() || endDateField.getText().toString().trim().isEmpty())) {
                try {
                    // Both texts were written as MM/dd/yyyy, so they parse to midnight and
                    // dividing by 86,400,000 ms, rounded for days of 23 or 25 hours, gives whole
                    // days. Dates four days apart give 4, so the start day is not counted. An end
                    // before the start gives a negative count.
                    Date start = displayFormat.parse(startDateField.getText().toString().trim());
                    Date end = displayFormat.parse(endDateField.getText().toString().trim());
                    long diff = end.getTime() - start.getTime();
                    long diffDays = Math.round(diff / (24 * 60 * 60 * 1000.0));
                    leaveDaysField.setText(String.valueOf(diffDays));
                    // If the days field had focus, clearing it fires its focus listener. That
                    // listener recomputes the end as start plus this count, which gives the same
                    // day but rewrites endDate with a midnight time.
                    leaveDaysField.clearFocus();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        };

        // expand or collapse the leave type info panel
        toggleTypeButton.setOnClickListener(v -> {
            // The boolean returned by PanelToggle.toggleArrow decides whether the panel expands or
            // collapses.
            if(PanelToggle.toggleArrow(toggleTypeButton)) {
                PanelToggle.expand(typeInfoView);
            } else {
                PanelToggle.collapse(typeInfoView);
            }
        });

        applyForLeaveButton.setOnClickListener(v -> {
            typeDetailLayout.setVisibility(View.GONE);
            leaveApplyLayout.setVisibility(View.VISIBLE);
        });

        // While the reason field has focus, the parent is told not to intercept touches, so the
        // field can scroll its own text. An ACTION_SCROLL event hands interception back and is
        // consumed. Returning false lets the EditText handle every other touch as usual.
        reasonField.setOnTouchListener((v, event) -> {
            if (reasonField.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });

        // When focus leaves the days field, the end date becomes start plus days and is written to
        // both the field and endDate. A start plus 4 lands four days later, matching the count the
        // date listener produces. An empty field, or a start text that does not parse, leaves the
        // end date as it was.
        leaveDaysField.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus && !leaveDaysField.getText().toString().trim().isEmpty()) {
                // calculate end date from leave days

                SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yyyy",Locale.US);

                // A negative count moves the end date before the start.
                int diffDays = Integer.parseInt(leaveDaysField.getText().toString().trim());
                String startText = startDateField.getText().toString().trim();

                Calendar end = Calendar.getInstance();
                try {
                    end.setTime(Objects.requireNonNull(displayFormat.parse(startText)));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                end.add(Calendar.DATE, diffDays);
                endDateField.setText(displayFormat.format(end.getTime()));

                // Parsed from date-only text, this endDate always carries 00:00:00.000, unlike the
                // one from the picker.
                SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",Locale.US);

                endDate = requestFormat.format(end.getTime());
            }
        });

        startDateField.setOnClickListener(v -> {

            // Must be set before the dialog shows, because the listener writes into this field.
            selectedDateField = startDateField;

            // The picker opens on the shared calendar's date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(Objects.requireNonNull (getActivity()),
                    dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        endDateField.setOnClickListener(v -> {

            // Same as for the start field, so the listener fills endDate and the end field.
            selectedDateField = endDateField;

            DatePickerDialog datePickerDialog = new DatePickerDialog(Objects.requireNonNull(getActivity()),
                    dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        submitButton.setOnClickListener(v -> {

            Date now = Calendar.getInstance().getTime();

            // Application timestamp, sent with the request and used to count days of service.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",Locale.US).format(now.getTime());

            // These checks look at the request strings, so a date typed or left in the field
            // without a picker or days entry does not count.
            if (startDate == null || startDate.isEmpty()) {
                Toasty.warning(Objects.requireNonNull(getActivity()), "Please select starting date", Toast.LENGTH_LONG).show();
                return;
            }
            if (endDate == null || endDate.isEmpty()) {
                Toasty.warning(Objects.requireNonNull(getActivity()), "Please select ending date or enter leave days", Toast.LENGTH_LONG).show();
                return;
            }

            String reason = reasonField.getText().toString().trim();
            if (reason.isEmpty()) {
                reasonField.setError("Enter reason");
                reasonField.requestFocus();
                return;
            }

            // Day count comes from the field text, whether typed or filled in by the date
            // listener.
            int noOfDays = Integer.parseInt(leaveDaysField.getText().toString().trim());

            // Joining date comes from the saved official info in dd/MM/yyyy. It and the current
            // timestamp are both reduced to yyyy-MM-dd, so they parse to midnight and the division
            // yields whole days of service.
            String joiningDate = RecordStore.getInstance(getActivity()).loadOfficialInfo().getDateOfJoining();
            SimpleDateFormat joiningFormat = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
            SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",Locale.US);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);

            try {
                joiningDate = dayFormat.format(joiningFormat.parse(joiningDate));
                String currentDay = dayFormat.format(requestFormat.parse(currentDate));
                Date joinedOn = dayFormat.parse(joiningDate);
                Date today = dayFormat.parse(currentDay);

                long serviceDays=Math.round((today.getTime()-joinedOn.getTime())/(1000 * 60 * 60 * 24.0));
                String service = String.valueOf(serviceDays);

                // Only the text before the first "D" of the minimum service is used: "180 Days"
                // gives "180 ", which trims to 180. A service of 90 days opens the dialog, while
                // 200 goes straight to confirmAvailLimit.
                if (Integer.parseInt(service) < Integer.parseInt(leaveInfo.getMinServiceDays().split("D")[0].trim())) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage("Your service is "+service+" Day(s), minimum required service is "+leaveInfo.getMinServiceDays()+".\nAre you still want to continue?");
                    // The dialog cannot be dismissed by tapping outside, so the user must answer.
                    // No ends the chain without submitting.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
                        dialog.dismiss();
                        //Check Avail Limit
                        confirmAvailLimit(currentDate, noOfDays, reason);
                    });

                    alertDialogBuilder.setNegativeButton("No", (dialog, id) -> dialog.dismiss());
                    alertDialogBuilder.create();
                    alertDialogBuilder.show();
                } else {
                    //Check Avail Limit
                    confirmAvailLimit(currentDate, noOfDays, reason);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Positions in leaveTypeNames must match leaveTypes, because `which` indexes both. Picking an
     * entry fetches that type's detail by Leave_Type_Id. Cancel dismisses and calls getActivity().finish().
     */
    public final void showLeaveTypeDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setTitle("Select Type: ");

        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(Objects.requireNonNull(getActivity()), android.R.layout.simple_list_item_1, leaveTypeNames);
        builderSingle.setNegativeButton("cancel", (dialog, which) -> {
            dialog.dismiss();
            getActivity().finish();
        });

        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
            int id = leaveTypes.get(which).getLeave_Type_Id();

            ApiClient.getInstance()
                    .createApi()
                    .getLeaveTypeDetail(PayrollPrefs.getInstance(getActivity()).getBankAccount(), PayrollPrefs.getInstance(getActivity()).getEmployeeId(), id)
                    .enqueue(new LeaveTypeDetailCallback(this));
        });
        builderSingle.show();
    }

    /**
     * Second step of the submit chain. Total allowed arrives as text and is parsed as a double.
     * With allowed "10", availed 10 gives 10.0 <= 10 and a warning, while availed 9 goes straight
     * on to confirmMaxLeaves. Yes continues the chain and No stops it.
     */
    public final void confirmAvailLimit(String currentDate, int noOfDays, String reason) {

        if (Double.parseDouble(leaveInfo.getTotalAllowedLeaves()) <= leaveInfo.getTotalAvailedLeaves()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage("You have reached the avail limit.\nAre you still want to continue?");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
                    dialog.dismiss();
                    //Check Max avail limit at Once
                    confirmMaxLeaves(currentDate, noOfDays, reason);
            });

            alertDialogBuilder.setNegativeButton("No", (dialog, id) -> dialog.dismiss());
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        } else {
            //Check Max avail limit at Once
            confirmMaxLeaves(currentDate, noOfDays, reason);
        }
    }

    /**
     * Third step of the chain. With a maximum of 5, a request for 5 days passes, while 6 asks for
     * confirmation first.
     */
    public final void confirmMaxLeaves(String currentDate, int noOfDays, String reason) {

        if (noOfDays > leaveInfo.getMaxLeavesAtOnce()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage("You can apply for maximum "+leaveInfo.getMaxLeavesAtOnce()+" Day(s) at a time, but you are applying for "+noOfDays+" Day(s).\nAre you still want to continue?");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
                // The indicator is shown before the request, and submitLeave's callbacks hide it
                // again on each path that runs while the view exists.
                loadingIndicator.setVisibility(View.VISIBLE);
                dialog.dismiss();
                //Submit leave
                submitLeave(currentDate, noOfDays, reason);
            });

            alertDialogBuilder.setNegativeButton("No", (dialog, id) -> dialog.dismiss());
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            //Submit leave
            submitLeave(currentDate, noOfDays, reason);
        }
    }

    /**
     * Posts the application with the PayrollPrefs bank account and employee id, leaveTypeId, the
     * application timestamp, startDate, endDate, the day count and the reason.
     */
    public final void submitLeave(String currentDate, int noOfDays, String reason){
        Call<CreateLeaveResponse> call = ApiClient.getInstance().createApi().createLeave(PayrollPrefs.getInstance(getActivity()).getBankAccount(), PayrollPrefs.getInstance(getActivity()).getEmployeeId(), leaveTypeId, currentDate, startDate, endDate, noOfDays, reason);
        call.enqueue(new Callback<CreateLeaveResponse>() {
            @Override
            public void onResponse(Call<CreateLeaveResponse> call, Response<CreateLeaveResponse> response) {
                // The screen was left before the reply came, so its views are gone.
                if (getView() == null) return;

                // A 400 carries a JSON error body that is mapped to ApiResponse so its message can
                // be toasted.
                if (response.raw().code() == 400) {
                    Gson gson = new Gson();

                    try {
                        // If reading the body throws, the toast is skipped, but the indicator is
                        // still hidden below.
                        ApiResponse apiResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                        Toasty.error(Objects.requireNonNull(getActivity()), apiResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
                    } catch (IOException ignored) { }
                    loadingIndicator.setVisibility(View.GONE);
                    return;
                }

                // Success needs both response.raw().code() and the body status to be 200 or 206. Otherwise
                // the failing code goes to ErrorMessenger.
                if ((response.raw().code() == 200) || (response.raw().code() == 206)) {
                    if ((response.body().getStatusCode() == 200) || (response.body().getStatusCode() == 206)) {

                        loadingIndicator.setVisibility(View.GONE);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setTitle("Leave Applied");
                        // HTML markup bolds the returned application id. API 24 and up use the
                        // two-argument fromHtml with legacy mode, and older versions use the
                        // one-argument form.
                        alertDialogBuilder.setMessage((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Html.fromHtml("You applied for leave. Your applied id is  <b>"+response.body().getResponse()+"</b>", Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml("You applied for leave. Your applied id is  <b>"+response.body().getResponse()+"</b>"));
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setPositiveButton("Ok", (dialog, id1) -> {
                            dialog.dismiss();
                            // Pressing Ok closes the host activity, which ends this screen.
                            Objects.requireNonNull(getActivity()).finish();
                        });
                        alertDialogBuilder.create();
                        alertDialogBuilder.show();
                    } else {
                        loadingIndicator.setVisibility(View.GONE);
                        ErrorMessenger.getInstance(getActivity()).showError(response.body().getStatusCode());
                    }
                } else {
                    loadingIndicator.setVisibility(View.GONE);
                    ErrorMessenger.getInstance(getActivity()).showError(response.raw().code());
                }
            }
            @Override
            public void onFailure(Call<CreateLeaveResponse> call, Throwable throwable) {
                // Skips all UI work if the view was destroyed before the call failed.
                if (getView() == null) return;
                Toasty.error(Objects.requireNonNull(getActivity()), "Something went wrong\nPlease try later", Toast.LENGTH_LONG).show();
                loadingIndicator.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the app name in place of the title set in onViewCreated.
        Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.app_name));
    }
}
