/*
 * Receives the GPF-info reply for a GpfInformationFragment. When both the HTTP code and the body
 * status are 200 or 206, the reply is saved to RecordStore. Every reply that reaches the fragment
 * while its view exists then calls bindGpfDetails, and so does every transport failure, whether or
 * not anything was saved.
 */
package app.leave;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model.ApiResponse;
import app.response.GpfInfoResponse;
import app.ui.RecordStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class GpfInfoCallback implements Callback<GpfInfoResponse> {

    /**
     * The fragment to rebind; it is set once per enqueued call.
     */
    public final GpfInformationFragment fragment;

    public GpfInfoCallback(GpfInformationFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<GpfInfoResponse> call, @NonNull Response<GpfInfoResponse> response) {
        // The screen was left before the reply came, so its views are gone.
        if (fragment.getView() == null) return;

        if(response.code() == 400) {

            Gson gson = new GsonBuilder().create();
            try {
                ApiResponse apiResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
            } catch(IOException e) {
                // the error body could not be read
            }
        } else if(response.code() == 200 || response.code() == 206) {

            // Saving requires success at both the HTTP and the body level, with 206 accepted
            // alongside 200.
            if(response.body().getStatusCode() == 200 || response.body().getStatusCode() == 206) {

                RecordStore store = RecordStore.getInstance(fragment.getActivity());
                store.saveGpfInfo(response.body().getResponse());
            }
        }
        // This call is reached after a 400, after any other code and after a save, so binding is
        // never skipped while the view exists.
        GpfInformationFragment.bindGpfDetails(this.fragment);
    }

    @Override
    public void onFailure(@NonNull Call<GpfInfoResponse> call, @NonNull Throwable t) {
        if (fragment.getView() == null) return;

        // Failures save nothing but still bind, as an unsuccessful reply does.
        GpfInformationFragment.bindGpfDetails(this.fragment);
    }
}
