/*
 * Lists months as clickable cards. A click shows the home screen's loading indicator and starts a
 * fixed chain of requests for that month. The chain fetches basic pay info through
 * MonthDataCallback, then allowances, deductions, net amount, nursing mess and remarks. Each
 * result is saved into RecordStore only when both the HTTP status and the body's status are 200 or
 * 206. Every step starts the next one from both onResponse and onFailure, so a failed request
 * skips only its own save and the chain still goes on to openPaySlip. The month-year string, split
 * on "/", gives two period arguments sent with the stored bank account and employee id.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.GsonProvider;
import com.google.gson.Gson;
import app.response.AllowancesResponse;
import app.response.DeductionsResponse;
import app.response.NetAmountResponse;
import app.response.NursingMessResponse;
import app.response.RemarksResponse;
import app.model.ApiResponse;
import app.api.ApiClient;
import app.prefs.PayrollPrefs;
import app.ui.RecordStore;

import com.nortetor.alrazistaff.R;
import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.PaySlipActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;

    public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

        public Context context;
        /**
         * Raw list of card labels; its size is the item count and each entry is shown through
         * toString.
         */
        public ArrayList months;
        /**
         * Runs parallel to months: the entry at the same index is the slash-separated period
         * string sent with that card's requests. It therefore needs at least as many entries as
         * months.
         */
        public ArrayList monthYears;
        /**
         * Shared by all cards: each click overwrites it and openPaySlip reads it later, so the
         * title sent is the one from the most recent click.
         */
        public String title;

        public MonthAdapter(Context context, ArrayList months, ArrayList monthYears){
            this.context = context;
            this.months = months;
            this.monthYears = monthYears;

        }

        @NonNull
        @Override
        public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All months share this one row layout and a single view type.
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_months,parent,false);
            MonthViewHolder monthViewHolder = new MonthViewHolder(v);

            return monthViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {

            holder.monthNameView.setText(months.get(position).toString());

            // The lambda captures this bind's position, and each rebind replaces the listener with
            // one for the new position.
            holder.cardView.setOnClickListener(view -> {

                title = months.get(position).toString();
                // Sets HomeActivity's static loading indicator and content layout directly, so
                // that activity must have assigned them first; openPaySlip reverses both at the
                // end of the chain.
                HomeActivity.loadingIndicator.setVisibility(View.VISIBLE);
                HomeActivity.contentLayout.setVisibility(View.GONE);

                // Parts 0 and 1 of the split become the two period arguments. A string without "/"
                // throws ArrayIndexOutOfBoundsException before any request is sent, leaving the
                // loading indicator showing.
                String monthYear = monthYears.get(position).toString();

                // MonthDataCallback continues with loadAllowances whatever the outcome.
                ApiClient.getInstance().createApi().getPayBasicInfo(PayrollPrefs.getInstance(context).getBankAccount(), PayrollPrefs.getInstance(context).getEmployeeId(), monthYear.split("/")[0], monthYear.split("/")[1]).enqueue(new MonthDataCallback(this, monthYear));

            });



        }

        @Override
        public int getItemCount() {
            // Counts labels only; monthYears is read at the same positions.
            return months.size();
        }

        /**
         * Holds the label view and the card that takes clicks, both found once per inflated row.
         */
        public class MonthViewHolder extends RecyclerView.ViewHolder {

            public TextView monthNameView;
            public CardView cardView;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);

                monthNameView = itemView.findViewById(R.id.tvMonthName);
                cardView = itemView.findViewById(R.id.cvMonths);
            }
        }

        // each report request goes on to the next one, whether it fails or succeeds
        public final void loadAllowances(String monthYear) {

            // enqueue returns at once, and the chain continues only inside the callbacks below, so
            // each step is started by the one before it.
            ApiClient.getInstance().createApi().getAllowances(PayrollPrefs.getInstance(context).getBankAccount(), PayrollPrefs.getInstance(context).getEmployeeId(), monthYear.split("/")[0], monthYear.split("/")[1]).enqueue(new Callback<AllowancesResponse>() {

                @Override
                public void onFailure(Call<AllowancesResponse> call, Throwable t) {

                    // A network or conversion failure saves nothing and still hands on to
                    // deductions.
                    loadDeductions(monthYear);

                }

                @Override
                public void onResponse(Call<AllowancesResponse> call, Response<AllowancesResponse> response) {

                    // Switches on the HTTP status; 200 has no break and falls into 206, so both
                    // run the same save check.
                    switch (response.raw().code()) {

                        case 200:

                        case 206:

                            // A 200 or 206 needs a non-null body whose own status code is also 200
                            // or 206; an empty list is not saved.
                            if ((response.body().getStatusCode() == 200 || response.body().getStatusCode() == 206) && response.body().getResponse().size() != 0) {

                                RecordStore.getInstance(context).saveAllowances(response.body().getResponse());

                            }
                            break;

                        case 400:

                            ApiResponse errorResponse;

                            Gson gson = GsonProvider.getGson();
                            try {
                                String errorBody = response.errorBody().string();
                                errorResponse = gson.fromJson(errorBody, ApiResponse.class);
                            } catch (IOException e) {
                            }

                            break;


                    }

                    // Placed after the switch, so every status, including 400 and codes with no
                    // case, goes on to deductions.
                    loadDeductions(monthYear);

                }
            });

        }

        /**
         * Second step, shaped like loadAllowances: a non-empty list goes to saveDeductions, and
         * both callbacks go on to loadNetAmount.
         */
        public final void loadDeductions(String monthYear) {

            ApiClient.getInstance().createApi().getDeductions(PayrollPrefs.getInstance(context).getBankAccount(), PayrollPrefs.getInstance(context).getEmployeeId(), monthYear.split("/")[0], monthYear.split("/")[1]).enqueue(new Callback<DeductionsResponse>() {
                @Override
                public void onFailure(Call<DeductionsResponse> call, Throwable t) {

                    loadNetAmount(monthYear);
                }

                @Override
                public void onResponse(Call<DeductionsResponse> call, Response<DeductionsResponse> response) {

                    switch (response.raw().code()) {

                        case 200:

                        case 206:

                            // Uses the same two-level check as allowances: first the HTTP status,
                            // then the body's status and a non-empty list.
                            if ((response.body().getStatusCode() == 200
                                    || response.body().getStatusCode() == 206)
                                    && response.body().getResponse().size() != 0) {

                                RecordStore.getInstance(context).saveDeductions(response.body().getResponse());

                            }
                            break;

                        case 400:

                            ApiResponse errorResponse;

                            Gson gson = GsonProvider.getGson();
                            try {
                                String errorBody = response.errorBody().string();
                                errorResponse = gson.fromJson(errorBody, ApiResponse.class);
                            } catch (IOException e) {
                            }

                            break;
                    }

                    loadNetAmount(monthYear);
                }
            });

        }

        /**
         * Third step; both callbacks call loadNursingMess, so dropping either call would stop the
         * chain with the loading indicator still shown.
         */
        public final void loadNetAmount(String monthYear) {

            ApiClient.getInstance().createApi().getNetAmount(PayrollPrefs.getInstance(context).getBankAccount(), PayrollPrefs.getInstance(context).getEmployeeId(), monthYear.split("/")[0], monthYear.split("/")[1]).enqueue(new Callback<NetAmountResponse>() {
                @Override
                public void onFailure(Call<NetAmountResponse> call, Throwable t) {

                    loadNursingMess(monthYear);
                }

                @Override
                public void onResponse(Call<NetAmountResponse> call, Response<NetAmountResponse> response) {

                    switch (response.raw().code()) {

                        case 200:

                        case 206:

                            // Only a null check here, unlike the list steps: any non-null response
                            // goes to replaceNetAmount.
                            if ((response.body().getStatusCode() == 200 ||
                                    response.body().getStatusCode() == 206) &&
                                    response.body().getResponse() != null) {

                                RecordStore.getInstance(context).replaceNetAmount(response.body().getResponse());

                            }
                            break;

                        case 400:

                            ApiResponse errorResponse;

                            Gson gson = GsonProvider.getGson();
                            try {
                                String errorBody = response.errorBody().string();
                                errorResponse = gson.fromJson(errorBody, ApiResponse.class);
                            } catch (IOException e) {
                            }

                            break;

                    }

                    // Runs after the switch for every status code, which keeps the chain going.
                    loadNursingMess(monthYear);
                }
            });

        }





        /**
         * Fourth step; it follows loadNetAmount's status rule and hands on to loadRemarks from
         * both callbacks.
         */
        public final void loadNursingMess(String monthYear) {

            ApiClient.getInstance().createApi().getNursingMess(PayrollPrefs.getInstance(context).getBankAccount(), PayrollPrefs.getInstance(context).getEmployeeId(), monthYear.split("/")[0], monthYear.split("/")[1]).enqueue(new Callback<NursingMessResponse>() {
                @Override
                public void onFailure(Call<NursingMessResponse> call, Throwable t) {

                    loadRemarks(monthYear);
                }

                @Override
                public void onResponse(Call<NursingMessResponse> call, Response<NursingMessResponse> response) {

                    switch (response.raw().code()) {

                        case 200:

                        case 206:

                            // Any non-null response is passed to replaceNursingMess; a null one
                            // passes nothing.
                            if ((response.body().getStatusCode() == 200 ||
                                    response.body().getStatusCode() == 206) &&
                                    response.body().getResponse() != null) {

                                RecordStore.getInstance(context).replaceNursingMess(response.body().getResponse());

                            }
                            break;

                        case 400:

                            ApiResponse errorResponse;

                            Gson gson = GsonProvider.getGson();
                            try {
                                String errorBody = response.errorBody().string();
                                errorResponse = gson.fromJson(errorBody, ApiResponse.class);
                            } catch (IOException e) {
                            }

                            break;

                    }

                    loadRemarks(monthYear);
                }
            });

        }





        /**
         * Last report step; both callbacks call openPaySlip, so the payslip screen opens even when
         * the remarks fail to load.
         */
        public final void loadRemarks(String monthYear) {

            ApiClient.getInstance().createApi().getRemarks(PayrollPrefs.getInstance(context).getBankAccount(), PayrollPrefs.getInstance(context).getEmployeeId(), monthYear.split("/")[0], monthYear.split("/")[1]).enqueue(new Callback<RemarksResponse>() {
                @Override
                public void onFailure(Call<RemarksResponse> call, Throwable t) {

                    openPaySlip(monthYear);

                }

                @Override
                public void onResponse(Call<RemarksResponse> call, Response<RemarksResponse> response) {

                    switch (response.raw().code()) {

                        case 200:

                        case 206:

                            // Like the two steps before it, this only needs a non-null response;
                            // no size check applies.
                            if ((response.body().getStatusCode() == 200 ||
                                    response.body().getStatusCode() == 206) &&
                                    response.body().getResponse() != null) {

                                RecordStore.getInstance(context).replaceRemarks(response.body().getResponse());

                            }
                            break;

                        case 400:

                            ApiResponse errorResponse;

                            Gson gson = GsonProvider.getGson();
                            try {
                                String errorBody = response.errorBody().string();
                                errorResponse = gson.fromJson(errorBody, ApiResponse.class);
                            } catch (IOException e) {
                            }

                            break;


                    }

                    // Reached for handled and unhandled statuses alike, so the chain ends here on
                    // any response that does not throw.
                    openPaySlip(monthYear);

                }
            });

        }



        /**
         * End of the chain, run once per click. It starts the payslip screen with the latest title
         * and this request's period string, then undoes the click handler's view changes.
         */
        public final void openPaySlip(String monthYear) {

            Intent intent = new Intent(context, PaySlipActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("month_year", monthYear);
            context.startActivity(intent);

            HomeActivity.loadingIndicator.setVisibility(View.GONE);
            HomeActivity.contentLayout.setVisibility(View.VISIBLE);
        }
    }
