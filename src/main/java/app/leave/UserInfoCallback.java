package app.leave;

import app.response.OfficialInfoResponse;
import app.ui.RecordStore;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Saves the official info only when both response.raw().code() and the body status are 200 or
 * 206. Any other outcome, including failure, is ignored and RecordStore keeps what it held.
 */
public class UserInfoCallback implements Callback<OfficialInfoResponse> {

    public final LeaveApplyFragment fragment;

    public UserInfoCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<OfficialInfoResponse> call, Response<OfficialInfoResponse> response) {

        if ((response.raw().code() == 200) || (response.raw().code() == 206)) {
            if ((response.body().getStatusCode() == 200) || (response.body().getStatusCode() == 206)) {
                RecordStore.getInstance(fragment.getActivity()).saveOfficialInfo(response.body().getResponse());
            }
        }
    }

    @Override
    public void onFailure(Call<OfficialInfoResponse> call, Throwable throwable) {
    }
}
