/*
 * Fills fourteen text views in a single row from one PersonalInfo, joining id and name with " - "
 * in the first and copying the other fields unchanged. getItemCount checks the employee field
 * before any binding, so the adapter can be built with null and onBindViewHolder is then not asked
 * for a row. The holder finds each view by a numbered id, and that numbering fixes which field
 * goes to which view in the layout.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PersonalInfo;

import com.nortetor.alrazistaff.R;

/**
 * Shows one employee's details in a single row, or no row when there is no employee.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>{

    public Context context;
    /**
     * Read at bind time, so after assigning a new employee the row changes only once the adapter
     * is notified.
     */
    public PersonalInfo employee;

    public ProfileAdapter(Context context, PersonalInfo employee){
        this.context = context;
        this.employee = employee;
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every holder uses this layout.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_test,parent,false);
        ProfileViewHolder profileViewHolder = new ProfileViewHolder(v);
        return profileViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {

        // Example: id 42 with name "A" shows as "42 - A", and a null name shows as "42 - null"
        // through string concatenation.
        holder.nameView.setText(employee.getId()+ " - "+ employee.getName());
        holder.cnicView.setText(employee.getStrCNIC());
        holder.mobileView.setText(employee.getMobile());
        holder.emailView.setText(employee.getEmail());
        holder.genderView.setText(employee.getGender());
        holder.dobView.setText(employee.getDtDOB());
        holder.bloodGroupView.setText(employee.getStrBloodGroup());
        holder.maritalStatusView.setText(employee.getStrMaritalStatus());
        holder.religionView.setText(employee.getReligion());
        holder.nationalityView.setText(employee.getNationality());
        holder.domView.setText(employee.getDom());
        holder.districtView.setText(employee.getDistrict());
        holder.cityView.setText(employee.getCity());
        holder.addressView.setText(employee.getAddress());
    }

    @Override
    public int getItemCount() {
        // One row for the employee; none without one, as binding reads its fields.
        return employee == null ? 0 : 1;
    }

    public class ProfileViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView cnicView;
        public TextView mobileView;
        public TextView emailView;
        public TextView genderView;
        public TextView dobView;
        public TextView bloodGroupView;
        public TextView maritalStatusView;
        public TextView religionView;
        public TextView nationalityView;
        public TextView domView;
        public TextView districtView;
        public TextView cityView;
        public TextView addressView;


        /**
         * Maps ids tv1 to tv14 in the same order that onBindViewHolder fills them, name first and
         * address last. The layout must define every id, or findViewById returns null and setText
         * throws.
         */
        public ProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv1);
            cnicView = itemView.findViewById(R.id.tv2);
            mobileView = itemView.findViewById(R.id.tv3);
            emailView = itemView.findViewById(R.id.tv4);
            genderView = itemView.findViewById(R.id.tv5);
            dobView = itemView.findViewById(R.id.tv6);
            bloodGroupView = itemView.findViewById(R.id.tv7);
            maritalStatusView = itemView.findViewById(R.id.tv8);
            religionView = itemView.findViewById(R.id.tv9);
            nationalityView = itemView.findViewById(R.id.tv10);
            domView = itemView.findViewById(R.id.tv11);
            districtView = itemView.findViewById(R.id.tv12);
            cityView = itemView.findViewById(R.id.tv13);
            addressView = itemView.findViewById(R.id.tv14);

        }
    }
}
