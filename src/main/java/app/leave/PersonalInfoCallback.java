/*
 * Receives the personal-info reply for a PersonalInfoFragment. When both the HTTP code and the
 * body status are 200 or 206, the reply is saved to RecordStore. Every reply that reaches the
 * fragment while its view exists then calls populatePersonalInfo, and so does every transport
 * failure. That method reads the stored record, so a failed fetch shows an earlier saved record or
 * the no-record layout.
 */
package app.leave;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model.ApiResponse;
import app.response.PersonalInfoResponse;
import app.ui.RecordStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class PersonalInfoCallback implements Callback<PersonalInfoResponse> {

    /**
     * The fragment to fill; it is set once per enqueued call.
     */
    public final PersonalInfoFragment fragment;

    public PersonalInfoCallback(PersonalInfoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<PersonalInfoResponse> call, @NonNull Response<PersonalInfoResponse> response) {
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
                store.savePersonalInfo(response.body().getResponse());
            }
        }
        // Reached after a 400, after any other code and after a save, so the progress bar is
        // always replaced.
        PersonalInfoFragment.populatePersonalInfo(this.fragment);
    }

    @Override
    public void onFailure(@NonNull Call<PersonalInfoResponse> call, @NonNull Throwable t) {
        if (fragment.getView() == null) return;

        // Failures save nothing but still populate from whatever is stored.
        PersonalInfoFragment.populatePersonalInfo(this.fragment);
    }
}
