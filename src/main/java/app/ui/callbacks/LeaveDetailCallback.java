/*
 * Fills LeaveActivity's detail panel from the reply to a request for one leave type. The HTTP code
 * picks the branch. A 400 reply toasts the server's message from the error body. On 200 or 206 the
 * body's own status must also be 200 or 206 before the labels are filled and typeDetailLayout is
 * shown. Every other outcome hides the loading indicator and shows the no-record layout. The leave
 * type id is kept on the activity for later use.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import app.model.ApiResponse;
import app.response.LeaveTypeDetailResponse;
import app.ui.ErrorMessenger;

import com.google.gson.Gson;
import com.nortetor.alrazistaff.ui.activities.LeaveActivity;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveDetailCallback implements Callback<LeaveTypeDetailResponse> {

    public final LeaveActivity activity;

    public LeaveDetailCallback(LeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LeaveTypeDetailResponse> call, Response<LeaveTypeDetailResponse> response) {

        int responseCode = response.raw().code();
        // On a 400 reply an IOException while reading the error body is swallowed, so no message
        // appears, but the empty state below is still shown.
        if (responseCode == 400) {
            Gson gson = new Gson();
            try {
                ApiResponse apiResponse =
                        gson.fromJson(response.errorBody().string(),
                                ApiResponse.class);
                Toasty.error(
                        activity.getApplicationContext(),
                        apiResponse.getErrorMessage(),
                        Toast.LENGTH_LONG
                ).show();
            } catch (IOException ignored) {
            }
        } else if (responseCode == 200 || responseCode == 206) {
            if (response.body().getStatusCode() == 200
                    || response.body().getStatusCode() == 206) {
                // The details object is kept on the activity, so later code there can read it
                // after this callback returns.
                activity.leaveDetails = response.body().getResponse();
                activity.loadingIndicator.setVisibility(View.GONE);
                activity.noRecordLayout.setVisibility(View.GONE);

                activity.leaveTypeId = activity.leaveDetails.getLeave_Type_Id();
                activity.typeLabel.setText(activity.leaveDetails.getLeave_Type_Name());
                activity.minServiceLabel.setText(activity.leaveDetails.getMinServiceDays());
                activity.payLabel.setText(activity.leaveDetails.getPay());
                activity.carryForwardLabel.setText(activity.leaveDetails.getCarriesForward());
                activity.encashmentLabel.setText(activity.leaveDetails.getEncashment());
                // Max leaves and avail limit go through String.valueOf because they aren't passed
                // to setText as strings the way the other fields are.
                activity.maxLeavesLabel.setText(String.valueOf(activity.leaveDetails.getMaxLeavesAtOnce()));
                activity.totalAllowedLabel.setText(activity.leaveDetails.getTotalAllowedLeaves());
                activity.periodLabel.setText(activity.leaveDetails.getPeriod());
                activity.docRequiredLabel.setText(activity.leaveDetails.getDocRequired());
                activity.availLimitLabel.setText(String.valueOf(activity.leaveDetails.getAvailLimit()));

                // Whole numbers are shown without their decimal part
                try {
                    // For a value of 3.0, toString gives "3.0", parts is ["3", "0"], decimalPart
                    // is 0 and the label shows "3". For 2.5 the decimal part is 5, so "2.5" is
                    // shown in full. For 1.05, parts[1] is "05", which parses to 5, so the full
                    // value is shown as well.
                    String[] parts = activity.leaveDetails
                            .getTotalAvailedLeaves().toString().split("\\.");

                    int decimalPart = Integer.parseInt(parts[1]);

                    if (decimalPart > 0) {
                        activity.totalAvailedLabel.setText(String
                                .valueOf(activity.leaveDetails.getTotalAvailedLeaves()));
                    } else {
                        activity.totalAvailedLabel.setText(parts[0]);
                    }

                } catch (Exception e) {
                    // Reached when the text has no dot, so parts[1] is out of range, or when a
                    // part doesn't parse as an integer; the raw value is then shown unchanged.
                    activity.totalAvailedLabel.setText(String
                            .valueOf(activity.leaveDetails.getTotalAvailedLeaves()));
                }


                activity.ruleLabel.setText(activity.leaveDetails.getRuleText());
                activity.descriptionLabel.setText(activity.leaveDetails.getDescription());
                activity.typeDetailLayout.setVisibility(View.VISIBLE);

                return;
            }
            // An HTTP success whose body status is not 200 or 206 passes that body status to
            // ErrorMessenger and then falls through to the empty state.
            ErrorMessenger.getInstance(activity)
                    .showError(response.body().getStatusCode());

        } else {
            ErrorMessenger.getInstance(activity)
                    .showError(response.raw().code());
        }
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.noRecordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called only when no HTTP reply arrived, for example on a network error.
     */
    @Override
    public void onFailure(Call<LeaveTypeDetailResponse> call, Throwable t) {
        Toasty.error(
                activity,
                "Something went wrong" + "\nPlease try later",
                Toast.LENGTH_SHORT
        ).show();
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.noRecordLayout.setVisibility(View.VISIBLE);
    }
}
