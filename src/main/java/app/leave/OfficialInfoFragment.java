/*
 * Shows an employee's official service details. onViewCreated binds fourteen text views plus a
 * progress bar, a content layout and a no-record layout. It then enqueues getOfficialInfo, keyed
 * by the bank account and employee id from PayrollPrefs, with a StatusCallback that holds this
 * fragment. populateOfficialInfo is static and takes the fragment explicitly. It fills the views
 * from the EmployeeServiceDetails held in RecordStore, not from the reply itself, and switches the
 * progress bar to either the content layout or the empty state. It reads the public view fields
 * directly, so onViewCreated must have bound them first.
 */
package app.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.model.EmployeeServiceDetails;
import app.prefs.PayrollPrefs;
import app.ui.RecordStore;

import com.nortetor.alrazistaff.R;

public class OfficialInfoFragment extends Fragment {

    /**
     * Public so that the static populator can write them. They are null until onViewCreated binds
     * them.
     */
    public TextView tvIdNumber;
    public TextView tvBankName;
    public TextView tvBankAccount;
    public TextView tvNTN;
    public TextView tvDesignation;
    public TextView tvBPS;
    public TextView tvServiceType;
    public TextView tvDoB;
    public TextView tvDoJ;
    public TextView tvDoS;
    public TextView tvLengthOfService;
    public TextView tvServiceCategory;
    public TextView tvDepartment;
    public TextView tvComponentName;

    /**
     * The progress bar is hidden by populateOfficialInfo in both of its branches.
     */
    public ProgressBar pbLoading;
    /**
     * Made visible only when a stored profile exists.
     */
    public LinearLayout llOfficialInfo;
    /**
     * Made visible only when RecordStore holds no profile.
     */
    public RelativeLayout rlNoRecordFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_official_information, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        tvIdNumber = view.findViewById(R.id.tvIdNumber);
        tvBankName = view.findViewById(R.id.tvBankName);
        tvBankAccount = view.findViewById(R.id.tvBankAccount);
        tvNTN = view.findViewById(R.id.tvNTNNumber);
        tvDesignation = view.findViewById(R.id.tvDesignation);
        tvBPS = view.findViewById(R.id.tvBPS);
        tvServiceType = view.findViewById(R.id.tvServiceType);
        tvDoB = view.findViewById(R.id.tvDateOfBirth);
        tvDoJ = view.findViewById(R.id.tvDateOfJoining);
        tvDoS = view.findViewById(R.id.tvDateOfSuperannuation);
        tvLengthOfService = view.findViewById(R.id.tvLengthOfService);
        tvServiceCategory = view.findViewById(R.id.tvServiceCategory);
        tvDepartment = view.findViewById(R.id.tvDepartment);
        tvComponentName = view.findViewById(R.id.tvComponentName);

        pbLoading = view.findViewById(R.id.pbLoading);
        llOfficialInfo = view.findViewById(R.id.llOfficialInfo);
        rlNoRecordFound = view.findViewById(R.id.rlNoRecordFound);

        // A new request is enqueued every time the view is created, for example when the pager
        // rebuilds this page.
        ApiClient.getInstance().createApi()
                .getOfficialInfo(PayrollPrefs.getInstance(getActivity()).getBankAccount(),
                PayrollPrefs.getInstance(getActivity()).getEmployeeId())
                .enqueue(new StatusCallback(this));
    }

    /**
     * It reads the fragment's fields directly, so calling it before onViewCreated, or after they
     * are cleared, throws. The data comes from RecordStore, so it shows whatever was stored last.
     */
    public static void populateOfficialInfo(OfficialInfoFragment fragment) {

        RecordStore store = RecordStore.getInstance(fragment.getActivity());
        EmployeeServiceDetails profile = store.loadOfficialInfo();

        // Null means no official info has been stored for this employee yet.
        if(profile != null) {

            // Each getter's value goes straight to its text view with no formatting or null
            // substitution.
            fragment.tvIdNumber.setText(profile.getIDNo());
            fragment.tvBankName.setText(profile.getBankName());
            fragment.tvBankAccount.setText(profile.getBankAccount());
            fragment.tvNTN.setText(profile.getNTN());
            fragment.tvDesignation.setText(profile.getDesignation());
            fragment.tvBPS.setText(profile.getBPS());
            fragment.tvServiceType.setText(profile.getServiceType());
            fragment.tvDoB.setText(profile.getDateOfBirth());
            fragment.tvDoJ.setText(profile.getDateOfJoining());
            fragment.tvDoS.setText(profile.getDateOfSuperannuation());
            fragment.tvLengthOfService.setText(profile.getLengthOfService());
            fragment.tvServiceCategory.setText(profile.getServiceCategory());
            fragment.tvDepartment.setText(profile.getDepartment());
            fragment.tvComponentName.setText(profile.getComponentName());

            // Content appears only after every field has been set, so partial data is never shown.
            fragment.pbLoading.setVisibility(View.GONE);
            fragment.llOfficialInfo.setVisibility(View.VISIBLE);

        } else {

            // The empty state replaces the progress bar, and the content layout is left as it was.
            fragment.pbLoading.setVisibility(View.GONE);
            fragment.rlNoRecordFound.setVisibility(View.VISIBLE);
        }
    }
}
