// Stand-in for the company's PHP backend, which can't be had here. It serves the endpoints that
// the app's jobs reach, at the app's own URLs: the host names are pointed at 127.0.0.1 by the
// jdk.net.hosts.file setting in the test JVM (see pom.xml), and it listens on ports 80 (http)
// and 443 (https, with a certificate made by keytool at build time). One in-memory store serves
// every host; a path's file name picks the handler. No SMS gateway exists here: messages go to
// an outbox that is printed. Surefire starts it as a listener, before Robolectric's sandbox
// puts Conscrypt first among the security providers (the https listener needs the JDK's own).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class Backend extends RunListener implements HttpHandler {

    // The test JVM loads this class twice, outside the sandbox where the server runs and inside
    // it where the tests read the store: both copies keep the store in the JVM-wide properties.
    public static final List<Map<String, String>> sites = shared("backend.sites");
    public static final List<Map<String, String>> family = shared("backend.family");
    public static final List<Map<String, String>> kilometres = shared("backend.kilometres");
    public static final List<Map<String, String>> shopvisits = shared("backend.shopvisits");
    public static final List<String> outbox = shared("backend.outbox");

    static final String[] LISTED = {"id", "shop_dname", "sitename", "date_c", "doorno", "streetname", "areaname",
            "shop_addressnew", "state", "district", "pincode", "product", "totalqty", "category", "contact_person",
            "contact_no", "buildingstage", "birthdaydate", "anniversarydate", "in_time", "out_time", "time_status"};
    static final String[] EDITED = {"id", "sitename", "shop_addressnew", "streetname", "areaname", "district",
            "doorno", "state", "pincode", "contact_person", "contact_no", "competitor", "complaint", "buildingstage",
            "product", "remailqty", "utilized", "totalqty", "birthdaydate", "anniversarydate", "wife_birthday",
            "child_birthday", "category"};
    static final String[] SITE_FIELDS = {"doorno", "streetname", "areaname", "sitename", "category",
            "shop_addressnew", "contact_person", "contact_no", "pincode", "remailqty", "totalqty", "utilized",
            "district", "state", "buildingstage", "competitor", "complaint", "product", "birthdaydate",
            "anniversarydate", "wife_birthday", "child_birthday", "lat", "longf", "in_time", "out_time"};

    private static int nextId = 1;

    @SuppressWarnings("unchecked")
    static <T> List<T> shared(String name) {
        return (List<T>) System.getProperties().computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    @Override
    public void testRunStarted(Description description) throws Exception {
        Backend handler = new Backend();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", handler);
        http.start();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/stub-server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.start();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String reply;
        synchronized (Backend.class) {
            reply = reply(file, p);
        }
        byte[] body = (reply == null ? "not found" : reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply != null && reply.startsWith("[")
                ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String reply(String file, Map<String, String> p) {
        switch (file) {
            case "agnisitename_insert_offline_new.php": {
                for (Map<String, String> s : sites) {
                    if (s.get("user_id").equals(p.get("user_id")) && s.get("sitename").equals(p.get("sitename"))) {
                        return "2";
                    }
                }
                Map<String, String> site = newSite(p.get("user_id"));
                for (String f : SITE_FIELDS) {
                    site.put(f, value(p.get(f)));
                }
                site.put("site_photo", value(p.get("intime_photo")));
                site.put("complimentary_remarks", value(p.get("complimentary_remarks")));
                return "1";
            }
            case "offlinearscustomer1.php": {
                String[] reps = value(p.get("user_id")).split(",", -1);
                for (int i = 0; i < reps.length; i++) {
                    Map<String, String> site = newSite(reps[i]);
                    for (String f : SITE_FIELDS) {
                        site.put(f, at(p.get(f), i));
                    }
                    site.put("product", at(p.get("prood"), i));
                    site.put("in_time", at(p.get("timin"), i));
                    site.put("out_time", at(p.get("outtimsite"), i));
                    site.put("site_photo", at(p.get("sitphoto"), i));
                }
                return "1";
            }
            case "view_inout_mapping.php": {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> s : sites) {
                    if (s.get("user_id").equals(p.get("repid"))) {
                        s.put("time_status", s.get("out_time").isEmpty() ? "1" : "0");
                        rows.add(s);
                    }
                }
                return json(rows, LISTED);
            }
            case "view_edit.php": {
                List<Map<String, String>> rows = new ArrayList<>();
                Map<String, String> s = site(p.get("id"));
                if (s != null) {
                    rows.add(s);
                }
                return json(rows, EDITED);
            }
            case "sitename_update.php": {
                Map<String, String> s = site(p.get("id"));
                if (s == null) {
                    return "0";
                }
                for (String f : SITE_FIELDS) {
                    if (p.containsKey(f)) {
                        s.put(f, p.get(f));
                    }
                }
                s.put("product", value(p.get("prood")));
                return "1";
            }
            case "online_siteintime.php":
            case "online_siteouttime.php": {
                Map<String, String> s = site(p.get("id"));
                if (s == null) {
                    return "0";
                }
                String now = new SimpleDateFormat("HH:mm:ss").format(new Date());
                if (file.equals("online_siteintime.php")) {
                    s.put("in_time", now);
                    s.put("site_photo", value(p.get("site_photo")));
                } else {
                    s.put("out_time", now);
                    s.put("rescheduledate", value(p.get("rescheduledate")));
                }
                return "1";
            }
            case "family_members_insert.php": {
                Map<String, String> member = new LinkedHashMap<>();
                member.put("id", String.valueOf(family.size() + 1));
                member.put("doc_id", value(p.get("doc_id")));
                member.put("name", value(p.get("name")));
                member.put("relation", value(p.get("relation")));
                member.put("birthday", value(p.get("birthday")));
                member.put("mobile_no", "");
                family.add(member);
                return "1";
            }
            case "family_members_view.php": {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Map<String, String> m : family) {
                    if (m.get("doc_id").equals(p.get("doc_id"))) {
                        rows.add(m);
                    }
                }
                return json(rows, new String[]{"id", "name", "relation", "birthday", "mobile_no"});
            }
            case "send_sms.php":
                return sms(p.get("mobile_no"), "Thank you for your time.");
            case "send_sms_dealer.php":
                return sms(p.get("mobile_no"), "Site " + value(p.get("shop")) + ", " + value(p.get("address"))
                        + ", contact " + value(p.get("person")) + " " + value(p.get("contact"))
                        + " (rep " + value(p.get("repid")) + ")");
            case "offlinekilometre.php":
                keep(kilometres, p, "repid", "shop_photo", "status", "timingkm");
                return "1";
            case "offlineshopintime.php":
                keep(shopvisits, p, "repid", "lat", "long", "shop_photo", "status", "shoppna", "shoptiming");
                return "1";
            default:
                return null;
        }
    }

    static Map<String, String> newSite(String rep) {
        Map<String, String> site = new LinkedHashMap<>();
        site.put("id", String.valueOf(nextId++));
        site.put("user_id", rep);
        site.put("date_c", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        sites.add(site);
        return site;
    }

    static Map<String, String> site(String id) {
        for (Map<String, String> s : sites) {
            if (s.get("id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    static String sms(String to, String text) {
        String message = "to " + value(to) + ": " + text;
        outbox.add(message);
        System.out.println("[sms outbox] " + message);
        return "1";
    }

    /** Splits comma-joined uploads into one entry per position. */
    static void keep(List<Map<String, String>> into, Map<String, String> p, String... keys) {
        int n = value(p.get(keys[0])).split(",", -1).length;
        for (int i = 0; i < n; i++) {
            Map<String, String> entry = new LinkedHashMap<>();
            for (String k : keys) {
                entry.put(k, at(p.get(k), i));
            }
            into.add(entry);
        }
    }

    static String at(String joined, int i) {
        String[] parts = value(joined).split(",", -1);
        return i < parts.length ? parts[i] : "";
    }

    static String value(String v) {
        return v == null ? "" : v;
    }

    static Map<String, String> form(String s) {
        Map<String, String> p = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return p;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    static String json(List<Map<String, String>> rows, String[] keys) {
        StringBuilder b = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            b.append(b.length() > 1 ? "," : "").append('{');
            for (int k = 0; k < keys.length; k++) {
                b.append(k > 0 ? "," : "").append('"').append(keys[k]).append("\":\"");
                for (char c : value(row.get(keys[k])).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            }
            b.append('}');
        }
        return b.append(']').toString();
    }
}
