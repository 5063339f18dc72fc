package app.ui.adapters;

import c.a.a.a.a_2;
import c.b.b.k;

import app.response.PayBasicInfoResponse;
import app.model.ApiResponse;
import app.ui.RecordStore;

import g.b_2;
import g.c0;
import g.d_2;

import java.io.IOException;

    /**
     * Stores the basic pay information of a month and then continues
     * with loading the month's reports, whether the request succeeded or not.
     */
    public class MonthDataCallback implements d_2<PayBasicInfoResponse> {

        public final MonthAdapter adapter;
        public final String monthYear;

        public MonthDataCallback(MonthAdapter adapter, String monthYear) {
            this.adapter = adapter;
            this.monthYear = monthYear;
        }

        @Override
        public void a(b_2<PayBasicInfoResponse> call, Throwable t) {
            // Failure still continues the chain, so the loading state is cleared once the last
            // step opens the slip.
            adapter.loadFirstReport(monthYear);
        }

        @Override
        public void a(b_2<PayBasicInfoResponse> call, c0<PayBasicInfoResponse> response) {
            int httpCode = response.a.d;
            if (httpCode == 400) {
                // An IOException while reading the error body is ignored.
                try {
                    k gson = a_2.a();
                    String errorJson = response.c.m();
                    // the parsed error body is not used further
                    ApiResponse apiResponse = gson.a(errorJson, ApiResponse.class);
                } catch (IOException e) {
                }
            } else if ((httpCode == 200 || httpCode == 206)
                    && (response.b.getStatusCode() == 200 || response.b.getStatusCode() == 206)) {
                // Stores only when both httpCode and response.b's status code are 200 or 206;
                // other codes store nothing.
                RecordStore.getInstance(adapter.context).upsertRecord(response.b.getResponse());
            }
            adapter.loadFirstReport(monthYear);
        }
    }
