/*
 * Binds a list of wage items to RecyclerView rows, one row per item, showing the item's code, wage
 * type and whole-number amount. The mode string given at construction picks the row layout.
 * "print", in any letter case, uses the print layout, and any other mode uses the payslip layout.
 * Both layouts must contain the three text view ids the holder looks up.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WageItem;

import com.nortetor.alrazistaff.R;

import java.util.List;

public class AllowanceAdapter extends RecyclerView.Adapter<AllowanceAdapter.AllowanceViewHolder>{

    public Context context;
    public List<WageItem> allowances;
    public String mode;

    public AllowanceAdapter(Context context, List<WageItem> allowances,String mode){
        this.context = context;
        this.allowances = allowances;
        this.mode = mode;
    }

    @NonNull
    @Override
    public AllowanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AllowanceViewHolder allowancesViewHolder;
        // Calls equalsIgnoreCase on mode, so a null mode throws NullPointerException when the
        // first row is created.
        if (mode.equalsIgnoreCase("print")){
            View v  = LayoutInflater.from(context).inflate(R.layout.item_allowances,parent,false);
            allowancesViewHolder = new AllowanceViewHolder(v);
        } else{
            View v  = LayoutInflater.from(context).inflate(R.layout.adapter_payslip_allowances_items,parent,false);
            allowancesViewHolder = new AllowanceViewHolder(v);
        }
        return allowancesViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllowanceViewHolder holder, int position) {

        holder.codeView.setText(allowances.get(position).getCode());
        holder.titleView.setText(allowances.get(position).getWageType());
        // intValue drops the fraction, so an amount of 1250.75 shows as 1250, and a null amount
        // throws.
        holder.amountView.setText(String.valueOf(allowances.get(position).getAmount().intValue()));
        // A null or empty code hides the code view; other codes show it, also in a reused holder.
        if (allowances.get(position).getCode() == null || allowances.get(position).getCode().equalsIgnoreCase("")) {
            holder.codeView.setVisibility(View.GONE);
        } else {
            holder.codeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return allowances.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding reuses them instead of
     * searching the view tree again.
     */
    public class AllowanceViewHolder extends RecyclerView.ViewHolder{

        public TextView codeView;
        public TextView titleView;
        public TextView amountView;

        public AllowanceViewHolder(@NonNull View itemView) {
            super(itemView);
            codeView = itemView.findViewById(R.id.tvAllowanceCode);
            titleView = itemView.findViewById(R.id.tvAllowanceTitle);
            amountView = itemView.findViewById(R.id.tvAllowanceAmount);
        }
    }
}
