/*
 * Shows an employee's attendance for a pay period chosen in a month/year picker. When the view
 * exists, it binds its views, shows the current range and opens the picker. Each pick computes a
 * from/to pair, shows it, and enqueues an attendance request keyed by the bank account and
 * employee id from PayrollPrefs. AttendanceCallback then fills the list or shows the no-record
 * layout, through the public view and adapter fields it shares with this fragment. The activity
 * title is set while the view lives and restored in onDestroyView.
 */
package app.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.prefs.PayrollPrefs;
import app.response.AttendanceResponse;
import app.ui.adapters.AttendanceAdapter;

import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;

import java.util.Objects;

public class AttendanceFragment extends Fragment {

    public RecyclerView attendanceList;
    public RelativeLayout noRecordLayout;
    public AVLoadingIndicatorView loadingIndicator;

    public TextView durationText;
    public AttendanceAdapter adapter;

    /**
     * Starting range shown in durationText before any pick, in month/day/year form. Each pick
     * overwrites both strings.
     */
    public String fromDate = "05/21/2018";
    public String toDate = "06/28/2018";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        Objects.requireNonNull(getActivity()).setTitle("Attendance");
        attendanceList = view.findViewById(R.id.rvAttendance);
        loadingIndicator = view.findViewById(R.id.pbLoading);
        durationText = view.findViewById(R.id.tvDuration);
        noRecordLayout = view.findViewById(R.id.llNoRecordFound);

        durationText.setText(fromDate + " — " + toDate);
        attendanceList.setHasFixedSize(true);
        attendanceList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The picker opens as soon as the view exists. Tapping the duration text reopens it. One
        // restored after recreation has lost its listener, so it is closed first.
        MonthYearPickerDialogFragment restoredPicker = (MonthYearPickerDialogFragment) getFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        if (restoredPicker != null) restoredPicker.dismiss();
        showMonthYearPicker();
        durationText.setOnClickListener(v -> showMonthYearPicker());
    }

    public final void showMonthYearPicker() {

        MonthYearPickerDialogFragment pickerDialogFragment = new MonthYearPickerDialogFragment();
        // dayOfMonth is ignored, and monthOfYear is handled as 1 to 12, with 1 taken as January.
        pickerDialogFragment.dateSetListener = ((picker, year, monthOfYear, dayOfMonth) -> {

            // The list and empty state are hidden while the request runs, and the callback decides
            // which one reappears.
            loadingIndicator.setVisibility(View.VISIBLE);
            attendanceList.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.GONE);

            // the period runs from the 21st of the previous month to the 28th of the chosen one
            fromDate = monthOfYear > 1 ? ((monthOfYear - 1) + "/21/" + year) : ("12/21/" + (year - 1));
            // Months 2 to 10 get padding, because the month before them is 1 to 9. For monthOfYear
            // 3, "2/21/" becomes "02/21/". January already yields "12/21", so it is skipped.
            if(monthOfYear > 1 && monthOfYear - 1 < 10) {

                fromDate = "0" + fromDate;
            }

            toDate = monthOfYear + "/28/" + year;
            // For monthOfYear 9 this gives "09/28"; 10 and above already have two digits.
            if(monthOfYear < 10) {

                toDate = "0" + toDate;
            }

            durationText.setText(fromDate + " — " + toDate);

            // The arguments go in the order bank account, employee id, start date, end date.
            Call<AttendanceResponse> call = ApiClient.getInstance().createApi().getAttendanceSheet(PayrollPrefs.getInstance(getActivity()).getBankAccount(),
                    PayrollPrefs.getInstance(getActivity()).getEmployeeId(),
                    fromDate,
                    toDate);
            // Each pick enqueues a new call with its own callback bound to this fragment.
            call.enqueue(new AttendanceCallback(this));
        });
        // This tag must match the one looked up in onViewCreated, so that a restored picker can be
        // found and dismissed.
        pickerDialogFragment.show(getFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Restores the app name that replaced "Attendance" when the view was created.
        Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.app_name));
    }
}
