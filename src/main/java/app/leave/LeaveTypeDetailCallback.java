/*
 * Handles the reply to the leave type detail request and writes the result into a
 * LeaveApplyFragment's public fields. A 400 reply has its error body parsed as ApiResponse and
 * shown as a toast. A reply whose HTTP code and body status code are both 200 or 206 fills the
 * detail views, shows the detail layout and returns early. Any other reply goes to ErrorMessenger
 * with the code that failed. Every path that does not return, including the 400 one, ends by
 * hiding the loading indicator and showing the no-record layout.
 */
package app.leave;

import android.view.View;
import android.widget.Toast;

import app.api.GsonProvider;
import com.google.gson.Gson;

import app.response.LeaveTypeDetailResponse;
import app.model.ApiResponse;
import app.ui.ErrorMessenger;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class LeaveTypeDetailCallback implements Callback<LeaveTypeDetailResponse> {

    private final LeaveApplyFragment fragment;

    public LeaveTypeDetailCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LeaveTypeDetailResponse> call, Response<LeaveTypeDetailResponse> response) {
        // The screen was left before the reply came, so its views are gone.
        if (fragment.getView() == null) return;
        // This branch does not return, so after the toast it still reaches the shared ending that
        // shows the no-record layout.
        if (response.raw().code() == 400) {
            Gson gson = GsonProvider.getGson();

            try {
                // If reading the error body throws IOException, the toast is skipped silently, but
                // the shared ending still runs.
                ApiResponse responseBody = gson.fromJson(response.errorBody().string(),
                        ApiResponse.class);
                Toasty.error(Objects.requireNonNull(fragment.getActivity()),
                        responseBody.getErrorMessage(), Toast.LENGTH_LONG).show();
            } catch (IOException ignore) {
            }
        } else if (response.raw().code() == 200 || response.raw().code() == 206) {
            // Both response.raw().code() and the body's status code must be 200 or 206 before any field is
            // filled.
            if (response.body().getStatusCode() == 200 ||
                    response.body().getStatusCode() == 206) {
                // The whole detail object is kept on the fragment, along with leaveTypeId below,
                // so the fragment holds the chosen type after the views are filled.
                fragment.leaveInfo = response.body().getResponse();

                fragment.loadingIndicator.setVisibility(View.GONE);
                fragment.noRecordLayout.setVisibility(View.GONE);

                fragment.leaveTypeId = fragment.leaveInfo.getLeave_Type_Id();

                fragment.typeText.setText(fragment.leaveInfo.getLeave_Type_Name());
                fragment.minServiceText.setText(fragment.leaveInfo.getMinServiceDays());
                fragment.payText.setText(fragment.leaveInfo.getPay());
                fragment.carryForwardText.setText(fragment.leaveInfo.getCarriesForward());
                fragment.encashmentText.setText(fragment.leaveInfo.getEncashment());
                fragment.maxLeavesOnceText.setText(String.valueOf(fragment.leaveInfo.getMaxLeavesAtOnce()));
                fragment.totalAllowedText.setText(fragment.leaveInfo.getTotalAllowedLeaves());
                fragment.periodText.setText(fragment.leaveInfo.getPeriod());
                fragment.docRequiredText.setText(fragment.leaveInfo.getDocRequired());
                fragment.availLimitText.setText(String.valueOf(fragment.leaveInfo.getAvailLimit()));

                // Show whole numbers without a trailing ".0"
                try {
                    // A value printing as "3.0" splits into "3" and "0", so "3" is shown, while
                    // "2.5" is shown whole. A string without a dot has no parts[1], and the
                    // exception path then shows the full value.
                    String[] parts = fragment.leaveInfo.getTotalAvailedLeaves().toString().split("\\.");
                    // The catch also covers a fraction that parseInt cannot hold: "0.12345678901"
                    // has more digits than an int allows, so parsing throws and the full value is
                    // shown.
                    int fraction = Integer.parseInt(parts[1]);
                    if (fraction > 0) {
                        fragment.totalAvailedText.setText(String.valueOf(fragment.leaveInfo.getTotalAvailedLeaves()));
                    } else {
                        fragment.totalAvailedText.setText(parts[0]);
                    }
                } catch (Exception e) {
                    fragment.totalAvailedText.setText(String.valueOf(fragment.leaveInfo.getTotalAvailedLeaves()));
                }

                fragment.ruleText.setText(fragment.leaveInfo.getRuleText());
                fragment.descriptionsText.setText(fragment.leaveInfo.getDescription());

                // The detail layout is made visible only after every text view is filled, so it
                // never shows half-filled fields.
                fragment.typeDetailLayout.setVisibility(View.VISIBLE);

                Date today = Calendar.getInstance().getTime();

                // Locale.US keeps the day in ASCII digits, so Integer.parseInt on dateParts[0]
                // works whatever the device locale is.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                String formattedDate = df.format(today);
                String[] dateParts = formattedDate.split("-");
                // Days 20 to 31 of the month show the alert and hide the apply button. On day 23,
                // dateParts[0] is "23", so the button goes. On day 19 neither view is touched
                // here.
                if (Integer.parseInt(dateParts[0]) >= 20 && Integer.parseInt(dateParts[0]) <= 31) {
                    fragment.alertText.setVisibility(View.VISIBLE);
                    fragment.applyForLeaveButton.setVisibility(View.GONE);
                }

                // Returning here skips the shared ending, which would otherwise show the no-record
                // layout over the filled details.
                return;
            } else {
                // The HTTP code was fine but the body reported a failure, so the body's own status
                // code is the one shown.
                ErrorMessenger.getInstance(fragment.getActivity())
                        .showError(response.body().getStatusCode());
            }
        } else {
            ErrorMessenger.getInstance(fragment.getActivity())
                    .showError(response.raw().code());
        }

        // Reached after a 400, a failing body status or any other HTTP code. This swaps the
        // spinner for the no-record layout.
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<LeaveTypeDetailResponse>
                                  call, Throwable t) {
        // Runs when the call produced no HTTP response at all, for example a network error. The
        // same view check applies as in onResponse.
        if (fragment.getView() == null) return;
        Toasty.error(Objects.requireNonNull(fragment.getActivity()),
                "Something went wrong\nPlease try later", Toast.LENGTH_SHORT)
                .show();
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }
}
