package app.leave;

import android.view.View;
import android.widget.Toast;

import app.api.GsonProvider;
import c.b.b.k;

import app.response.LeaveTypeDetailResponse;
import app.model.ApiResponse;
import app.ui.ErrorMessenger;

import d.a.a.e_2;

import g.b_2;
import g.c0;
import g.d_2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class LeaveTypeDetailCallback implements d_2<LeaveTypeDetailResponse> {

    private final LeaveApplyFragment fragment;

    public LeaveTypeDetailCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<LeaveTypeDetailResponse> call, c0<LeaveTypeDetailResponse> response) {
        // On 400 the body is parsed as ApiResponse for its message. An IOException is swallowed,
        // and the no-record layout is still shown below.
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
            // Both response.a.d and the body's status code must be 200 or 206 before any field is
            // filled.
            if (response.b.getStatusCode() == 200 ||
                    response.b.getStatusCode() == 206) {
                fragment.leaveInfo = response.b.getResponse();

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
                    // "2.5" is shown whole. A string without a dot has no v[1], and the exception
                    // path then shows the full value.
                    String v[] = fragment.leaveInfo.getTotalAvailedLeaves().toString().split("\\.");
                    int x = Integer.parseInt(v[1]);
                    if (x > 0) {
                        fragment.totalAvailedText.setText(String.valueOf(fragment.leaveInfo.getTotalAvailedLeaves()));
                    } else {
                        fragment.totalAvailedText.setText(v[0]);
                    }
                } catch (Exception e) {
                    fragment.totalAvailedText.setText(String.valueOf(fragment.leaveInfo.getTotalAvailedLeaves()));
                }

                fragment.ruleText.setText(fragment.leaveInfo.getRuleText());
                fragment.descriptionsText.setText(fragment.leaveInfo.getDescription());

                fragment.typeDetailLayout.setVisibility(View.VISIBLE);

                Date c = Calendar.getInstance().getTime();

                // Locale.US keeps the day in ASCII digits, so Integer.parseInt on date[0] works
                // whatever the device locale is.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                String formattedDate = df.format(c);
                String date[] = formattedDate.split("-");
                // From day 20 to the end of the month, the alert is shown and the apply button is
                // hidden. On days 1 to 19, both keep whatever visibility they already had.
                if (Integer.parseInt(date[0]) >= 20 && Integer.parseInt(date[0]) <= 31) {
                    fragment.alertText.setVisibility(View.VISIBLE);
                    fragment.applyForLeaveButton.setVisibility(View.GONE);
                }

                // Returning here skips the no-record fallback shared by the error paths.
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
    public void a(b_2<LeaveTypeDetailResponse>
                                  call, Throwable t) {
        // A failed call shows a generic short message, and the no-record layout replaces the
        // loading indicator.
        e_2.a(Objects.requireNonNull(fragment.g()),
                "Something went wrong\nPlease try later", Toast.LENGTH_SHORT)
                .show();
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.noRecordLayout.setVisibility(View.VISIBLE);
    }
}
