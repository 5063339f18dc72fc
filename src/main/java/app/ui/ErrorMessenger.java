/*
 * Maps an HTTP-style status code to a short Toasty error toast, using one shared instance that
 * keeps the first Context it was given.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ErrorMessenger {
    public Context context;
    public static ErrorMessenger instance;

    public ErrorMessenger(Context context) {
        this.context = context;
    }

    public static synchronized ErrorMessenger getInstance(Context context) {
        if(instance == null) {
            instance = new ErrorMessenger(context);
        }
        return instance;
    }

    public void showError(int code) {
        // This range is checked first, so 500 to 600 inclusive wins over the later code > 400
        // branch. 404 or 601 fall to that last branch, and any code of 400 or below other than 204
        // shows nothing.
        if(code >=500 && code <= 600) {
            Toasty.error(context,"Something went wrong, try later",Toast.LENGTH_SHORT).show();
        }
        else if( code == 403) {
            Toasty.error(context,"Access Denied",Toast.LENGTH_SHORT).show();
        }
        else if (code == 204) {
            Toasty.error(context,"No content found",Toast.LENGTH_SHORT).show();

        } else if(code > 400) {
            Toasty.error(context,"Record not found",Toast.LENGTH_SHORT).show();

        }
    }
}
