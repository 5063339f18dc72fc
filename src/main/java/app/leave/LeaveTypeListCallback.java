package app.leave;

import android.view.View;
import android.widget.Toast;

import app.api.GsonProvider;
import c.b.b.k;

import app.model.ApiResponse;
import app.response.LeaveTypesResponse;
import app.ui.ErrorMessenger;

import d.a.a.e_2;

import g.b_2;
import g.c0;
import g.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class LeaveTypeListCallback implements d_2<LeaveTypesResponse> {

    private final LeaveApplyFragment fragment;

    public LeaveTypeListCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<LeaveTypesResponse> call, c0<LeaveTypesResponse> response) {
        // On 400 the error body is parsed as ApiResponse and its message shown. An IOException
        // while reading it shows nothing, and control still falls through to the no-record state
        // below.
        if (response.a.d == 400) {
            k gson = GsonProvider.getGson();

            try {
                ApiResponse responseBody = gson.a(response.c.m(),
                        ApiResponse.class);
                e_2.a(Objects.requireNonNull(fragment.g()),
                        responseBody.getErrorMessage(), Toast.LENGTH_LONG).show();
            } catch (IOException ignore) {
            }
        } else if (response.a.d == 200 || response.a.d == 206) {
            // Success needs both response.a.d and the body's own status code to be 200 or 206.
            if (response.b.getStatusCode() == 200 ||
                    response.b.getStatusCode() == 206) {
                // The names list is rebuilt from scratch on each success, so index i in
                // leaveTypeNames always matches index i in leaveTypes.
                fragment.leaveTypeNames = new ArrayList<String>();

                fragment.leaveTypes = response.b.getResponse();

                for (int i = 0; i < response.b.getResponse().size(); i++) {
                    fragment.leaveTypeNames.add(response.b.getResponse().get(i).getLeave_Type_Name());
                }

                fragment.loadingIndicator.setVisibility(View.GONE);
                fragment.noRecordLayout.setVisibility(View.GONE);

                fragment.showLeaveTypeDialog();

                // Returning here skips the no-record fallback that every other path reaches.
                return;
            } else {
                ErrorMessenger.getInstance(fragment.g())
                        .showError(response.b.getStatusCode());
            }
        } else {
            ErrorMessenger.getInstance(fragment.g())
                    .showError(response.a.d);
        }

        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(b_2<LeaveTypesResponse> call, Throwable t) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
        e_2.a(Objects.requireNonNull(fragment.g()),
                "Something went wrong\nPlease try later", Toast.LENGTH_SHORT)
                .show();
    }

}
