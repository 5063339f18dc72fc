/*
 * Shows the activity's sign-in button only while the compound button is checked, and sets it to
 * GONE, taking no layout space, when it is unchecked.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.nortetor.alrazistaff.ui.activities.LoginActivity;

public class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public PasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.signInButton.setVisibility(isChecked ? View.VISIBLE :
                View.GONE);
    }
}
