/*
 * Handles the reply to LeaveRecordsFragment's records request by writing directly into that
 * fragment's public fields. When both the HTTP code and the body status are 200 or 206, a new
 * LeaveAdapter built from the body is set on the list and the no-record view is hidden. A 400
 * toasts the server's error message. Other codes go to ErrorMessenger, and a network failure shows
 * a generic toast. Every path except success shows the no-record view.
 */
package app.leave;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import app.model.ApiResponse;
import app.response.LeavesRecordResponse;
import app.ui.ErrorMessenger;
import app.ui.adapters.LeaveAdapter;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.util.Objects;

public class LeaveRecordsCallback implements Callback<LeavesRecordResponse> {

    public final LeaveRecordsFragment fragment;

    public LeaveRecordsCallback(LeaveRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LeavesRecordResponse> call, Response<LeavesRecordResponse> response) {
        // The screen was left before the reply came, so its views are gone.
        if (fragment.getView() == null) return;

        // The 400 error body is JSON mapped to ApiResponse. If reading it throws, the toast is
        // skipped, but both views are still updated.
        if (response.raw().code() == 400) {
            Gson gson = new Gson();
            try {
                ApiResponse apiResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
                Toasty.error(Objects.requireNonNull(fragment.getActivity()), apiResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
            } catch (IOException ignored) { }
            fragment.loadingIndicator.setVisibility(View.GONE);
            fragment.noRecordLayout.setVisibility(View.VISIBLE);
            return;
        }

        if ((response.raw().code() == 200) || (response.raw().code() == 206)) {
            // An HTTP success can still carry a failing body status. That status, not the HTTP
            // code, is then passed to ErrorMessenger.
            if ((response.body().getStatusCode() == 200) || (response.body().getStatusCode() == 206)) {

                // Each successful reply replaces the adapter, and with it all rows, instead of
                // updating the old one.
                fragment.leaveRecordsAdapter = new LeaveAdapter(fragment.getActivity(),response.body().getResponse());
                fragment.leaveRecordsList.setAdapter(fragment.leaveRecordsAdapter);
                fragment.noRecordLayout.setVisibility(View.GONE);
            } else {
                ErrorMessenger.getInstance(fragment.getActivity()).showError(response.body().getStatusCode());
                fragment.noRecordLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ErrorMessenger.getInstance(fragment.getActivity()).showError(response.raw().code());
            fragment.noRecordLayout.setVisibility(View.VISIBLE);
        }
        // Shared by every non-400 path, so the indicator is hidden whatever the outcome.
        fragment.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<LeavesRecordResponse> call, Throwable throwable) {
        // Skips all UI work if the fragment's view is already gone.
        if (fragment.getView() == null) return;
        Toasty.error(Objects.requireNonNull(fragment.getActivity()), "Something went wrong\nPlease try later", Toast.LENGTH_SHORT).show();
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
        fragment.loadingIndicator.setVisibility(View.GONE);
    }
}
