/*
 * Loads the leave types for LeaveActivity and opens its chooser dialog. On a reply whose HTTP code
 * and body status are both 200 or 206, it stores the full type list and builds a parallel list of
 * names, then hides both the loading indicator and the empty layout before calling
 * showLeaveTypeDialog. A 400 reply toasts the server's message, and other codes go to
 * ErrorMessenger. Every reply other than a success, and every network failure, ends with the
 * no-record layout shown.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import app.model.ApiResponse;
import app.response.LeaveTypesResponse;
import app.ui.ErrorMessenger;

import com.google.gson.Gson;
import com.nortetor.alrazistaff.ui.activities.LeaveActivity;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveTypesCallback implements Callback<LeaveTypesResponse> {

    public final LeaveActivity activity;

    public LeaveTypesCallback(LeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LeaveTypesResponse> call, Response<LeaveTypesResponse> response) {
        int responseCode = response.raw().code();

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
                // A fresh names list on each reply stops names from an earlier request from piling
                // up.
                activity.typeNames = new ArrayList<>();
                activity.leaveTypes = response.body().getResponse();
                // Entry i of typeNames is the name of entry i of leaveTypes, so a choice made by
                // its position in the names list can look up the matching type.
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    activity.typeNames.add(response.body().getResponse().get(i).getLeave_Type_Name());
                }
                activity.loadingIndicator.setVisibility(View.GONE);
                activity.noRecordLayout.setVisibility(View.GONE);
                // The dialog is opened only after both lists are set, because it reads them.
                activity.showLeaveTypeDialog();
                return;
            }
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
     * Called when no HTTP reply arrived, so no status code is available.
     */
    @Override
    public void onFailure(Call<LeaveTypesResponse> call, Throwable t) {
        Toasty.error(
                activity,
                "Something went wrong" + "\nPlease try later",
                Toast.LENGTH_SHORT
        ).show();
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.noRecordLayout.setVisibility(View.VISIBLE);
    }
}
