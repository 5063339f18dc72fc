/*
 * Empties nine local tables on a background thread for HomeActivity. The deletes run one after
 * another through the provider's DAOs, so an exception in one stops the ones after it and leaves
 * those tables untouched. The tables are not cleared together in one step. onPostExecute does
 * nothing beyond the base call, so the activity gets no notice when the clearing ends.
 */
package app.ui.callbacks;

import android.os.AsyncTask;

import app.db.dao.DatabaseProvider;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;

public class ClearDataTask extends AsyncTask<Void, Void, Void> {

    public final HomeActivity activity;


    public ClearDataTask(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Each statement asks DatabaseProvider for its instance again instead of holding it once.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.personalInfoDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.officialInfoDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.gpfInfoDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.payBasicInfoDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.payAllowancesDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.payDeductionsDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.payNetAmountDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.payNursingMessDao().deleteAll();

        DatabaseProvider.getInstance(activity.getBaseContext())
                .database.payRemarksDao().deleteAll();

        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
    }
}
