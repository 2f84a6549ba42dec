package net.norretia.me.agnisteelsclient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** Test helpers: the text of the app's custom toasts, and waiting for replies on the main looper. */
final class Ui {

    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : (TextView) toast.getView().findViewById(R.id.textView1);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Adds a site for a rep at the backend stand-in, the way the offline sync posts one; later pairs override. */
    static void addSite(String rep, String sitename, String category, String contactNo, String... more) throws Exception {
        String[] site = {"user_id", rep, "sitename", sitename, "category", category, "contact_no", contactNo,
                "contact_person", "Kumar", "doorno", "12", "streetname", "Main Road", "areaname", "Adyar",
                "shop_addressnew", "Chennai", "state", "TN", "district", "Chennai", "pincode", "600020",
                "product", "TMT", "totalqty", "40", "in_time", "", "out_time", ""};
        String[] kv = java.util.Arrays.copyOf(site, site.length + more.length);
        System.arraycopy(more, 0, kv, site.length, more.length);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/android/agnisitename_insert_offline_new.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new AssertionError("stand-in refused the site");
        }
        c.getInputStream().readAllBytes();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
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
