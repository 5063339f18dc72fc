package app.ui.callbacks;

import app.response.OfficialInfoResponse;
import app.ui.RecordStore;

import com.nortetor.alrazistaff.ui.activities.LeaveActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only a success reply has an effect: its response is passed to RecordStore.saveOfficialInfo. Other
 * codes and failures change no view and show no message.
 */
public class LeaveSaveCallback implements Callback<OfficialInfoResponse> {

    public final LeaveActivity activity;

    public LeaveSaveCallback(LeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OfficialInfoResponse> call,
                           Response<OfficialInfoResponse> response) {
        int responseCode = response.raw().code();

        if (responseCode == 200 || responseCode == 206) {

            if (response.body().getStatusCode() == 200
                    || response.body().getStatusCode() == 206) {
                RecordStore.getInstance(activity).saveOfficialInfo(
                        response.body().getResponse());
            }
        }
    }

    @Override
    public void onFailure(Call<OfficialInfoResponse> call, Throwable t) {
    }
}
