/*
 * Shows one month's deductions. onCreateView splits the "month_year" argument into month and year,
 * and onViewCreated uses them for three RecordStore lookups: the deduction list, the salary
 * summary and the mess deduction. From the summary and the mess entry it writes the deductions
 * amount, the mess amount and their difference. The deduction and mess rows are made visible only
 * when the mess amount is positive. The list adapter is bound whether or not a summary exists.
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

import app.model.Deduction;
import app.model.SalarySummary;
import app.model.MessDeduction;
import app.ui.RecordStore;
import app.ui.adapters.DeductionAdapter;

import com.nortetor.alrazistaff.R;

import java.util.List;

public class DeductionsFragment extends Fragment {

    public RelativeLayout rlDeductions;
    public RelativeLayout rlMess;
    public RecyclerView rvDeductions;

    public TextView tvDeductionsAmount;
    public TextView tvMessAmount;
    public TextView tvTotalDeductionAmount;

    public String month;
    public String year;

    public List<Deduction> deductions;
    public SalarySummary summary;
    public MessDeduction messDeductions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Same argument rule as the allowances screen: "month_year" must exist and contain a "/".
        month = getArguments().getString("month_year").split("/")[0];
        year = getArguments().getString("month_year").split("/")[1];

        return inflater.inflate(R.layout.fragment_deductions, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        rlDeductions = view.findViewById(R.id.rlDeductions);
        rlMess = view.findViewById(R.id.rlMess);

        tvDeductionsAmount = view.findViewById(R.id.tvDeductionsAmount);
        tvMessAmount = view.findViewById(R.id.tvMessAmount);
        tvTotalDeductionAmount = view.findViewById(R.id.tvTotalDeductionsAmount);

        rvDeductions = view.findViewById(R.id.rvDeductions);
        rvDeductions.setHasFixedSize(true);
        rvDeductions.setLayoutManager(new LinearLayoutManager(getActivity()));

        deductions = RecordStore.getInstance(getActivity()).findDeductions(month, year);
        summary = RecordStore.getInstance(getActivity()).findNetAmount(month, year);
        messDeductions = RecordStore.getInstance(getActivity()).findNursingMess(month, year);

        // Without a summary, all three amounts keep their layout defaults.
        if(summary != null) {

            tvDeductionsAmount.setText(String.valueOf(summary.getDeductions().intValue()));
            // findNursingMess must return an entry whenever findNetAmount returns a net amount, or
            // this throws.
            tvMessAmount.setText(String.valueOf(messDeductions.getMessDed().intValue()));
            // Both values are truncated to int before subtracting. A deductions total of 5000 with
            // a mess deduction of 1200 shows 5000, 1200 and 3800.
            tvTotalDeductionAmount.setText(String.valueOf(summary.getDeductions().intValue() - messDeductions.getMessDed().intValue()));

            // At zero or below, both rows keep whatever visibility the layout gives them; this
            // code never hides them.
            if(messDeductions.getMessDed().intValue() > 0) {

                rlDeductions.setVisibility(View.VISIBLE);
                rlMess.setVisibility(View.VISIBLE);
            }
        }
        // The deduction list is passed exactly as RecordStore returned it.
        DeductionAdapter adapter = new DeductionAdapter(getActivity(), deductions, "view");
        rvDeductions.setAdapter(adapter);
    }
}
