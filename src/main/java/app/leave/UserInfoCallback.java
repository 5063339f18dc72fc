package app.leave;

import app.response.OfficialInfoResponse;
import app.ui.RecordStore;

import g.b_2;
import g.c0;
import g.d_2;

/**
 * Saves the summary only when both response.a.d and the body status are 200 or 206. Any other
 * outcome, including failure, is ignored and RecordStore keeps what it held.
 */
public class UserInfoCallback implements d_2<OfficialInfoResponse> {

    public final LeaveApplyFragment fragment;

    public UserInfoCallback(LeaveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<OfficialInfoResponse> call, c0<OfficialInfoResponse> response) {

        if ((response.a.d == 200) || (response.a.d == 206)) {
            if ((response.b.getStatusCode() == 200) || (response.b.getStatusCode() == 206)) {
                RecordStore.getInstance(fragment.g()).saveSummary(response.b.getResponse());
            }
        }
    }

    @Override
    public void a(b_2<OfficialInfoResponse> call, Throwable throwable) {
    }
}
