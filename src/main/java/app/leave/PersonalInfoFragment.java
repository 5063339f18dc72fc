/*
 * Shows the employee's personal details. onViewCreated binds fourteen text views plus a progress
 * bar, a content layout and a no-record layout. It then enqueues getPersonalInfo, keyed by the
 * bank account and employee id from PayrollPrefs. PersonalInfoCallback saves a successful reply
 * into RecordStore and then calls populatePersonalInfo. The screen therefore always shows the
 * stored record read back from RecordStore, not the reply itself. The populator reaches the views
 * through this fragment's public fields, so those fields must be bound before any reply arrives.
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
import app.model.PersonalInfo;
import app.prefs.PayrollPrefs;
import app.response.PersonalInfoResponse;
import app.ui.RecordStore;

import com.nortetor.alrazistaff.R;

import retrofit2.Call;

public class PersonalInfoFragment extends Fragment {

    /**
     * Public so that the static populator can write them. They are null until onViewCreated binds
     * them.
     */
    public TextView tvName;
    public TextView tvCNIC;
    public TextView tvMobile;
    public TextView tvEmail;
    public TextView tvGender;
    public TextView tvDoB;
    public TextView tvBloodGroup;
    public TextView tvMaritalStatus;
    public TextView tvReligion;
    public TextView tvNationality;
    public TextView tvDistrictOfDomicile;
    public TextView tvDistrict;
    public TextView tvCity;
    public TextView tvAddress;

    /**
     * The progress bar is hidden by populatePersonalInfo in both of its branches.
     */
    public ProgressBar pbLoading;
    /**
     * Made visible only when a stored record exists.
     */
    public LinearLayout llPersonalInfo;
    /**
     * Made visible only when RecordStore holds no record.
     */
    public RelativeLayout rlNoRecordFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_personal_information, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        tvName = view.findViewById(R.id.tvName);
        tvCNIC = view.findViewById(R.id.tvCNIC);
        tvMobile = view.findViewById(R.id.tvMobile);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvGender = view.findViewById(R.id.tvGender);
        tvDoB = view.findViewById(R.id.tvDateOfBirth);
        tvBloodGroup = view.findViewById(R.id.tvBloodGroup);
        // The layout id is spelled tvMartialStatus, and this lookup must match that spelling.
        tvMaritalStatus = view.findViewById(R.id.tvMartialStatus);
        tvReligion = view.findViewById(R.id.tvReligion);
        tvNationality = view.findViewById(R.id.tvNationality);
        tvDistrictOfDomicile = view.findViewById(R.id.tvDistrictOfDomicile);
        tvDistrict = view.findViewById(R.id.tvDistrict);
        tvCity = view.findViewById(R.id.tvCity);
        tvAddress = view.findViewById(R.id.tvAddress);

        pbLoading = view.findViewById(R.id.pbLoading);
        llPersonalInfo = view.findViewById(R.id.llPersonalInfo);
        rlNoRecordFound = view.findViewById(R.id.rlNoRecordFound);

        // A new request is enqueued every time the view is created, for example when the pager
        // rebuilds this page.
        Call<PersonalInfoResponse> call = ApiClient.getInstance().createApi().
                getPersonalInfo(PayrollPrefs.getInstance(getActivity()).getBankAccount(),
                        PayrollPrefs.getInstance(getActivity()).getEmployeeId());
        // The callback holds this fragment and populates only while its view exists.
        call.enqueue(new PersonalInfoCallback(this));
    }

    /**
     * Static, so it takes the fragment explicitly. It reads whatever loadPersonalInfo returns. Both
     * branches hide the progress bar, and the personal layout appears only when a record exists.
     */
    public static void populatePersonalInfo(PersonalInfoFragment fragment) {

        RecordStore store = RecordStore.getInstance(fragment.getActivity());
        PersonalInfo info = store.loadPersonalInfo();
        // A record saved by an earlier successful fetch is shown here even when the current fetch
        // failed.
        if(info != null) {

            fragment.tvName.setText(info.getName());
            fragment.tvCNIC.setText(info.getStrCNIC());
            fragment.tvMobile.setText(info.getMobile());
            fragment.tvEmail.setText(info.getEmail());
            fragment.tvGender.setText(info.getGender());
            fragment.tvDoB.setText(info.getDtDOB());
            fragment.tvBloodGroup.setText(info.getStrBloodGroup());
            fragment.tvMaritalStatus.setText(info.getStrMaritalStatus());
            fragment.tvReligion.setText(info.getReligion());
            fragment.tvNationality.setText(info.getNationality());
            fragment.tvDistrictOfDomicile.setText(info.getDom());
            fragment.tvDistrict.setText(info.getDistrict());
            fragment.tvCity.setText(info.getCity());
            fragment.tvAddress.setText(info.getAddress());

            // Content appears only after every field has been set.
            fragment.pbLoading.setVisibility(View.GONE);
            fragment.llPersonalInfo.setVisibility(View.VISIBLE);

        } else {

            // The empty state replaces the progress bar, and the content layout is left as it was.
            fragment.pbLoading.setVisibility(View.GONE);
            fragment.rlNoRecordFound.setVisibility(View.VISIBLE);
        }
    }
}
