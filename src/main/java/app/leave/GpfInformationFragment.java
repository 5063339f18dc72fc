/*
 * Shows an employee's GPF details. onViewCreated finds the views, then asks the API for GPF info
 * using the bank account and employee id held in PayrollPrefs, and passes the reply to a
 * GpfInfoCallback built with this fragment. bindGpfDetails is static and fills the screen from the
 * GpfAdvance saved in RecordStore, not from a response. It hides the progress bar and shows either
 * the detail layout or the no-record layout.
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

import androidx.fragment.app.Fragment;

import com.nortetor.alrazistaff.R;

import app.api.ApiClient;
import app.model.GpfAdvance;
import app.prefs.PayrollPrefs;
import app.ui.RecordStore;

public class GpfInformationFragment extends Fragment {
    /**
     * These view fields are public so code outside the fragment, such as the static
     * bindGpfDetails, can reach them; they stay null until onViewCreated assigns them.
     */
    public LinearLayout gpfInfoLayout;
    public RelativeLayout noRecordLayout;
    public ProgressBar loadingProgressBar;
    public TextView gpfNumberText,
            gpfAdvanceText,
            gpfDeductedText,
            nonProfitAdvanceText;

    public GpfInformationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gpf_information, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        gpfNumberText=view.findViewById(R.id.tvGPFNumber);
        gpfAdvanceText=view.findViewById(R.id.tvGPFAdvance);
        gpfDeductedText=view.findViewById(R.id.tvGPFDeducted);
        nonProfitAdvanceText=view.findViewById(R.id.tvNonProfitAdvance);
        loadingProgressBar=view.findViewById(R.id.pbLoading);
        gpfInfoLayout=view.findViewById(R.id.llGPFInfo);
        noRecordLayout=view.findViewById(R.id.rlNoRecordFound);

        // The request starts only after every view field is set, so its callback finds the views
        // ready.
        ApiClient
                .getInstance()
                .createApi()
                .getGpfInfo(PayrollPrefs.getInstance(getActivity()).getBankAccount(), PayrollPrefs.getInstance(getActivity()).getEmployeeId())
                .enqueue(new GpfInfoCallback(this));
    }

    /**
     * Must run after onViewCreated, since it writes to the view fields without null checks.
     */
    public static void bindGpfDetails(GpfInformationFragment fragment) {
        final GpfAdvance gpfAdvance= RecordStore.getInstance(fragment.getActivity()).loadGpfInfo();

        // With no saved record, the four text views keep their layout defaults and only the
        // no-record layout appears.
        if(gpfAdvance != null) {
            fragment.gpfNumberText.setText(gpfAdvance.getGpfNo());
            fragment.gpfAdvanceText.setText(gpfAdvance.getGpfAdv());
            fragment.gpfDeductedText.setText(gpfAdvance.getGpfDeducted());
            fragment.nonProfitAdvanceText.setText(gpfAdvance.getNonRefAdv());

            fragment.loadingProgressBar.setVisibility(View.GONE);
            fragment.gpfInfoLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.loadingProgressBar.setVisibility(View.GONE);
            fragment.noRecordLayout.setVisibility(View.VISIBLE);
        }
    }
}
