/*
 * Reports whether the device has a connected network by asking the system ConnectivityManager for
 * its active network.
 */
package app.payroll.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    /**
     * True when the device has an active network connection.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A device with no active network gives null here, which counts as offline instead of
        // failing.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
