/*
 * Loads profile data from the local database on a background thread and then binds it to
 * CheckDataActivity's list. doInBackground stores the first personal record and a count of
 * official records in the activity's fields. onPostExecute runs afterwards on the UI thread, reads
 * those fields, toasts the count and builds a ProfileAdapter from the personal record. The fields
 * are shared with the activity, so they must be written before onPostExecute reads them, which
 * AsyncTask's ordering gives.
 */
package app.ui.callbacks;

import android.os.AsyncTask;
import android.widget.Toast;

import app.db.dao.DatabaseProvider;
import app.ui.adapters.ProfileAdapter;

import com.nortetor.alrazistaff.ui.activities.CheckDataActivity;

public class CheckDataTask extends AsyncTask<Void, Void, Void> {
    public final CheckDataActivity activity;

    public CheckDataTask(CheckDataActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Only the first personal record is taken, whatever the table holds.
        activity.personalInfo = DatabaseProvider.getInstance(activity
                .getBaseContext()).database.personalInfoDao().findFirst();

        // Counts the official records stored for a fixed account and id pair
        activity.officialInfoCount = DatabaseProvider.getInstance(activity
                .getBaseContext()).database.officialInfoDao()
                .getOfficialInfoByAccountAndIdNo("2332",
                        "3").size();

        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        Toast.makeText(activity.context, "Official detected size: " +
                activity.officialInfoCount, Toast.LENGTH_SHORT).show();
        // The adapter gets the record stored in doInBackground, after that step has finished.
        ProfileAdapter profileAdapter = new ProfileAdapter(activity
                .getBaseContext(), activity.personalInfo);
        activity.dataList.setAdapter(profileAdapter);
    }
}
