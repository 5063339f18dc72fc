package app.leave;

import c.b.b.k;

import app.model.ApiResponse;
import app.response.OfficialInfoResponse;
import app.ui.RecordStore;

import g.b_2;
import g.c0;
import g.d_2;

import java.io.IOException;

/**
 * populateOfficialInfo runs after every outcome, whether success, error or failure, so the owner
 * shows whatever RecordStore holds, new or previous. A 400 body is parsed but not shown.
 */
public class StatusCallback implements d_2<OfficialInfoResponse> {

    public final OfficialInfoFragment owner;

    public StatusCallback(OfficialInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<OfficialInfoResponse> call, c0<OfficialInfoResponse> response) {

        if (response.a.d == 400) {
            k gson = new k();

            try {
                ApiResponse map = gson.a(response.c.m(), ApiResponse.class);
            } catch (IOException ignored) { }
        } else if ((response.a.d == 200) || (response.a.d == 206)) {
            if ((response.b.getStatusCode() == 200) || (response.b.getStatusCode() == 206)) {

                RecordStore.getInstance(owner.g()).saveSummary(response.b.getResponse());
            }
        }
        owner.populateOfficialInfo();
    }

    @Override
    public void a(b_2<OfficialInfoResponse> call, Throwable throwable) {
        owner.populateOfficialInfo();
    }
}
