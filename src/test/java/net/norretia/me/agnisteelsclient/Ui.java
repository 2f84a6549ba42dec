/*
 * Helpers that play a user's taps for the activity tests: each drives one dialog flow by clicking
 * views and the buttons of the latest dialog the shadows record, and asserts the toasts met on the
 * way. addSite posts a site to the app's backend insert endpoint, which Backend serves, and the
 * tests then read Backend's store directly. await idles the main looper until a condition holds;
 * the tests call it for every reply that arrives off the main thread.
 */
package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import backend.Backend;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helpers: toasts, photos, the SMS and birthday dialogs, sites at the stand-in, waiting for replies. */
final class Ui {

    static String toastText() {
        // Null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view has its text in that layout's textView1; a plain toast has no
        // view, so the text the shadow recorded is returned instead.
        TextView text = toast.getView() == null ? null : (TextView) toast.getView().findViewById(R.id.textView1);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Opens the camera from a view and hands back a photo, as the app receives one. */
    static void takePhoto(Activity activity, View camera) {
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so the
        // capture intent that the click starts has an app to resolve to.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName cameraApp = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        camera.performClick();
        // The intent the click started for a result is answered with RESULT_OK and a 4 by 4 bitmap
        // under the data extra, the thumbnail form a capture returns.
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Tries a thank-you SMS from a row without a number, then sends the dealer SMS to a number and,
     * once it has gone (both tasks read the number from one field when they post), the thank-you SMS.
     */
    static void sendSms(View row, View rowWithoutNumber, String dealerNumber) throws InterruptedException {
        rowWithoutNumber.findViewById(R.id.udel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs posted work, so the refusal toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Update mobile number and try again", ShadowToast.getTextOfLatestToast());
        // MSGNEW asks for the dealer number in etUserInput; the dealer SMS is then posted in the
        // background.
        row.findViewById(R.id.MSGNEW).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ask.findViewById(R.id.etUserInput)).setText(dealerNumber);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Matches the "to <number>: " prefix that Backend.sms puts on each outbox entry.
        await(() -> Backend.outbox.stream().anyMatch(m -> m.startsWith("to " + dealerNumber + ": ")));
        row.findViewById(R.id.udel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Answers YES to the follow-up question and picks that date. */
    static void followUpOn(int year, int month, int day) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs posted work, so the date picker that the YES button opens exists before
        // getLatestDialog fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    /** Adds a family birthday from a row, meeting the dialog's three checks on the way. */
    static void addBirthday(View row, String name, String birthday, int relation) {
        row.findViewById(R.id.addchild).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.addbirth).performClick();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        // Each click of add is made with one more field filled than the last and meets the next
        // check in turn: name, date of birth, then relation; the last click, with a relation
        // chosen, saves.
        add.findViewById(R.id.add).performClick();
        assertEquals("Please Type Name", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.childname)).setText(name);
        add.findViewById(R.id.add).performClick();
        assertEquals("Please Choose Dob", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.dateofBirth)).setText(birthday);
        add.findViewById(R.id.add).performClick();
        assertEquals("Please Choose Relation Type", ShadowToast.getTextOfLatestToast());
        add.findViewById(relation).performClick();
        add.findViewById(R.id.add).performClick();
    }

    /** Adds a site for a rep at the backend stand-in, the way the offline sync posts one; later pairs override. */
    static void addSite(String rep, String sitename, String category, String contactNo, String... more) throws Exception {
        // Defaults that every site gets; in_time and out_time start empty, so the in and out tests
        // begin with neither set.
        String[] site = {"user_id", rep, "sitename", sitename, "category", category, "contact_no", contactNo,
                "contact_person", "Kumar", "doorno", "12", "streetname", "Main Road", "areaname", "Adyar",
                "shop_addressnew", "Chennai", "state", "TN", "district", "Chennai", "pincode", "600020",
                "product", "TMT", "totalqty", "40", "in_time", "", "out_time", ""};
        // more must hold an even number of items, in key then value order, because the loop reads
        // kv[i + 1] for every key.
        String[] kv = java.util.Arrays.copyOf(site, site.length + more.length);
        System.arraycopy(more, 0, kv, site.length, more.length);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            // URLEncoder turns "Alpha Towers" into Alpha+Towers, which Backend's URLDecoder turns
            // back into a space.
            body.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/android/agnisitename_insert_offline_new.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Backend answers 200 both for a new site ("1") and for a name the rep already has ("2"),
        // so a duplicate passes here but is not stored again.
        if (c.getResponseCode() != 200) {
            throw new AssertionError("stand-in refused the site");
        }
        // Reads the reply to the end, so the exchange completes before the test goes on.
        c.getInputStream().readAllBytes();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most about 500 tries, with a 20 ms sleep after each failed check so background
        // threads can deliver their replies; an exception thrown by the condition is not caught
        // and ends the wait.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}
