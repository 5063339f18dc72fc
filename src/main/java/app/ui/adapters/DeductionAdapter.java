/*
 * Binds deductions to rows, one per deduction, showing each title and its amount cut to a whole
 * number. A "print" mode, in any letter case, inflates the print row layout and any other mode the
 * payslip row layout. The same holder reads both layouts.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Deduction;

import com.nortetor.alrazistaff.R;

import java.util.List;

public class DeductionAdapter extends RecyclerView.Adapter<DeductionAdapter.DeductionViewHolder> {

    public Context context;
    public List<Deduction> deductions;
    public String mode;

    public DeductionAdapter(Context context, List<Deduction> deductions, String mode){
        this.context = context;
        this.deductions = deductions;
        this.mode = mode;
    }

    @NonNull
    @Override
    public DeductionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        DeductionViewHolder deductionViewHolder;

        // Calls equalsIgnoreCase on mode, so a null mode throws NullPointerException here when the
        // first row is created.
        if(mode.equalsIgnoreCase("print")){
            View v = LayoutInflater.from(context).inflate(R.layout.item_deductions,parent,false);
            deductionViewHolder = new DeductionViewHolder(v);
        }
        else{
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_payslip_deductions_items,parent,false);
            deductionViewHolder = new DeductionViewHolder(v);
        }
        return deductionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeductionViewHolder holder, int position) {

        holder.titleView.setText(deductions.get(position).getDeduction());
        // intValue truncates toward zero: 300.9 shows as 300, and -2.5 as -2.
        holder.amountView.setText(String.valueOf(deductions.get(position).getAmount().intValue()));

    }

    @Override
    public int getItemCount() {
        return deductions.size();
    }

    /**
     * Finds the title and amount views once per inflated row; both layouts must define these two
     * ids.
     */
    public class DeductionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView amountView;

        public DeductionViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvDeductionTitle);
            amountView = itemView.findViewById(R.id.tvDeductionAmount);

        }
    }
}
