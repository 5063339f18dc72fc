/*
 * Builds a dialog with month and year number pickers, both set to the current month and year. Ok
 * passes the chosen values to dateSetListener, which the caller must assign before the dialog is
 * shown. Cancel closes the dialog without calling the listener.
 */
package app.leave;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.nortetor.alrazistaff.R;

import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {

    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater =getActivity().getLayoutInflater();
        final Calendar today = Calendar.getInstance();

        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.date_picker_dialog, null);
        final NumberPicker monthPicker = dialogView.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialogView.findViewById(R.id.picker_year);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH counts from 0, so adding 1 lines it up with the picker's 1 to 12 range;
        // for example, March becomes 3.
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        int year = today.get(Calendar.YEAR);
        yearPicker.setMinValue(2000);
        yearPicker.setMaxValue(2099);
        yearPicker.setValue(year);


        builder.setView(dialogView)
                .setPositiveButton("Ok", (dialog, id) -> {
                    // The listener gets a null picker view, the year, the month as shown (1 to
                    // 12), and 0 as the day, so it must not use the view argument.
                    dateSetListener.onDateSet(null,yearPicker.getValue()
                            , monthPicker.getValue(),0);
                })
                .setNegativeButton("Cancel", (dialog, id) -> getDialog().cancel());
        return builder.create();
    }
}
