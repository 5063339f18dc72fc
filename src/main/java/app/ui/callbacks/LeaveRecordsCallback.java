/*
 * Shows the leave records returned to LeaveRecordsActivity in its list through a new LeaveAdapter,
 * or the no-record layout when the request failed. The HTTP code picks the branch: 400 toasts the
 * server's message, and 200 or 206 also needs a body status of 200 or 206. Any other code goes to
 * ErrorMessenger. Unlike the sibling callbacks, onFailure shows no message; it only swaps in the
 * empty state. The loading indicator is hidden on every path.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import app.model.ApiResponse;
import app.response.LeavesRecordResponse;
import app.ui.ErrorMessenger;
import app.ui.adapters.LeaveAdapter;

import com.google.gson.Gson;
import com.nortetor.alrazistaff.ui.activities.LeaveRecordsActivity;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveRecordsCallback implements Callback<LeavesRecordResponse> {

    public final LeaveRecordsActivity activity;

    public LeaveRecordsCallback(LeaveRecordsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<LeavesRecordResponse> call, Response<LeavesRecordResponse> response) {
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
            // A 400 reply shows the empty state even when reading the error body failed and no
            // message was shown.
            activity.loadingIndicator.setVisibility(View.GONE);
            activity.noRecordLayout.setVisibility(View.VISIBLE);

        } else if (responseCode == 200 || responseCode == 206) {
            if (response.body().getStatusCode() == 200
                    || response.body().getStatusCode() == 206) {
                {
                    // The list's own visibility is not changed here, so it stays in whatever state
                    // the activity left it.
                    activity.leavesAdapter =
                            new LeaveAdapter(activity,
                                    response.body().getResponse());
                    activity.leavesList.setAdapter(activity.leavesAdapter);
                    activity.noRecordLayout.setVisibility(View.GONE);

                }
            } else {
                // A failing body status behind a success HTTP code goes to ErrorMessenger as the
                // body reports it.
                ErrorMessenger.getInstance(activity)
                        .showError(response.body().getStatusCode());
                activity.noRecordLayout.setVisibility(View.VISIBLE);
            }

        } else {
            ErrorMessenger.getInstance(activity)
                    .showError(response.raw().code());
            activity.noRecordLayout.setVisibility(View.VISIBLE);

        }
        // Runs after every reply.
        activity.loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * A network failure gives no message and only shows the empty state.
     */
    @Override
    public void onFailure(Call<LeavesRecordResponse> call, Throwable t) {

        activity.noRecordLayout.setVisibility(View.VISIBLE);

        activity.loadingIndicator.setVisibility(View.GONE);
    }
}
