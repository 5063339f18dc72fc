/*
 * Handles the official-info reply for OfficialInfoFragment. When both the HTTP code and the body
 * status are 200 or 206, the info is saved into RecordStore. After any response or failure, as
 * long as the view still exists, populateOfficialInfo runs, so the screen shows whatever
 * RecordStore holds, fresh or from earlier.
 */
package app.leave;

import com.google.gson.Gson;

import app.model.ApiResponse;
import app.response.OfficialInfoResponse;
import app.ui.RecordStore;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;

public class StatusCallback implements Callback<OfficialInfoResponse> {

    public final OfficialInfoFragment owner;

    public StatusCallback(OfficialInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<OfficialInfoResponse> call, Response<OfficialInfoResponse> response) {
        // The screen was left before the reply came, so its views are gone.
        if (owner.getView() == null) return;

        if (response.raw().code() == 400) {
            Gson gson = new Gson();

            try {
                ApiResponse apiResponse = gson.fromJson(response.errorBody().string(), ApiResponse.class);
            } catch (IOException ignored) { }
        } else if ((response.raw().code() == 200) || (response.raw().code() == 206)) {
            if ((response.body().getStatusCode() == 200) || (response.body().getStatusCode() == 206)) {

                RecordStore.getInstance(owner.getActivity()).saveOfficialInfo(response.body().getResponse());
            }
        }
        // Runs after every response branch, so error codes still populate the screen from
        // previously stored info.
        OfficialInfoFragment.populateOfficialInfo(owner);
    }

    @Override
    public void onFailure(Call<OfficialInfoResponse> call, Throwable throwable) {
        if (owner.getView() == null) return;
        // A network failure also populates the screen from the stored info.
        OfficialInfoFragment.populateOfficialInfo(owner);
    }
}
