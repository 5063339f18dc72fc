/*
 * Exercises sign-in error handling without going through the form: ErrorMessenger's mapping of
 * status codes to toast texts, and LoginCallback fed hand-built Retrofit replies and failures. The
 * checks cover the toast shown, that the sign-in button comes back, and that a failure neither
 * stores a session nor starts a screen. A reply with a non-200 code but with hospital data still
 * signs in.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LoginActivity;

import app.model.HospitalInfo;
import app.prefs.PayrollPrefs;
import app.response.LoginResponse;
import app.ui.ErrorMessenger;
import app.ui.callbacks.LoginCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

public class SignInRulesTest extends PayrollAppTest {

    /**
     * Wraps a JSON string as a response body for Response.error, so the callback can read an error
     * envelope from a non-2xx reply.
     */
    public static ResponseBody json(String json) {
        return ResponseBody.create(MediaType.get("application/json"), json);
    }

    @Test
    public void errorMessagesFollowTheCodeRanges() {
        ErrorMessenger messenger = ErrorMessenger.getInstance(RuntimeEnvironment.getApplication());
        // The codes probe each range: 500, 503 and 600 give the generic failure, 403 access
        // denied, 204 no content, and 404 and 601 record not found. For 400 and 200 no toast is
        // shown at all.
        int[] codes = {500, 503, 600, 403, 204, 404, 601, 400, 200};
        String[] messages = {"Something went wrong, try later", "Something went wrong, try later",
                "Something went wrong, try later", "Access Denied", "No content found", "Record not found",
                "Record not found", null, null};
        for (int i = 0; i < codes.length; i++) {
            // Resetting before each code means a null result proves no toast was shown for that
            // code, not that a previous one is left over.
            ShadowToast.reset();
            messenger.showError(codes[i]);
            assertEquals("code " + codes[i], messages[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void refusedAndFailedSignInsBringTheFormBack() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginCallback callback = new LoginCallback(login, BANK_ACCOUNT, EMPLOYEE_ID);

        // The button is hidden first, so the later VISIBLE check proves the callback restored it.
        login.signInButton.setVisibility(View.GONE);
        // For 400 the toast carries the ErrorMessage parsed from the error body, since
        // ErrorMessenger itself shows nothing for 400.
        callback.onResponse(null, Response.error(400, json("{\"StatusCode\":400,\"ErrorMessage\":\"Account locked\"}")));
        assertEquals("Account locked", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.signInButton.getVisibility());

        callback.onResponse(null, Response.success(new LoginResponse(204, "No content found", null)));
        assertEquals("No content found", ShadowToast.getTextOfLatestToast());

        // An empty 503 body still yields the generic message, so an unreadable error body must not
        // break the callback.
        callback.onResponse(null, Response.error(503, json("")));
        assertEquals("Something went wrong, try later", ShadowToast.getTextOfLatestToast());

        login.signInButton.setVisibility(View.GONE);
        // A transport failure has its own two-line message, distinct from the 5xx text.
        callback.onFailure(null, new IOException("offline"));
        assertEquals("Something went wrong\nPlease try later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.signInButton.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PayrollPrefs.getInstance(login).getEmployeeId());
    }

    @Test
    public void aPartialReplyStillSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginCallback(login, BANK_ACCOUNT, EMPLOYEE_ID).onResponse(null,
                Response.success(new LoginResponse(206, null, new HospitalInfo("A", 1, "B", "3/2021"))));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3/2021", PayrollPrefs.getInstance(login).getCurrentFinancialYear());
    }
}
