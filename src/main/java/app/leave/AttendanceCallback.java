/*
 * Receives the attendance-sheet reply for an AttendanceFragment and writes straight into that
 * fragment's public views and adapter field. A reply fills the list only when both the HTTP code
 * and the body's status code are 200 or 206 and the body carries a non-null list. Every other
 * outcome hides the loading indicator and shows the no-record layout: failures, other HTTP codes,
 * error statuses in the body, and a null list. Some of these outcomes also show a toast or an
 * ErrorMessenger message first.
 */
package app.leave;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model.ApiResponse;
import app.response.AttendanceResponse;
import app.ui.ErrorMessenger;
import app.ui.adapters.AttendanceAdapter;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.Objects;

public class AttendanceCallback implements Callback<AttendanceResponse> {

    /**
     * The fragment whose views this callback changes; it is set once per enqueued call.
     */
    public final AttendanceFragment fragment;

    public AttendanceCallback(AttendanceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onFailure(@NonNull Call<AttendanceResponse> call, @NonNull Throwable t) {
        // Transport failures show a generic toast rather than any server message, then move to the
        // empty state.
        if (this.fragment.getView() == null) return;

        Toasty.error(fragment.getActivity(), "Something went wrong\nPlease try later", Toast.LENGTH_LONG).show();
        this.fragment.loadingIndicator.setVisibility(View.GONE);
        this.fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(@NonNull Call<AttendanceResponse> call, @NonNull Response<AttendanceResponse> response) {
        // The screen was left before the reply came, so its views are gone.
        if (this.fragment.getView() == null) return;

        // For a 400, the server's own error message is shown. Control then falls through to the
        // no-record layout.
        if(response.code() == 400) {

            Gson gson = new GsonBuilder().create();
            try {
                // errorBody().string() reads the body as text, which Gson parses into ApiResponse
                // for its error message.
                ApiResponse apiResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                Toasty.error(Objects.requireNonNull(this.fragment.getActivity()),
                        apiResponse.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
            } catch(IOException e) {
                // the error body could not be read
            }
        } else if(response.code() == 200 || response.code() == 206) {

            // The HTTP code alone is not enough, because the body carries its own status, and 206
            // counts as success at both levels.
            if(response.body().getStatusCode() == 200 || response.body().getStatusCode() == 206) {

                // A success status with a null list falls through to the no-record layout with no
                // message.
                if(response.body().getResponse() != null) {

                    this.fragment.adapter = new AttendanceAdapter(this.fragment.getActivity(), response.body().getResponse());
                    this.fragment.attendanceList.setAdapter(this.fragment.adapter);

                    this.fragment.attendanceList.setVisibility(View.VISIBLE);
                    this.fragment.loadingIndicator.setVisibility(View.GONE);
                    this.fragment.noRecordLayout.setVisibility(View.GONE);
                    // Returning here skips the shared tail that would show the no-record layout
                    // over the filled list.
                    return;
                }

            } else {
                // Error statuses inside a 200 or 206 reply go to ErrorMessenger.
                ErrorMessenger.getInstance(this.fragment.getActivity()).showError(response.body().getStatusCode());
            }
        } else {
            // HTTP codes other than 200, 206 and 400 are reported by their number.
            ErrorMessenger.getInstance(this.fragment.getActivity()).showError(response.code());
        }

        // Reached by every reply that did not fill the list.
        this.fragment.loadingIndicator.setVisibility(View.GONE);
        this.fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }
}
