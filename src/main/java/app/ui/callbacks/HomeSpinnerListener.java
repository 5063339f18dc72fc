/*
 * Reacts to a year chosen in HomeActivity's spinner by storing it as selectedYear and then
 * rebuilding the months through setupMonths.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;

public class HomeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final HomeActivity activity;


    public HomeSpinnerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes yearList directly, so the spinner entries must follow yearList's
        // order, and an entry that doesn't parse as an integer throws NumberFormatException.
        activity.selectedYear = Integer.parseInt(String.valueOf(activity.yearList.get(position)));
        activity.setupMonths();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
