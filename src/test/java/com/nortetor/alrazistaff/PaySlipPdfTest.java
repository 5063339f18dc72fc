/*
 * Drives the pay slip download. The Download menu item asks for AppPermissions.REQUIRED, and once
 * all are granted PaySlipActivity starts PdfFileActivity. That screen renders the slip into a
 * bitmap, writes it as a PDF into a folder on external storage and then offers to share it. Tests
 * cover the full success path, refused permissions, and writes that fail because a file or folder
 * already takes the needed path.
 */
package com.nortetor.alrazistaff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lowagie.text.pdf.PdfReader;
import com.nortetor.alrazistaff.ui.activities.PaySlipActivity;
import com.nortetor.alrazistaff.ui.activities.PdfFileActivity;
import com.payroll.app.utils.AppPermissions;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PaySlipPdfTest extends PayrollAppTest {

    /**
     * Five grant results, passed with AppPermissions.REQUIRED to onRequestPermissionsResult as if
     * every request were accepted.
     */
    public static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
            PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    @Test
    public void downloadWritesTheSlipAsAOnePagePdfAndSharesIt() throws IOException {
        PaySlipActivity slip = PaySlipTest.openMonth(signIn(EMPLOYEE_ID, BANK_ACCOUNT), 1);

        shadowOf(slip).clickMenuItem(R.id.action_download);
        // The menu click asks for exactly the REQUIRED set.
        assertArrayEquals(AppPermissions.REQUIRED, shadowOf(slip).getLastRequestedPermission().requestedPermissions);
        // Drops anything already started, so the next started activity read below is the one the
        // grant leads to.
        shadowOf(slip).clearNextStartedActivities();
        // The permissions are granted on the application as well as reported in the result, so a
        // check of either finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppPermissions.REQUIRED);
        slip.onRequestPermissionsResult(0, AppPermissions.REQUIRED, GRANTED);
        Intent pdf = shadowOf(slip).getNextStartedActivity();
        assertEquals(PdfFileActivity.class.getName(), pdf.getComponent().getClassName());

        PdfFileActivity printer = Robolectric.buildActivity(PdfFileActivity.class, pdf).setup().get();
        assertEquals("Rs. 81567", printer.netTotalView.getText().toString());
        // Gives the screen two seconds of main-looper time to render and write the slip before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Samples every second pixel in each direction and counts those whose red channel is below
        // 100; more than 100 such dark samples means something was drawn.
        int dark = 0;
        for (int x = 0; x < printer.bitmap.getWidth(); x += 2) {
            for (int y = 0; y < printer.bitmap.getHeight(); y += 2) {
                if (Color.red(printer.bitmap.getPixel(x, y)) < 100) {
                    dark++;
                }
            }
        }
        assertTrue("the rendered slip is blank", dark > 100);

        File folder = new File(Environment.getExternalStorageDirectory(), "Sample Clinic PaySlips");
        File file = new File(folder, printer.fileName + ".pdf");
        PdfReader reader = new PdfReader(file.getPath());
        assertEquals(1, reader.getNumberOfPages());
        // Do is the PDF operator that paints an XObject, so the page draws the image rather than
        // staying empty.
        assertTrue(new String(reader.getPageContent(1)).contains("Do"));
        reader.close();
        // No .jpeg of the same name is left in the folder.
        assertFalse(new File(folder, printer.fileName + ".jpeg").exists());

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the finished dialog is the one that shares; idling lets its
        // posted work start the send.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(printer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through a content URI from the app's provider, not through a file
        // path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.nortetor.alrazistaff.provider", uri.getAuthority());
    }

    @Test
    public void aRefusedPermissionToastsInsteadOfSaving() {
        PaySlipActivity slip = PaySlipTest.openMonth(signIn(EMPLOYEE_ID, BANK_ACCOUNT), 1);
        shadowOf(slip).clickMenuItem(R.id.action_download);
        shadowOf(slip).clearNextStartedActivities();
        // Only the first permission is granted; one denial among the five results is enough to
        // stop the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppPermissions.REQUIRED[0]);
        slip.onRequestPermissionsResult(0, AppPermissions.REQUIRED, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED});
        assertEquals("Permission must be required to upload image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(slip).getNextStartedActivity());

        // Reset so the next assertion reads a new toast, not the one left from the first result.
        ShadowToast.reset();
        // With everything denied the outcome is the same.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(AppPermissions.REQUIRED);
        slip.onRequestPermissionsResult(0, AppPermissions.REQUIRED, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED});
        assertEquals("Permission must be required to upload image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(slip).getNextStartedActivity());
    }

    public static String message(AlertDialog dialog) {
        // Reads the message through its TextView, where the androidx AlertDialog lays it out.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the PDF screen and lets it render and write. */
    public static PdfFileActivity writeSlip(Intent pdf) {
        PdfFileActivity printer = Robolectric.buildActivity(PdfFileActivity.class, pdf).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return printer;
    }

    @Test
    public void aSlipThatCannotBeWrittenShowsTheErrorAndNoSuccess() throws IOException {
        PaySlipActivity slip = PaySlipTest.openMonth(signIn(EMPLOYEE_ID, BANK_ACCOUNT), 1);
        shadowOf(slip).clickMenuItem(R.id.action_download);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppPermissions.REQUIRED);
        slip.onRequestPermissionsResult(0, AppPermissions.REQUIRED, GRANTED);
        Intent pdf = shadowOf(slip).getNextStartedActivity();

        // a file holds the folder's name, so the image cannot be written
        File folder = new File(Environment.getExternalStorageDirectory(), "Sample Clinic PaySlips");
        // createNewFile puts a plain file where the folder should be, so creating the folder and
        // writing into it fail.
        assertTrue(folder.createNewFile());
        PdfFileActivity printer = writeSlip(pdf);
        // The loading dialog is dismissed, and the error dialog shows the exception's text,
        // starting with its class name.
        assertFalse(printer.loadingDialog.isShowing());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(message(error).startsWith("java.io.FileNotFoundException"));

        // the folder is there, but a folder holds the PDF's name
        assertTrue(folder.delete());
        // The name comes from the first run; opening with the same intent is expected to choose it
        // again, so the PDF's path is now a directory.
        assertTrue(new File(folder, printer.fileName + ".pdf").mkdirs());
        PdfFileActivity second = writeSlip(pdf);
        assertFalse(second.loadingDialog.isShowing());
        AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(last).startsWith("java.io.FileNotFoundException"));
        // Failed writes leave no .jpeg behind either.
        assertFalse(new File(folder, printer.fileName + ".jpeg").exists());
    }
}
