/*
 * Turns the reply to an attendance request into one of two screen states on AttendanceActivity:
 * the list filled through a new AttendanceAdapter, or the no-record layout. The HTTP code picks
 * the branch first. A 400 reply shows the server's message parsed from the error body, 200 and 206
 * go on to check the status code inside the body, and any other code goes to ErrorMessenger.
 * Network failures take onFailure, which also ends in the empty state, so the loading indicator is
 * hidden on every path.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import app.model.ApiResponse;
import app.response.AttendanceResponse;
import app.ui.ErrorMessenger;
import app.ui.adapters.AttendanceAdapter;

import com.google.gson.Gson;
import com.nortetor.alrazistaff.ui.activities.AttendanceActivity;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceCallback implements Callback<AttendanceResponse> {

    public final AttendanceActivity activity;

    public AttendanceCallback(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AttendanceResponse> call,
                           Response<AttendanceResponse> response) {

        int responseCode = response.raw().code();

        // A 400 reply carries its details in the error body, not in response.body().
        if (responseCode == 400) {
            Gson gson = new Gson();
            try {
                // Reading the error body can throw IOException, which is caught below and shown as
                // a generic short message instead.
                ApiResponse apiResponse =
                        gson.fromJson(response.errorBody().string(),
                                ApiResponse.class);
                Toasty.error(
                        activity,
                        apiResponse.getErrorMessage(),
                        Toast.LENGTH_LONG
                ).show();

            } catch (IOException e) {
                Toasty.error(
                        activity,
                        "Something went wrong 5",
                        Toast.LENGTH_SHORT
                ).show();
            }

        } else if (responseCode == 200 || responseCode == 206) {

            // Both the HTTP code and the status inside the body must be 200 or 206 before the list
            // is shown.
            if (response.body().getStatusCode() == 200
                    || response.body().getStatusCode() == 206) {
                // A null list falls through to the empty state below.
                if (response.body().getResponse() != null) {
                    // A new adapter is built for each reply, replacing any list shown earlier.
                    activity.attendanceAdapter =
                            new AttendanceAdapter(
                                    activity,
                                    response.body().getResponse()
                            );
                    activity.attendanceList.setAdapter(activity.attendanceAdapter);
                    activity.attendanceList.setVisibility(View.VISIBLE);
                    activity.loadingIndicator.setVisibility(View.GONE);
                    activity.noRecordLayout.setVisibility(View.GONE);
                    return;
                }
            } else {
                // A success HTTP code with a failing body status shows that body status, then
                // the empty state below.
                ErrorMessenger.getInstance(activity)
                        .showError(response.body().getStatusCode());
            }


        } else {
            // Any HTTP code other than 400, 200 or 206, such as 500, is handed to ErrorMessenger
            // as it is.
            ErrorMessenger.getInstance(activity)
                    .showError(response.raw().code());
        }
        // Every reply but a listed success ends in the empty state.
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.noRecordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called when no HTTP reply arrived at all, so there is no code to report and only a generic
     * message is shown.
     */
    @Override
    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.noRecordLayout.setVisibility(View.VISIBLE);
        Toasty.error(
                activity,
                "Something went wrong",
                Toast.LENGTH_SHORT
        ).show();
    }
}
