/*
 * Binds attendance records to rows, one per record. Each record's date string is split into day,
 * day number and year, and the in and out times are shown. The row's look depends on which times
 * are empty: both empty hides the time area and turns the date circle red, and a single empty time
 * removes only its own layout. Otherwise everything is shown with a green circle. RecyclerView
 * reuses holders, so each bind first resets visibility and colour before applying these rules.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AttendanceRecord;

import androidx.core.content.ContextCompat;

import com.nortetor.alrazistaff.R;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

    public List<AttendanceRecord> records;
    public Context context;

    public AttendanceAdapter(Context context, List<AttendanceRecord> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.attendance_item_list,parent,false);
        AttendanceViewHolder attendanceViewHolder = new AttendanceViewHolder(v);
        return attendanceViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceViewHolder holder, int position) {

        String date = records.get(position).getDate();
        // The date needs at least four whitespace-separated parts; parts 0, 1 and 3 are shown and
        // part 2 is skipped. For "A B C D" the row shows A, B and D, and fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] sepDate = date.split("\\s+");
        String day = sepDate[0];
        String number= sepDate[1];
        String year = sepDate[3];

        holder.dayView.setText(day);
        holder.dateView.setText(number);
        holder.yearView.setText(year);

        holder.timeInView.setText(records.get(position).getTime_In());
        holder.timeOutView.setText(records.get(position).getTime_Out());

        // A reused holder may have hidden a layout or turned the circle red, so all start shown
        // and green.
        holder.timeLayout.setVisibility(View.VISIBLE);
        holder.timeInLayout.setVisibility(View.VISIBLE);
        holder.timeOutLayout.setVisibility(View.VISIBLE);
        holder.dateView.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_dark_green));

        // Times are compared only with the empty string, so a null time throws
        // NullPointerException and a time made only of spaces counts as present.
        if (records.get(position).getTime_In().equalsIgnoreCase("") && records.get(position).getTime_Out().equalsIgnoreCase("")){

            // INVISIBLE keeps the time area's space in the row. A single missing time below uses
            // GONE, which collapses only that layout.
            holder.timeLayout.setVisibility(View.INVISIBLE);
            holder.dateView.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_red));

        } else  if (records.get(position).getTime_In().equalsIgnoreCase("")){

            holder.timeInLayout.setVisibility(View.GONE);

        } else if (records.get(position).getTime_Out().equalsIgnoreCase("")){

            holder.timeOutLayout.setVisibility(View.GONE);

        } else{

            // Both times present: all three layouts visible and the circle green.
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeInLayout.setVisibility(View.VISIBLE);
            holder.timeOutLayout.setVisibility(View.VISIBLE);
            holder.dateView.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_dark_green));

        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the five text views and three time layouts, found once per inflated row; the row
     * layout must define every one of these ids.
     */
    public class AttendanceViewHolder extends RecyclerView.ViewHolder {

        public TextView dayView;
        public TextView dateView;
        public TextView yearView;
        public TextView timeInView;
        public TextView timeOutView;
        public LinearLayout timeInLayout;
        public LinearLayout timeOutLayout;
        public LinearLayout timeLayout;

        public AttendanceViewHolder(@NonNull View itemView) {
            super(itemView);

            dayView = itemView.findViewById(R.id.tvDay);
            dateView= itemView.findViewById(R.id.tvDate);
            yearView= itemView.findViewById(R.id.tvYear);

            timeInView = itemView.findViewById(R.id.tvTimeIn);
            timeOutView=itemView.findViewById(R.id.tvTimeOut);

            timeLayout = itemView.findViewById(R.id.llTime);
            timeInLayout=itemView.findViewById(R.id.llTimeIn);
            timeOutLayout=itemView.findViewById(R.id.llTimeOut);


        }
    }
}
