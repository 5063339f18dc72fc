package com.nortetor.alrazistaff;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetor.alrazistaff.ui.activities.HomeActivity;
import com.nortetor.alrazistaff.ui.activities.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import app.api.ApiClient;
import app.db.dao.DatabaseProvider;
import app.prefs.PayrollPrefs;
import app.ui.ErrorMessenger;
import app.ui.RecordStore;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

import payroll.stub.PayrollServer;

/**
 * Runs each test against a fresh payroll stand-in on this machine, with the app's singletons
 * reset so that they take the test's application and the stand-in's address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PayrollAppTest {

    public static final String EMPLOYEE_ID = "1001";
    public static final String BANK_ACCOUNT = "1234567890";

    public HttpServer server;

    @Before
    public void startStandIn() throws IOException {
        server = PayrollServer.start(0, Paths.get("stubs/server/payroll-data.json"));
        System.setProperty("payroll.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiClient.instance = null;
        PayrollPrefs.instance = null;
        RecordStore.instance = null;
        DatabaseProvider.instance = null;
        ErrorMessenger.instance = null;
    }

    @After
    public void stopStandIn() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds: the replies come in on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits for the activity to start another and returns that one's intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The app's preferences file, where a session is stored. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("szmc_pay_roll_shared_preff", Context.MODE_PRIVATE);
    }

    /** The fragment of the given type among those a fragment manager holds. */
    public static <T extends Fragment> T fragmentOf(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out on a tall screen and returns the row at the position. */
    public static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an item of Home's drawer and returns the fragment it puts on the screen, if any. */
    public static Fragment openFromDrawer(HomeActivity home, int itemId) {
        home.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps an item of Home's drawer and puts its screen up at once, before the looper hands over any reply. */
    public static Fragment openAtOnce(HomeActivity home, int itemId) {
        home.navigationView.getMenu().performIdentifierAction(itemId, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Waits until every request has its answer, then hands the replies over on the main looper. */
    public static void waitForReplies() {
        OkHttpClient client = (OkHttpClient) ApiClient.getInstance().retrofit.callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in on the login screen as a user does and opens the Home screen it starts. */
    public static HomeActivity signIn(String employeeId, String bankAccount) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.agreeCheckBox.performClick();
        login.employeeIdInput.setText(employeeId);
        login.bankAccountInput.setText(bankAccount);
        login.signInButton.performClick();
        Intent home = waitForStarted(login);
        assertNotNull(home.getComponent());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }
}
