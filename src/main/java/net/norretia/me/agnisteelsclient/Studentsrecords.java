/*
 * Loads a list of family members from a remote JSON endpoint and shows each member's name with
 * relation and birthday in a ListView. onCreate sets up a fullscreen layout and starts the
 * viewmembers task. That task's onPreExecute shows a blocking progress dialog, and its
 * doInBackground only builds and queues a Volley request. The reply listener fills four parallel
 * arrays by index. It then either closes the screen with a toast when the array is empty, or
 * copies the arrays into lists and binds them to Customadaper1. Every listener path dismisses the
 * progress dialog.
 */
package net.norretia.me.agnisteelsclient;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Studentsrecords extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    EditText editext;
    LinearLayout td, fd,biglay,bottomlay;
    ProgressDialog mProgressDialog;
    ListView list;
    String[] dealername;
    String[] address;
    String[] data;
    String[] shopname, userid;
    String[] whatappno;
    String jsonResponse;
    private static String file_url = "https://files.vendor.example/android/audio/anual.pdf";
    private Calendar cal;
    String clid, clname;
    Calendar c;
    String formattedDate;
    String fdate, tdate;
    EditText fromdate;
    EditText todate;
    DatePickerDialog datePickerDialog;
    FileOutputStream f;
    Button enterbtn;

    String[] statusspinner = {"Single", "Multiple"};
    String formatimage = "";

    String urlJsonArry;
    ImageView my_image;
    String reportstr,reportstr1;
    Typeface tf;
    String fileName1 = "filllle";
    String reppiid,gggg;

    String customerid;

    String vgh = "";
    int totallength1 = 0;
    String[] membernames;
    String[] memberbirthdays;
    String[] membermobiles;
    String[] memberids;


    private ArrayList<String> user_shopname = new ArrayList<String>();
    private ArrayList<String> user_dealername = new ArrayList<String>();
    private ArrayList<String> user_address = new ArrayList<String>();
    private ArrayList<String> user_whatupno = new ArrayList<String>();
    int status = 0;

    Handler handler = new Handler();
    int sid;
    int id = 1;
    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if the content
        // is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vieeefilee);
        getSupportActionBar().hide();
        SharedPreferences sharedPreferencesTTT = getSharedPreferences("passclientdetatt", Context.MODE_PRIVATE);
        // Both values are null when the preferences file has no such keys.
        clid = sharedPreferencesTTT.getString("clienid",null);
        clname = sharedPreferencesTTT.getString("clientnamee",null);
        list = findViewById(R.id.lv);
        cal = Calendar.getInstance();
        formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        // Fetch the family members list
        new viewmembers().execute("");
    }

    /**
     * Runs once per onCreate. The background step returns as soon as the request is queued, so all
     * display work happens in the Volley listeners on the main thread, not after doInBackground.
     */
    class viewmembers extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Tied to this activity; on the empty-reply path it is dismissed before finish closes
            // the screen.
            mProgressDialog = new ProgressDialog(Studentsrecords.this);
            mProgressDialog.setMessage("Please wait.....");
            // Set progress dialog style spinner
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancellable, so the dialog stays up until one of the response paths dismisses
            // it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            SharedPreferences CLINTID = getApplicationContext().getSharedPreferences("CLINTID", Context.MODE_PRIVATE);
            // Reads a different preferences file than onCreate; with no saved idclin the request
            // goes out with doc_id=0.
            String siteid = CLINTID.getString("idclin", "0");
            String urlJsonArry = "https://api.vendor.example/android/family_members_view.php?doc_id=" + siteid;
            System.out.println("-----link---" + urlJsonArry);
            try {
                // Built with only a URL, so Volley sends a GET and parses the body as a JSON
                // array; a body that is not an array reaches the error listener instead.
                JsonArrayRequest req = new JsonArrayRequest(urlJsonArry,
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                try
                                {
                                    jsonResponse = "";
                                    // Arrays are sized to the reply length so index i means the
                                    // same member in all four; a reply of three objects gives four
                                    // arrays of length three.
                                    totallength1 = response.length();
                                    membernames = new String[totallength1];
                                    memberbirthdays = new String[totallength1];
                                    membermobiles = new String[totallength1];
                                    memberids = new String[totallength1];

                                    for (int i = 0; i < response.length(); i++)
                                    {
                                        // getString throws JSONException when a key is missing,
                                        // which jumps to the catch below with the arrays only
                                        // partly filled and no list shown.
                                        JSONObject person = (JSONObject) response.get(i);
                                        // Example: name A and relation Son give the row text NAME
                                        // : A (Son).
                                        String pename = "NAME : " + person.getString("name")
                                                +" (" +person.getString("relation")+")";
                                        String ptype =  "BIRTHDAY : "+person.getString("birthday");
                                        // Only the name and birthday are shown in the list.
                                        String pmrp =  ""+person.getString("mobile_no");
                                        String ppack = ""+person.getString("id");

                                        membernames[i] = pename;
                                        memberbirthdays[i] = ptype;
                                        memberids[i] = ppack;
                                        membermobiles[i] = pmrp;
                                    }

                                    // An empty array is the no-members case: the toast explains it
                                    // and finish closes this screen.
                                    if (totallength1 == 0)
                                    {
                                        mProgressDialog.dismiss();
                                        Context context = getApplicationContext();
                                        LayoutInflater inflater = getLayoutInflater();
                                        View toastLayout = inflater.inflate(R.layout.fillallfield, null);

                                        TextView textView = toastLayout.findViewById(R.id.textView1);
                                        textView.setText("No Birthday found. please add");
                                        textView.setTextColor(Color.WHITE);
                                        // The toast uses the application context and a custom
                                        // fillallfield layout, so it still shows after finish ends
                                        // the activity.
                                        Toast toast = new Toast(context);

                                        toast.setView(toastLayout);
                                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        finish();
                                    }
                                    else {
                                        ShowAllContent();
                                    }
                                } catch (JSONException e) {
                                    Context context = getApplicationContext();
                                    LayoutInflater inflater = getLayoutInflater();
                                    View toastLayout = inflater.inflate(R.layout.fillallfield, null);

                                    TextView textView = toastLayout.findViewById(R.id.textView1);
                                    textView.setText("Problem with internet...");
                                    textView.setTextColor(Color.WHITE);
                                    Toast toast = new Toast(context);

                                    toast.setView(toastLayout);
                                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    mProgressDialog.dismiss();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View toastLayout = inflater.inflate(R.layout.fillallfield, null);

                        TextView textView = toastLayout.findViewById(R.id.textView1);
                        textView.setText("Problem with internet...");
                        textView.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);

                        toast.setView(toastLayout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        mProgressDialog.dismiss();
                    }
                });

                // Hands the request to AppController; doInBackground then returns null without
                // waiting, so the catch below covers only building and queuing.
                AppController.getInstance().addToRequestQueue(req);

            }
            catch (Exception e) {
                System.out.println("Exception : " + e.getMessage());
            }
            return null;
        }






        /**
         * Runs on the main thread from the success listener and must follow the fill loop, since
         * it reads the four arrays as built there.
         */
        private void ShowAllContent()
        {

            mProgressDialog.dismiss();
            // Copies each array into a new list and replaces the outer fields, so a later load
            // does not mix in rows from an earlier one.
            member_name = new ArrayList<String>(Arrays.asList(membernames));
            member_birthday = new ArrayList<String>(Arrays.asList(memberbirthdays));
            member_mobile = new ArrayList<String>(Arrays.asList(membermobiles));
            member_id = new ArrayList<String>(Arrays.asList(memberids));
            Customadaper1 details = new Customadaper1(getApplicationContext(),  member_name, member_birthday, member_mobile,member_id);
            details.notifyDataSetChanged();
            list.setAdapter(details);
        }
    }
    /**
     * Declared after viewmembers but initialised with the activity, so they start empty until
     * ShowAllContent replaces them.
     */
    private ArrayList<String> member_name = new ArrayList<String>();
    private ArrayList<String> member_birthday = new ArrayList<String>();
    private ArrayList<String> member_mobile = new ArrayList<String>();
    private ArrayList<String> member_id = new ArrayList<String>();
    private ArrayList<String> product_combination = new ArrayList<String>();





    /**
     * Row count comes from names. getView reads the outer member_name and member_birthday lists,
     * which are the same objects ShowAllContent passes in.
     */
    private class Customadaper1 extends BaseAdapter {
        Context ctx;
        private ArrayList<String> names;
        private ArrayList<String> birthdays;
        private ArrayList<String> mobiles;
        private ArrayList<String> ids;
        private ArrayList<String> combination;

        /**
         * Keeps references to the passed lists rather than copies, so later changes to those lists
         * show on the next redraw.
         */
        public Customadaper1(Context ctx, ArrayList<String> names, ArrayList<String> birthdays, ArrayList<String> mobiles, ArrayList<String> ids)
        {
            this.ctx = ctx;
            this.names = names;
            this.birthdays = birthdays;
            this.mobiles = mobiles;
            this.ids = ids;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            Holder holder;
            // Only a fresh row is inflated and looked up; recycled rows reuse the Holder stored in
            // their tag, so findViewById runs once per row view.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)
                        ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.vieeefilee_lay, null);
                holder = new Holder();
                holder.ppnamee = convertView.findViewById(R.id.sno);
                holder.ppnamee1 = convertView.findViewById(R.id.sno1);



                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            System.out.println("---vd---" + birthdays);
            // Position is always below names.size(), and member_birthday was built from an array
            // of the same length, so both get calls stay in range.
            holder.ppnamee.setText(member_name.get(position));
            holder.ppnamee1.setText(member_birthday.get(position));



            return convertView;
        }

        /**
         * Returns null here, and getItemId returns 0, for every row, so list click handlers cannot
         * identify a member through the adapter.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


    }
    /**
     * Only ppnamee and ppnamee1 are assigned in getView; the other views and menudown stay null.
     */
    public class Holder
    {
        TextView ppnamee,ppnamee1,pppackk,ppcombination,ppmrpp,pptypee;
        LinearLayout menudown;
    }
}
