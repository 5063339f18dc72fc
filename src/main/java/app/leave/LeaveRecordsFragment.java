/*
 * Shows the list of leave records. When the view is created it sets the title, binds the views,
 * gives the RecyclerView a vertical LinearLayoutManager and requests the records.
 * LeaveRecordsCallback fills the list and switches the no-record and loading views through this
 * fragment's public fields, so those fields must be bound before the request is sent.
 * onDestroyView puts the app name back as the title.
 */
package app.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.prefs.PayrollPrefs;
import app.ui.adapters.LeaveAdapter;

import com.nortetor.alrazistaff.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

public class LeaveRecordsFragment extends Fragment {

    public RecyclerView leaveRecordsList;
    public RelativeLayout noRecordLayout;
    public LeaveAdapter leaveRecordsAdapter;
    public AVLoadingIndicatorView loadingIndicator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_leave_records,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        Objects.requireNonNull(getActivity()).setTitle("Leaves Record");

        leaveRecordsList = view.findViewById(R.id.rvLeaves);
        noRecordLayout = view.findViewById(R.id.llNoRecordFound);
        loadingIndicator = view.findViewById(R.id.pbLoading);

        // Tells RecyclerView that its own size does not change with adapter contents, so item
        // changes need no full relayout.
        leaveRecordsList.setHasFixedSize(true);
        leaveRecordsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Sent last, because the callback touches leaveRecordsList, noRecordLayout and
        // loadingIndicator, which are all assigned above.
        ApiClient.getInstance()
                .createApi()
                .getLeavesRecord(PayrollPrefs.getInstance(getActivity()).getBankAccount(), PayrollPrefs.getInstance(getActivity()).getEmployeeId())
                .enqueue(new LeaveRecordsCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Objects.requireNonNull(getActivity()).setTitle(getResources().getString(R.string.app_name));
    }

}
