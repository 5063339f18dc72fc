package app.leave;

import android.view.View;
import android.widget.Toast;

import c.b.b.k;

import app.model.ApiResponse;
import app.response.LeavesRecordResponse;
import app.ui.ErrorMessenger;
import app.ui.adapters.LeaveAdapter;

import d.a.a.e_2;

import g.b_2;
import g.c0;
import g.d_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Fills LeaveRecordsFragment's list by writing straight to its public fields. A 400 toasts the
 * server's error message and shows the empty-state layout.
 */
public class LeaveRecordsCallback implements d_2<LeavesRecordResponse> {

    public final LeaveRecordsFragment fragment;

    public LeaveRecordsCallback(LeaveRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<LeavesRecordResponse> call, c0<LeavesRecordResponse> response) {

        if (response.a.d == 400) {
            k gson = new k();
            try {
                ApiResponse map = gson.a(response.c.m(), ApiResponse.class);
                e_2.a(Objects.requireNonNull(fragment.g()), map.getErrorMessage(), Toast.LENGTH_LONG).show();
            } catch (IOException ignored) { }
            fragment.loadingIndicator.setVisibility(View.GONE);
            fragment.noRecordLayout.setVisibility(View.VISIBLE);
            return;
        }

        if ((response.a.d == 200) || (response.a.d == 206)) {
            if ((response.b.getStatusCode() == 200) || (response.b.getStatusCode() == 206)) {

                fragment.leaveRecordsAdapter = new LeaveAdapter(fragment.g(),response.b.getResponse());
                fragment.leaveRecordsList.setAdapter(fragment.leaveRecordsAdapter);
                fragment.noRecordLayout.setVisibility(View.GONE);
            } else {
                ErrorMessenger.getInstance(fragment.g()).showError(response.b.getStatusCode());
                return;
            }
        } else {
            ErrorMessenger.getInstance(fragment.g()).showError(response.a.d);
            fragment.noRecordLayout.setVisibility(View.VISIBLE);
        }
        fragment.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void a(b_2<LeavesRecordResponse> call, Throwable throwable) {
        e_2.a(Objects.requireNonNull(fragment.g()), "Something went wrong\nPlease try later", Toast.LENGTH_SHORT).show();
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
        fragment.loadingIndicator.setVisibility(View.GONE);
    }
}
