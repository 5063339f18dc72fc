/*
 * Binds leave applications to rows, one per application, filling in type, status, day count,
 * applied-on date, start and end dates, pay, reason and remarks. Only the day count is
 * transformed. Its decimal text is shown as a whole number when the fraction is zero and in full
 * otherwise.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LeaveApplication;

import com.nortetor.alrazistaff.R;

import java.util.List;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveViewHolder> {

    public Context context;
    public List<LeaveApplication> leaves;


    public LeaveAdapter(Context context, List<LeaveApplication> leaves){
        this.context = context;
        this.leaves = leaves;

    }

    @NonNull
    @Override
    public LeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.leaves_record_list_items,parent,false);
        LeaveViewHolder leaveViewHolder = new LeaveViewHolder(v);
        return leaveViewHolder;
    }

    /**
     * Every field is set on each bind, so nothing from a reused row stays on screen.
     */
    @Override
    public void onBindViewHolder(@NonNull LeaveViewHolder holder, int position) {

        holder.leaveTypeView.setText(leaves.get(position).getLeave_Type_Name());
        holder.statusView.setText(leaves.get(position).getStatus());

        // whole days are shown without their fractional part
        int decimalPart = Integer.parseInt(String.valueOf(leaves.get(position).getLeaveDays()).split("\\.")[1]);
        if (decimalPart > 0){
            holder.leaveDaysView.setText(String.valueOf(leaves.get(position).getLeaveDays()));
        } else{
            holder.leaveDaysView.setText(String.valueOf(leaves.get(position).getLeaveDays()).split("\\.")[0]);
        }
        holder.appliedOnView.setText(leaves.get(position).getAppliedOn());
        holder.startDateView.setText(leaves.get(position).getStartDate());
        holder.endDateView.setText(leaves.get(position).getEndDate());
        holder.payView.setText(leaves.get(position).getPay());

        holder.reasonView.setText(leaves.get(position).getReason());
        holder.remarksView.setText(leaves.get(position).getRemarks());

    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    /**
     * Finds all nine text views once per inflated row; the row layout must define each of these
     * ids.
     */
    public class LeaveViewHolder extends RecyclerView.ViewHolder {

        public TextView leaveTypeView;
        public TextView statusView;
        public TextView leaveDaysView;
        public TextView appliedOnView;
        public TextView startDateView;
        public TextView endDateView;
        public TextView payView;
        public TextView reasonView;
        public TextView remarksView;

        public LeaveViewHolder(@NonNull View itemView) {
            super(itemView);
            leaveTypeView = itemView.findViewById(R.id.tvLeaveType);
            statusView = itemView.findViewById(R.id.tvStatus);
            leaveDaysView = itemView.findViewById(R.id.tvLeaveDays);
            appliedOnView = itemView.findViewById(R.id.tvAppliedOn);
            startDateView = itemView.findViewById(R.id.tvFrom);
            endDateView = itemView.findViewById(R.id.tvTo);
            payView = itemView.findViewById(R.id.tvPay);
            reasonView = itemView.findViewById(R.id.tvReason);
            remarksView = itemView.findViewById(R.id.tvRemarks);
        }
    }
}
