/*
 * Shows one month's allowances. onCreateView must run first, because it splits the "month_year"
 * argument into month and year. onViewCreated then uses those two values to load the allowance
 * items and the salary summary from RecordStore. It binds the items to a vertical list and writes
 * the summary's gross as the total.
 */
package app.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WageItem;
import app.model.SalarySummary;
import app.ui.RecordStore;
import app.ui.adapters.AllowanceAdapter;

import com.nortetor.alrazistaff.R;

import java.util.List;

public class AllowancesFragment extends Fragment {

    public RecyclerView rvAllowances;
    public TextView tvTotalAllowancesAmount;

    public String month;
    public String year;

    public List<WageItem> allowances;
    public SalarySummary summary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The "month_year" argument must be present and contain a "/": "06/2018" gives month "06"
        // and year "2018". A missing argument or a value with no slash throws here.
        month = getArguments().getString("month_year").split("/")[0];
        year = getArguments().getString("month_year").split("/")[1];

        return inflater.inflate(R.layout.fragment_allowances, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        tvTotalAllowancesAmount = view.findViewById(R.id.tvTotalAllowancesAmount);
        rvAllowances = view.findViewById(R.id.rvAllowances);
        rvAllowances.setHasFixedSize(true);
        rvAllowances.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both lookups use the month and year strings exactly as split, with any leading zero
        // kept.
        allowances = RecordStore.getInstance(getActivity()).findAllowances(month, year);
        summary = RecordStore.getInstance(getActivity()).findNetAmount(month, year);
        // With no stored summary, the total text keeps its layout default while the list is still
        // bound.
        if(summary != null) {

            // intValue() drops the fraction, so a gross of 1234.9 shows as "1234".
            tvTotalAllowancesAmount.setText(String.valueOf(summary.getGross().intValue()));
        }
        AllowanceAdapter adapter = new AllowanceAdapter(getActivity(), allowances, "view");
        rvAllowances.setAdapter(adapter);
    }
}
