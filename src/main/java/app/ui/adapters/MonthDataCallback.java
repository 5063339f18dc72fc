package app.ui.adapters;

import app.api.GsonProvider;
import com.google.gson.Gson;

import app.response.PayBasicInfoResponse;
import app.model.ApiResponse;
import app.ui.RecordStore;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;

    /**
     * Stores the basic pay information of a month and then continues
     * with loading the month's reports, whether the request succeeded or not.
     */
    public class MonthDataCallback implements Callback<PayBasicInfoResponse> {

        public final MonthAdapter adapter;
        public final String monthYear;

        public MonthDataCallback(MonthAdapter adapter, String monthYear) {
            this.adapter = adapter;
            this.monthYear = monthYear;
        }

        @Override
        public void onFailure(Call<PayBasicInfoResponse> call, Throwable t) {
            // Failure still continues the chain, so the loading state is cleared once the last
            // step opens the slip.
            adapter.loadAllowances(monthYear);
        }

        @Override
        public void onResponse(Call<PayBasicInfoResponse> call, Response<PayBasicInfoResponse> response) {
            int httpCode = response.raw().code();
            if (httpCode == 400) {
                // An IOException while reading the error body is ignored.
                try {
                    Gson gson = GsonProvider.getGson();
                    String errorJson = response.errorBody().string();
                    // the parsed error body is not used further
                    ApiResponse apiResponse = gson.fromJson(errorJson, ApiResponse.class);
                } catch (IOException e) {
                }
            } else if ((httpCode == 200 || httpCode == 206)
                    && (response.body().getStatusCode() == 200 || response.body().getStatusCode() == 206)) {
                // Stores only when both httpCode and the body's status code are 200 or 206;
                // other codes store nothing.
                RecordStore.getInstance(adapter.context).upsertPayBasicInfo(response.body().getResponse());
            }
            adapter.loadAllowances(monthYear);
        }
    }
