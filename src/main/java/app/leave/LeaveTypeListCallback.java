/*
 * Handles the reply to the leave types request for a LeaveApplyFragment. It uses the same checks
 * as the detail callback: a 400 error body is shown as a toast, and any other failure goes to
 * ErrorMessenger. Success needs both the HTTP and body codes to be 200 or 206. On success it
 * stores the type list and a matching list of names on the fragment, hides the loading and
 * no-record views, and opens the leave type dialog. Every failing path ends with the no-record
 * layout shown.
 */
package app.leave;

import android.view.View;
import android.widget.Toast;

import app.api.GsonProvider;
import com.google.gson.Gson;

import app.model.ApiResponse;
import app.response.LeaveTypesResponse;
import app.ui.ErrorMessenger;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class LeaveTypeListCallback implements Callback<LeaveTypesResponse> {

    private final LeaveApplyFragment fragment;

    public LeaveTypeListCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LeaveTypesResponse> call, Response<LeaveTypesResponse> response) {
        // The screen was left before the reply came, so its views are gone.
        if (fragment.getView() == null) return;
        if (response.raw().code() == 400) {
            Gson gson = GsonProvider.getGson();

            try {
                ApiResponse responseBody = gson.fromJson(response.errorBody().string(),
                        ApiResponse.class);
                Toasty.error(Objects.requireNonNull(fragment.getActivity()),
                        responseBody.getErrorMessage(), Toast.LENGTH_LONG).show();
            } catch (IOException ignore) {
            }
        } else if (response.raw().code() == 200 || response.raw().code() == 206) {
            // Success needs both response.raw().code() and the body's own status code to be 200 or 206.
            if (response.body().getStatusCode() == 200 ||
                    response.body().getStatusCode() == 206) {
                // A new list on each success keeps names from an earlier reply from piling up.
                fragment.leaveTypeNames = new ArrayList<String>();

                fragment.leaveTypes = response.body().getResponse();

                // Names are added in list order, so leaveTypeNames.get(i) names leaveTypes.get(i).
                // An empty response list leaves an empty names list, and the dialog still opens.
                for (int i = 0; i < response.body().getResponse().size(); i++) {
                    fragment.leaveTypeNames.add(response.body().getResponse().get(i).getLeave_Type_Name());
                }

                fragment.loadingIndicator.setVisibility(View.GONE);
                fragment.noRecordLayout.setVisibility(View.GONE);

                // The dialog opens only after both lists are set, since it draws on fragment state
                // filled just above.
                fragment.showLeaveTypeDialog();

                return;
            } else {
                ErrorMessenger.getInstance(fragment.getActivity())
                        .showError(response.body().getStatusCode());
            }
        } else {
            ErrorMessenger.getInstance(fragment.getActivity())
                    .showError(response.raw().code());
        }

        // Reached after a 400, a failing body status or another HTTP code, all of which leave the
        // dialog unopened.
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<LeaveTypesResponse> call, Throwable t) {
        if (fragment.getView() == null) return;
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
        Toasty.error(Objects.requireNonNull(fragment.getActivity()),
                "Something went wrong\nPlease try later", Toast.LENGTH_SHORT)
                .show();
    }

}
