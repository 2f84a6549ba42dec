/*
 * Edits one site record from the server, whose id is read from the CLINTID preferences under
 * idclin: countfull fetches the record and fills the form, and the submit button posts the edited
 * fields through insertrep. onCreate also flushes three local SQLite tables of rows saved today
 * (kilometre records, customer visits and shop visits). For each table it joins every column into
 * one comma-separated string and posts it through insertrepkilometer, insertcus or insertshopint,
 * and each of these deletes today's rows only when the server answers exactly 1. insertrepg and
 * insertrepgshop each post a single record and, when the reply is not 1, store it in those same
 * tables for a later flush. The AsyncTask bodies only enqueue Volley requests, so every result is
 * handled later in the request listeners.
 */
package net.norretia.me.agnisteelsclient;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Editactivity extends Activity {
    Calendar c;
    /**
     * Shared by all four date pickers. Each click resets them to today before the dialog opens, so
     * a picker always starts on the current date and never on the text already in its field.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    /**
     * Holds the last date chosen by any of the four pickers, as yyyy-MM-dd. Each picker also
     * writes it into its own field, and insertrep reads the fields rather than this value.
     */
    String datetoserver;
    TextView geoloaction;

    /**
     * Values of the fetched record, set by countfull. When the server returns several objects,
     * each one overwrites these, so the last object's values are the ones copied into the form.
     */
    String uid,upincode,uremailqty,uutilized,utotalqty
            ,ushop_name,ushop_address,uareaname,ushop_addressnew,udistrict
            ,doornumber,ustate,ucontact_person,ucontact_no,ucompetitor,ucomplaint
            ,uproduct,ubuildingstage,ubday,uanniv,ustreetname
            ,wife_birthday,child_birthday,ucategory;
    String jsonResponse;
    ImageView im,im1,im2;
    ImageView imview;

    Spinner spin;
    String fir="";
    String sec="";

    String formattedDate;
    String	formattedTime;
    /**
     * Chooses which view onActivityResult fills: 1 is im, 2 is im1, 3 is im2 and 4 is imview. It
     * must hold one of these values when a result arrives; with any other value, including the
     * initial 0, the returned image is not shown.
     */
    int i=0;
    Bitmap bitmap,bitmap1,bitmap2,bitmap3;
    String onclickedx,shopnamesscus="";

    String reqqty="";
    String lastallid="0";
    String timingtwo="";
    /**
     * Several widgets hold data other than their names suggest. countfull and insertrep pair state
     * with doorno, District with streetname, landline with pincode, others with remailqty, distrrr
     * with district and stateee with state, so a change to one side must be made on the other too.
     */
    EditText landline,state,complaint,person,mobile,District,area,address,competitor,promoter,distrrr,stateee;
    EditText shoppna;
    AutoCompleteTextView ShopName,sitename;

    /**
     * Comma-joined columns of today's offline customer rows, together with the other customer
     * strings declared near them. onCreate builds them once, starting from these empty initial
     * values, and insertcus posts them.
     */
    String streetd="";
    String areaee="";
    String cityy="";
    String districii="";
    String stateeee="";

    String contacee="";
    String contnum="";
    String pcincodee="";
    String flatt="";
    /**
     * Comma-joined columns of today's kilometre rows. onCreate empties them before its query,
     * joins one entry per row and hands them to insertrepkilometer.
     */
    String statuskm="";
    String photokm="";
    String repidkm="";

    String malefemal;
    CheckBox radioMale1;
    CheckBox radioFemale1;
    RadioButton radiom;
    RadioButton radiofm1;
    private  RadioButton radioSexButton1;
    private RadioGroup radioSexGroup1;
    private RadioButton typefrbutton;
    private RadioButton radiosegroupbutton;
    private  RadioGroup radiosegroup;
    Typeface font;
    EditText buildingstage,others;
    String category,stateid,disid;
    String[]List;
    String[]List1;
    Button upload;
    Button done;
    /**
     * Starts as INDIVIDUAL. A click on radiom or radiofm1 replaces it with that button's text, and
     * the same click swaps the category list shown in the spinner.
     */
    String malefemalee="INDIVIDUAL";
    Button enter;
    ProgressDialog progressDialog;
    Uri filePath;
    /**
     * Request codes that onActivityResult tells apart: 111 means an image chosen from a content
     * Uri, and 100 means a bitmap returned in the result's data extra.
     */
    int PICK_IMAGE_REQUEST = 111;
    private final int REQUEST_CAPTURE_IMAGE = 100;
    ImageView image;
    String URL="https://portal.example/mobileupload/uploaddd.php?";
    String sendbase64hfff="";
    String sendbase64="";
    String sendbase64e="";
    String sendbase64f="";
    String sendbase64h="";
    String sendbase64hkm="";
    String sendbase64hen="";


    Button choose;
    MyLocation appLocationService;

    String ptqty="";
    String ptqtype="";
    String ptqsize="";
    /**
     * repidd, shopnamess, latitu, logitue, statusshop and shopphoto hold the comma-joined columns
     * of today's shop rows. onCreate empties them, joins them and starts insertshopint, which
     * posts them.
     */
    String repidd="";
    String shopnamess="";
    String latitu="";
    String logitue="";
    String statusshop="";
    String shopphoto="";

    private TextView mTextMessage;
    String sertype="";

    ListView listView;
    String proname="";
    String ptna="";
    String ptnam="";
    String ptnatype="";
    String ptnamsize="";
    String psertype="";

    ArrayList<ExpensesBean>arrayList=new ArrayList<ExpensesBean>();

    String prood="Select Brand type";

    String fontPath="fonts/Smoolthan Bold.otf";
    /**
     * Starts at 0. insertrepg and insertrepgshop send it as status and store it in the offline
     * rows they save.
     */
    int status=0;
    /**
     * Filled only by statusCheck when the GPS provider is enabled. Otherwise they keep 0.0, which
     * geoloaction then shows and which insertrepg and insertrepgshop send and store.
     */
    Double latitude=0.0,longitude=0.0;
    Boolean isInternetPresent=false;
    /**
     * mProgressDialog is shared by insertrep, spec, insertrepg and insertrepgshop. Each creates it
     * in onPreExecute and dismisses it from its listeners, while the three start-up uploads shadow
     * it with dialogs of their own.
     */
    ProgressDialog mProgressDialog,mProgressDialog2;
    EditText totaloty,utilized;
    /**
     * Dealer names and ids filled by spec in reply order, index for index, so selectspcility[n]
     * and selectspcilityidd[n] describe the same dealer.
     */
    private String selectspcility[] = new String[0];
    private String selectspcilityidd[] = new String[0];
    private String disprod[] = new String[0];
    private String disprod1[] = new String[0];
    private SQLiteDatabase dataBase;
    private CustomerListDatabasenew mHelper;
    /**
     * spec appends one item per dealer and does not clear the list first.
     */
    private ArrayList<scheduleItemBean>arrlistItems=new ArrayList<scheduleItemBean>();
    int spppe=0;
    AutoCompleteTextView birthda,anniversar,childbirhday,wifebirthday;
    /**
     * The array index is the spinner position, and position 0 is the prompt that submit rejects.
     * Entries are posted verbatim as category, spelt as the radio-button lists and the countfull
     * check spell them.
     */
    String[] countryNames = {"CHOOSE CATEGORY TYPE","RESIDENTIAL", "INDUSTRIAL", "COMMERCIAL", "GOVERNMENT",
            "MES", "DEALERS","ENG","MASON","ENDUSERS"
    };

    /**
     * One icon per entry of countryNames and of the same length, because CustomAdapter counts rows
     * from this array.
     */
    int[] flags = {R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo,
            R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo,
    };

    String typefrr="";

    String exsnew="";
    /**
     * countfull shows or hides only linanniv and linbirthday, based on the fetched category.
     */
    LinearLayout linanniv,siteupdate,siteinsert,linchild,linbirthwife,linbirthday;
    /**
     * Helpers for the three offline tables (shop visits, kilometre records and customer visits).
     * onCreate reads today's rows through them, the upload tasks delete those rows, and insertrepg
     * and insertrepgshop add rows to them.
     */
    private shopaddoffline mHelpershop;
    private SQLiteDatabase dataBaseshop;
    String latitudekm="";
    String longitudekm="";
    String timing="";

    private kilometeroffline mHelperkilo;
    private SQLiteDatabase dataBasekilo;
    private offlinecustomerinsert mHelpercus;
    private SQLiteDatabase dataBasecus;
    String siiiphh="";
    String sifnammed="";
    String timsite="";

    String repidcus="";
    String latituz="";
    String logituez="";
    String catat="";
    String phooo="";
    String outtimsite="";
    String brandus="";
    String lstidd="";
    String builstage="";

    public Editactivity() {

    }

    /**
     * Builds the form and starts countfull to load the record. It then flushes today's offline
     * rows in three passes (kilometre, customer, shop), wires the category controls, reads the
     * location and sets up submit. Each pass checks isConnectingToInternet just before it starts
     * and is skipped when no network is connected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the window
        // rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mainnew);
        geoloaction = findViewById(R.id.geoloaction);

        im=findViewById(R.id.im);
        im1=findViewById(R.id.im1);
        im2=findViewById(R.id.im2);

        done=findViewById(R.id.done1);
        enter=findViewById(R.id.submitbtn);
        state=findViewById(R.id.state);
        District=findViewById(R.id.District);
        area=findViewById(R.id.area);
        ShopName=findViewById(R.id.ShopName);
        sitename=findViewById(R.id.sitename);
        address=findViewById(R.id.address);
        person=findViewById(R.id.person);

        mobile=findViewById(R.id.mobile);
        competitor=findViewById(R.id.competitor);
        complaint=findViewById(R.id.complaint);
        landline=findViewById(R.id.landline);
        promoter=findViewById(R.id.promoter);

        distrrr=findViewById(R.id.Distr);
        stateee=findViewById(R.id.statee);

        totaloty=findViewById(R.id.totaloty);
        utilized=findViewById(R.id.utilized);

        birthda=findViewById(R.id.birthda);
        anniversar=findViewById(R.id.anniversar);
        childbirhday=findViewById(R.id.childbirhday);
        wifebirthday=findViewById(R.id.wifebirthday);
        siteupdate=findViewById(R.id.siteupdate);
        siteinsert=findViewById(R.id.siteinsert);
        linanniv=findViewById(R.id.linanniv);
        linbirthday=findViewById(R.id.linbirthday);
        linbirthwife=findViewById(R.id.linbirthwife);
        linchild=findViewById(R.id.linchild);


        // Date pickers, formatted as yyyy-MM-dd

        birthda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click opens the picker at today's date; the text already in the field is
                // not parsed back into the dialog.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so one is added, and a 0 goes before
                                // a single-digit month or day so the text is always yyyy-MM-dd.
                                // For example, month index 2 and day 5 take the first branch and
                                // give year-03-05, while month index 11 and day 25 take the last
                                // branch and give year-12-25.
                                int yyyyc = (monthOfYear+1);
                                if(yyyyc<10&&dayOfMonth<10) {
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    birthda.setText(datetoserver);

                                }else if(yyyyc<10){
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    birthda.setText(datetoserver);
                                }else if(dayOfMonth<10){
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    birthda.setText(datetoserver);
                                }else{
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    birthda.setText(datetoserver);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        anniversar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Pads month and day the same way as the birthday picker;
                                // insertrep sends this field as anniversarydate.
                                int yyyyc = (monthOfYear+1);
                                if(yyyyc<10&&dayOfMonth<10) {
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    anniversar.setText(datetoserver);

                                }else if(yyyyc<10){
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    anniversar.setText(datetoserver);
                                }else if(dayOfMonth<10){
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    anniversar.setText(datetoserver);
                                }else{
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    anniversar.setText(datetoserver);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        childbirhday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same padding; insertrep sends this field as child_birthday.
                                int yyyyc = (monthOfYear+1);
                                if(yyyyc<10&&dayOfMonth<10) {
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    childbirhday.setText(datetoserver);

                                }else if(yyyyc<10){
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    childbirhday.setText(datetoserver);
                                }else if(dayOfMonth<10){
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    childbirhday.setText(datetoserver);
                                }else{
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    childbirhday.setText(datetoserver);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        wifebirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same padding; insertrep sends this field as wife_birthday.
                                int yyyyc = (monthOfYear+1);
                                if(yyyyc<10&&dayOfMonth<10) {
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    wifebirthday.setText(datetoserver);

                                }else if(yyyyc<10){
                                    datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    wifebirthday.setText(datetoserver);
                                }else if(dayOfMonth<10){
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                    wifebirthday.setText(datetoserver);
                                }else{
                                    datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                    wifebirthday.setText(datetoserver);
                                }

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // countfull only enqueues the fetch, so the form is filled later, in the listener, after
        // the rest of onCreate has run and all the listeners below are set.
        new countfull().execute("");

        // Upload today's offline kilometre records
        repidkm="";photokm="";statuskm="";latitudekm="";
        longitudekm="";timing="";

        // The kilometre strings were emptied just above, so each join starts from nothing and
        // holds only the rows read in this pass.
        mHelperkilo = new kilometeroffline(getApplicationContext());
        dataBasekilo = mHelperkilo.getWritableDatabase();
        isInternetPresent  = isConnectingToInternet();

        if(isInternetPresent) {
            // onCreate already runs on the main thread, so runOnUiThread runs this block at once,
            // before onCreate goes on; the query, the join and the start of the upload all happen
            // right here.
            runOnUiThread(new Runnable() {
                public void run() {

                    // Rows match only when their datee text equals today's yyyy-MM-dd, so rows
                    // saved on an earlier day are not selected by this pass.
                    String strSQL = "SELECT * FROM kilomfetbfexrtadffbldec WHERE datee='" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "' ";
                    Cursor cursor = dataBasekilo.rawQuery(strSQL, null);
                    if (cursor.moveToFirst()) {
                        do {
                            // These locals shadow the fields named repidd, shopphoto, status,
                            // latitude, longitude and timing, which is why the timing field is
                            // written through Editactivity.this. A null column is joined as the
                            // text null.
                            String repidd = cursor.getString(cursor.getColumnIndex("repid"));
                            String shopphoto = cursor.getString(cursor.getColumnIndex("photo"));
                            String status = cursor.getString(cursor.getColumnIndex("status"));
                            String latitude = cursor.getString(cursor.getColumnIndex("latt"));
                            String longitude = cursor.getString(cursor.getColumnIndex("longg"));
                            String timing = cursor.getString(cursor.getColumnIndex("time"));

                            // Each column has its own string, and all of them take rows in the
                            // same order, so entry n of every string belongs to the same row.
                            repidkm = repidkm + repidd + ",";
                            photokm = photokm + shopphoto + ",";
                            statuskm = statuskm + status + ",";
                            latitudekm = latitudekm + latitude + ",";
                            longitudekm = longitudekm + longitude + ",";
                            Editactivity.this.timing = Editactivity.this.timing + timing + ",";

                        }
                        while (cursor.moveToNext());
                    }
                    cursor.close();
                    // Every joined string ends with one comma, and the trim runs only when at
                    // least one row was read. For example, rows with repid 5 and 7 give "5,7,",
                    // which becomes "5,7". With no rows, no request is made. latitudekm and
                    // longitudekm keep their trailing comma.
                    if (repidkm.contains(",")) {
                        repidkm = repidkm.substring(0, repidkm.length() - 1);
                        photokm = photokm.substring(0, photokm.length() - 1);
                        statuskm = statuskm.substring(0, statuskm.length() - 1);
                        Editactivity.this.timing = Editactivity.this.timing.substring(0, Editactivity.this.timing.length() - 1);
                        // insertrepkilometer reads these fields in getParams, which Volley calls
                        // when it builds the request body after this returns, so they must stay as
                        // joined here until the request is sent.
                        new insertrepkilometer().execute("");
                    }

                }
            });
        }
        // Upload today's offline customer records
        mHelpercus = new offlinecustomerinsert(getApplicationContext());
        // Unlike the kilometre and shop passes, the customer strings are not emptied here. They
        // start from their empty initial values, and this pass runs once, in onCreate.
        dataBasecus = mHelpercus.getWritableDatabase();
        isInternetPresent  = isConnectingToInternet();
        if(isInternetPresent) {
            runOnUiThread(new Runnable() {
                public void run() {

                    String strSQL = "SELECT * FROM shopaddfftngfdaxbfxfbvflhxcesss WHERE datee='" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "' ";
                    Cursor cursor = dataBasecus.rawQuery(strSQL, null);
                    if (cursor.moveToFirst()) {
                        do {
                            // The sitename column is read twice, into sit for logging and into
                            // signame for joining, and the contactname column is the one later
                            // sent as contact_no.
                            String sit = cursor.getString(cursor.getColumnIndex("sitename"));
                            System.out.println("av--" + sit);
                            String repid = cursor.getString(cursor.getColumnIndex("repid"));
                            String photo = cursor.getString(cursor.getColumnIndex("photo"));
                            String shopname = cursor.getString(cursor.getColumnIndex("shopname"));
                            String category = cursor.getString(cursor.getColumnIndex("category"));
                            String flat = cursor.getString(cursor.getColumnIndex("flat"));
                            String street = cursor.getString(cursor.getColumnIndex("street"));
                            String area = cursor.getString(cursor.getColumnIndex("area"));
                            String city = cursor.getString(cursor.getColumnIndex("city"));
                            String district = cursor.getString(cursor.getColumnIndex("district"));
                            String state = cursor.getString(cursor.getColumnIndex("state"));
                            String pincode = cursor.getString(cursor.getColumnIndex("pincode"));
                            String contper = cursor.getString(cursor.getColumnIndex("contper"));
                            String contactname = cursor.getString(cursor.getColumnIndex("contactname"));
                            String building = cursor.getString(cursor.getColumnIndex("building"));
                            String brandused = cursor.getString(cursor.getColumnIndex("brandused"));
                            String reqoyt = cursor.getString(cursor.getColumnIndex("reqoyt"));
                            String lastid = cursor.getString(cursor.getColumnIndex("lastid"));
                            String latt = cursor.getString(cursor.getColumnIndex("lattsd"));
                            String longg = cursor.getString(cursor.getColumnIndex("longgs"));
                            String sitepho = cursor.getString(cursor.getColumnIndex("sitephoto"));
                            String signame = cursor.getString(cursor.getColumnIndex("sitename"));
                            String timin = cursor.getString(cursor.getColumnIndex("timee"));
                            String outtimin = cursor.getString(cursor.getColumnIndex("timeeout"));
                            System.out.println("testssss--" +cursor.getString(cursor.getColumnIndex("sitename")));
                            // Twenty-three parallel strings, one per column, each taking rows in
                            // the same order, so position n in every string describes the same
                            // visit.
                            repidcus = repidcus + repid + ",";
                            phooo = phooo + photo + ",";
                            shopnamesscus = shopnamesscus + shopname + ",";
                            catat = catat + category + ",";
                            flatt = flatt + flat + ",";
                            streetd = streetd + street + ",";
                            areaee = areaee + area + ",";
                            cityy = cityy + city + ",";
                            districii = districii + district + ",";
                            stateeee = stateeee + state + ",";
                            pcincodee = pcincodee + pincode + ",";
                            contacee = contacee + contper + ",";
                            contnum = contnum + contactname + ",";
                            builstage = builstage + building + ",";
                            brandus = brandus + brandused + ",";
                            reqqty = reqqty + reqoyt + ",";
                            lstidd = lstidd + lastid + ",";
                            latituz = latituz + latt + ",";
                            logituez = logituez + longg + ",";
                            siiiphh = siiiphh + sitepho + ",";
                            sifnammed = sifnammed + signame + ",";
                            timsite = timsite + timin + ",";
                            outtimsite = outtimsite + outtimin + ",";

                        }
                        while (cursor.moveToNext());
                    }
                    cursor.close();
                    // As in the kilometre pass, the final comma of every string is cut only when
                    // at least one row was read. With no rows for today, insertcus is not started
                    // and no request is sent.
                    if (repidcus.contains(",")) {
                        repidcus = repidcus.substring(0, repidcus.length() - 1);
                        phooo = phooo.substring(0, phooo.length() - 1);
                        shopnamesscus = shopnamesscus.substring(0, shopnamesscus.length() - 1);
                        catat = catat.substring(0, catat.length() - 1);
                        flatt = flatt.substring(0, flatt.length() - 1);
                        streetd = streetd.substring(0, streetd.length() - 1);
                        areaee = areaee.substring(0, areaee.length() - 1);
                        cityy = cityy.substring(0, cityy.length() - 1);
                        districii = districii.substring(0, districii.length() - 1);
                        stateeee = stateeee.substring(0, stateeee.length() - 1);
                        pcincodee = pcincodee.substring(0, pcincodee.length() - 1);
                        contacee = contacee.substring(0, contacee.length() - 1);
                        contnum = contnum.substring(0, contnum.length() - 1);
                        builstage = builstage.substring(0, builstage.length() - 1);
                        brandus = brandus.substring(0, brandus.length() - 1);
                        reqqty = reqqty.substring(0, reqqty.length() - 1);
                        lstidd = lstidd.substring(0, lstidd.length() - 1);
                        latituz = latituz.substring(0, latituz.length() - 1);
                        logituez = logituez.substring(0, logituez.length() - 1);
                        siiiphh = siiiphh.substring(0, siiiphh.length() - 1);
                        sifnammed = sifnammed.substring(0, sifnammed.length() - 1);
                        timsite = timsite.substring(0, timsite.length() - 1);
                        outtimsite = outtimsite.substring(0, outtimsite.length() - 1);
                        System.out.println("testzz--" +sifnammed);
                        new insertcus().execute("");
                    }

                }
            });
        }

        // Upload today's offline shop records
        repidd="";
        shopnamess="";
        statusshop="";
        latitu="";
        logitue="";
        shopphoto="";
        timingtwo="";

        // The shop strings were emptied just above, so this join holds only today's rows.
        mHelpershop = new shopaddoffline(getApplicationContext());
        dataBaseshop = mHelpershop.getWritableDatabase();
        isInternetPresent  = isConnectingToInternet();

        if(isInternetPresent) {
            runOnUiThread(new Runnable() {
                public void run() {

                    String strSQL = "SELECT * FROM shopaddxgftbadbflhe WHERE datee='" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "' ";
                    Cursor cursor = dataBaseshop.rawQuery(strSQL, null);
                    if (cursor.moveToFirst()) {
                        do {
                            // The locals repidd, shopphoto, status, latitude, longitude and timing
                            // shadow fields, so the colliding fields are written through
                            // Editactivity.this; statusshop and the other unshadowed fields need
                            // no prefix.
                            String repidd = cursor.getString(cursor.getColumnIndex("repid"));
                            String shopphoto = cursor.getString(cursor.getColumnIndex("photo"));
                            String shopname = cursor.getString(cursor.getColumnIndex("stintime"));
                            String status = cursor.getString(cursor.getColumnIndex("status"));
                            String latitude = cursor.getString(cursor.getColumnIndex("latt"));
                            String longitude = cursor.getString(cursor.getColumnIndex("longg"));
                            String timing = cursor.getString(cursor.getColumnIndex("time"));
                            Editactivity.this.repidd = Editactivity.this.repidd + repidd + ",";
                            Editactivity.this.shopphoto = Editactivity.this.shopphoto + shopphoto + ",";
                            statusshop = Editactivity.this.statusshop + status + ",";
                            latitu = Editactivity.this.latitu + latitude + ",";
                            logitue = Editactivity.this.logitue + longitude + ",";
                            shopnamess = Editactivity.this.shopnamess + shopname + ",";
                            timingtwo = Editactivity.this.timingtwo + timing + ",";

                        }
                        while (cursor.moveToNext());
                    }
                    cursor.close();
                    // Outside the do block, repidd is the field again, so this tests the joined
                    // string. For example, rows with repid 4 and 9 give 4,9, which the trim turns
                    // into 4,9 with no trailing comma.
                    if (repidd.contains(",")) {
                        repidd = repidd.substring(0, repidd.length() - 1);
                        shopphoto = Editactivity.this.shopphoto.substring(0, Editactivity.this.shopphoto.length() - 1);
                        statusshop = Editactivity.this.statusshop.substring(0, Editactivity.this.statusshop.length() - 1);
                        latitu = Editactivity.this.latitu.substring(0, Editactivity.this.latitu.length() - 1);
                        logitue = Editactivity.this.logitue.substring(0, Editactivity.this.logitue.length() - 1);
                        shopnamess = Editactivity.this.shopnamess.substring(0, Editactivity.this.shopnamess.length() - 1);
                        timingtwo = Editactivity.this.timingtwo.substring(0, Editactivity.this.timingtwo.length() - 1);

                        new insertshopint().execute("");

                    }
                }
            });
        }

        buildingstage=findViewById(R.id.buildingstage);
        others=findViewById(R.id.others);
        radioMale1=findViewById(R.id.radioMale1);
        radioFemale1=findViewById(R.id.radioFemale1);
        radiom=findViewById(R.id.male1);
        radiofm1=findViewById(R.id.female1);

        // The spinner starts with the ten-entry list. onItemSelected maps the chosen position back
        // through the countryNames field, so the adapter and that field must always hold the same
        // array.
        spin = findViewById(R.id.spin);
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
        spin.setAdapter(customAdapter);
        System.out.println("cat--1"+category);

        // Switches to the seven-entry list without ENG, MASON and ENDUSERS. The field and the new
        // adapter get the same new arrays, so positions reported later still index countryNames
        // correctly.
        radiom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                malefemalee=radiom.getText().toString();
                countryNames = new  String[] {"CHOOSE CATEGORY TYPE","RESIDENTIAL", "INDUSTRIAL", "COMMERCIAL", "GOVERNMENT",
                        "MES", "DEALERS"
                };

                flags = new int[] {R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo,
                        R.drawable.arslooogo, R.drawable.arslooogo
                };

                CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
                customAdapter.notifyDataSetChanged();
                spin.setAdapter(customAdapter);
                System.out.println("malefemalee--"+malefemalee);
            }
        });
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 gives the prompt text, which the submit button refuses.
                category = countryNames[position];
                System.out.println("cat--1"+category);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the full ten-entry list, in the same order as the initial countryNames and
        // flags.
        radiofm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                malefemalee=radiofm1.getText().toString();
                countryNames = new  String[] {"CHOOSE CATEGORY TYPE","RESIDENTIAL", "INDUSTRIAL", "COMMERCIAL", "GOVERNMENT",
                        "MES", "DEALERS","ENG","MASON","ENDUSERS"
                };

                flags = new int[] {R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo,
                        R.drawable.arslooogo, R.drawable.arslooogo,R.drawable.arslooogo,R.drawable.arslooogo,R.drawable.arslooogo
                };

                CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
                customAdapter.notifyDataSetChanged();
                spin.setAdapter(customAdapter);
            }
        });

        // Sets sec only when the click leaves the box checked; neither sec nor fir is among
        // insertrep's parameters.
        radioFemale1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioFemale1.isChecked()){
                    sec="Others";
    }
            }
        });
        radioMale1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioMale1.isChecked())
                {
                    fir="BARS AND RODS";
                }
            }
        });

            LocationManager locationManager = (LocationManager)
                getSystemService(LOCATION_SERVICE);
         if (ActivityCompat.checkSelfPermission(Editactivity.this,
                                                Manifest.permission.ACCESS_FINE_LOCATION)
                                                    != PackageManager.PERMISSION_GRANTED &&
             ActivityCompat.checkSelfPermission(Editactivity.this,
                                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                                    != PackageManager.PERMISSION_GRANTED) {
            // Without either location permission, the location lookup is skipped and latitude and
            // longitude stay 0.0; the rest of the screen is still set up.
        // With one, latitude and longitude are filled only inside statusCheck through GPSTracker,
        // and stay 0.0 while GPS is off.
    } else if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
            statusCheck();
        } else {
             // statusCheck may show the GPS dialog. Any exception it throws here is printed, and
             // the screen carries on with the position it has.
             try {
                 statusCheck();
                 } catch (Exception e) {
                 e.printStackTrace();
                }

        }
        // Shows longitude first, then latitude, as they are at this point of onCreate; later
        // position changes do not update this text.
        geoloaction.setText("geolocation : "+longitude+","+latitude);
        listView = findViewById(R.id.listview1);

        listView.setOnTouchListener(new ListView.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            // Keep the parent scroll view from intercepting list scrolling.
                                            v.getParent().requestDisallowInterceptTouchEvent(true);
                                            return false;
                                        }
                                    });

        arrayList.clear();
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // category is set by the spinner listener, and only the prompt entry is refused
                // here. With no connected network the click does nothing and shows no message.
                if (category.equals("CHOOSE CATEGORY TYPE")){
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("Choose Category");
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        }

                else {
                    isInternetPresent  = isConnectingToInternet();
                    if(isInternetPresent) {
                        // insertrep sends the form values as they are when Volley builds the
                        // request body, not as they were at this click.
                        new insertrep().execute("");
                    }
                }
            }
        });

    }
    /**
     * Puts a returned image into the view chosen by i. An image from the gallery request is
     * decoded from its content Uri, and one from the capture request is read from the data extra.
     * A decoding failure is printed and leaves the view unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {

            filePath = data.getData();
            try {
                if(i==1) {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    im.setImageBitmap(bitmap);
                }
                else if (i==2) {
                    bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    im1.setImageBitmap(bitmap1);
                }
                else if (i==3) {
                    bitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    im2.setImageBitmap(bitmap2);
                }
                else if (i==4) {
                    bitmap3 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    imview.setImageBitmap(bitmap3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(requestCode==REQUEST_CAPTURE_IMAGE && resultCode==Activity.RESULT_OK && data!=null&&data.getExtras()!=null){
            if(i==1) {
                bitmap = (Bitmap) data.getExtras().get("data");
                im.setImageBitmap(bitmap);
            }
            else if (i==2) {
                bitmap1 = (Bitmap) data.getExtras().get("data");
                im1.setImageBitmap(bitmap1);
            }
            else if (i==3) {
                bitmap2 = (Bitmap) data.getExtras().get("data");
                im2.setImageBitmap(bitmap2);

            }
            else if (i==4) {
                bitmap3 = (Bitmap) data.getExtras().get("data");
                imview.setImageBitmap(bitmap3);

            }
        }

    }

    /**
     * Returns true as soon as any network listed by getAllNetworkInfo is in the CONNECTED state. A
     * missing service or a null list gives false. A connected network does not mean the server can
     * be reached, so the upload listeners still handle their own errors.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Reads GPSTracker's position only when the GPS provider is enabled. Otherwise it asks the
     * user to open the location settings and leaves latitude and longitude as they were.
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();

        }
        else {
            //gps enabled
            GPSTracker gps = new GPSTracker(Editactivity.this);
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

        }

    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Yes opens the location settings and
     * leaves this screen running without a new position; No closes the screen.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        finish();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Posts the edited form through the app's one Volley queue.
     */
    class insertrep extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... param) {
            // doInBackground only enqueues the request. The dialog is closed by the listeners, not
            // by onPostExecute, which runs right after enqueueing.
            update();
            return null;
        }
        private void update() {
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    "https://api.example/siteandroid/sitename_update.php", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    mProgressDialog.dismiss();
                    System.out.println("--response--" + response);
                    // Any reply text counts as success here and opens the online site list. This activity
                    // stays below it.
                    Intent intent=new Intent(getApplicationContext(),managerappdoctorlistt.class);
                    startActivity(intent);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request only closes the dialog. No message is shown and no offline
                    // copy is kept, so the edits stay in the form for another try.
                    mProgressDialog.dismiss();
                }

            }) {

                @Override
                protected Map<String, String> getParams() {


                    // mst_id comes from the response preference, which insertcus resets to 0 after
                    // a successful customer upload. The record id is the same idclin value
                    // countfull used to load the form.
                    SharedPreferences shareres = getApplicationContext().getSharedPreferences("response", MODE_PRIVATE);
                    String resp = shareres.getString("response", "0");
                    Map<String, String> params = new HashMap<String, String>();

                    params.put ("id",""+getSharedPreferences("CLINTID", MODE_PRIVATE).getString("idclin", "0"));
                    params.put("doorno", state.getText().toString());
                    params.put("streetname",District.getText().toString());
                    params.put("areaname", area.getText().toString());
                    params.put("sitename",ShopName.getText().toString());
                    params.put("category", ""+category);
                    params.put("shop_addressnew",address.getText().toString());
                    params.put("contact_person",person.getText().toString());
                    params.put("contact_no",mobile.getText().toString());
                    params.put("pincode", landline.getText().toString());
                    params.put("remailqty", others.getText().toString());
                    params.put("totalqty",totaloty.getText().toString());
                    params.put("utilized",utilized.getText().toString());
                    params.put("district", distrrr.getText().toString());
                    params.put("state", stateee.getText().toString());
                    // The competitor text goes out twice, as competitor and as comp. The date
                    // fields are sent as typed, which is yyyy-MM-dd whenever they were set through
                    // the pickers.
                    params.put("competitor", ""+competitor.getText().toString());
                    params.put("birthdaydate", ""+birthda.getText().toString());
                    params.put("anniversarydate",""+anniversar.getText().toString());
                    params.put("wife_birthday", ""+wifebirthday.getText().toString());
                    params.put("child_birthday", ""+childbirhday.getText().toString());
                    params.put("mst_id", ""+resp);
                    params.put("shop_photoout", sendbase64h);
                    params.put("prood",promoter.getText().toString());
                    params.put("buildingstage", ""+buildingstage.getText().toString());
                    params.put("comp", ""+competitor.getText().toString());
                    params.put("complaint", ""+complaint.getText().toString());
                    System.out.println("params--" + params);
                    return params;
                }

            };
            AppController.getInstance().addToRequestQueue(strReq);

        }
    }

    /**
     * Downloads the dealer list and keeps names and ids in the two arrays and in arrlistItems. It
     * then copies the names into a local table in one transaction. The shared dialog is closed on
     * a reply, on a parse error and on a network error.
     */
    class spec extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();


        }

        @Override
        protected String doInBackground(String... param) {
            try {
                JsonArrayRequest req = new JsonArrayRequest("https://api.example/siteandroid/repwise_dealerlist.php",
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                try {
                                    // Parsing json array response
                                    // loop through each json object
                                    jsonResponse = "";
                                    // The arrays are re-sized to the reply length, so an empty
                                    // reply leaves both empty, inserts nothing and shows the
                                    // no-dealers toast.
                                    spppe=response.length();
                                    selectspcility= new String[spppe];
                                    selectspcilityidd= new String[spppe];
                                    mHelper = new CustomerListDatabasenew(getApplicationContext());
                                    dataBase = mHelper.getWritableDatabase();
                                    // Rows are inserted as position plus one, then name, so three
                                    // dealers give rows 1, 2 and 3. This method only adds rows and
                                    // deletes none.
                                    String richQuery = "INSERT INTO tablenammmedjjfxj VALUES (?,?)";
                                    SQLiteStatement statement3 = dataBase.compileStatement(richQuery);
                                    // The loop runs in one transaction. setTransactionSuccessful
                                    // must come before endTransaction, or SQLite rolls the rows
                                    // back.
                                    dataBase.beginTransaction();

                                    for (int i = 0; i < response.length(); i++) {
                                        JSONObject person = (JSONObject) response.get(i);
                                        selectspcility[i]=""+person.getString("doctor_name");
                                        selectspcilityidd[i]=""+person.getString("id");
                                        String gettxt=""+person.getString("doctor_name");

                                        scheduleItemBean itm = new scheduleItemBean();
                                        itm.setItemName(""+gettxt);
                                        arrlistItems.add(itm);

                                        statement3.clearBindings();
                                        statement3.bindString(1,String.valueOf(i+1));
                                        statement3.bindString(2,gettxt);

                                        statement3.execute();
                                    }
                                    dataBase.setTransactionSuccessful();
                                    dataBase.endTransaction();
                                    if(spppe==0){
                                        Context context = getApplicationContext();
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.fillallfield, null);
                                        TextView tv = layout.findViewById(R.id.textView1);
                                        tv.setText("No Dealers has been found...");
                                        tv.setTextColor(Color.WHITE);
                                        Toast toast = new Toast(context);
                                        toast.setView(layout);
                                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.show();
                                        mProgressDialog.dismiss();

                                    }else{
                                        ShowAllContent();
                                    }




                                }  catch (JSONException e) {
                                    mProgressDialog.dismiss();
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressDialog.dismiss();
                    }
                });

                // Adding request to request queue
                AppController.getInstance ().addToRequestQueue (req);

            } catch (Exception e) {
                System.out.println("Exception : "+e.getMessage());
            }

            return null;
        }
        /**
         * Only closes the dialog; the dealer data is already stored in the arrays, the list and
         * the table.
         */
        private void ShowAllContent() {
            mProgressDialog.dismiss();
        }
    }
    /**
     * Sends today's joined kilometre rows, then deletes them locally once the server accepts them.
     */
    class insertrepkilometer extends AsyncTask<String, String, String> {
        // Its own dialog: the start-up uploads run side by side, and each dismisses the one it showed.
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... param) {
            update();
            return null;
        }

        /**
         * The server receives four comma-joined lists whose nth entries describe the same
         * kilometre row.
         */
        private void update() {
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    "https://api.example/siteandroid/offlinekilometre.php", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {

                    mProgressDialog.dismiss();

                    System.out.println("1dd--" + response);
                    // Only the exact reply "1" counts as success and shows the toast. Trailing
                    // whitespace or any other text takes the else branch, which keeps the rows.
                    if (response.equals("1")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("UPLOADED SUCCESSFULLY");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        // Only today's rows were sent, so only they are deleted.
                        dataBasekilo.delete(kilometeroffline.TABLE_NAME, "datee = ?", new String[]{new SimpleDateFormat("yyyy-MM-dd").format(new Date())});

                    } else {
                        mProgressDialog.dismiss();
                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error the rows stay in the table and are sent again the next
                    // time this screen starts on the same day.
                    mProgressDialog.dismiss();

                }

            }) {

                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<String, String>();

                    params.put("repid", repidkm);
                    params.put("shop_photo", photokm);
                    params.put("status", statuskm);
                    // timing is the joined time column; latitudekm and longitudekm are not among
                    // these parameters.
                    params.put("timingkm", timing);
                    System.out.println("paramsg--" + params);
                    return params;
                }

            };
            AppController.getInstance().addToRequestQueue(strReq);

        }

    }
    /**
     * Sends today's joined shop rows, then deletes them locally once the server accepts them.
     */
    class insertshopint extends AsyncTask<String, String, String> {
        // Its own dialog: the start-up uploads run side by side, and each dismisses the one it showed.
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... param) {
            update();
            return null;
        }

        private void update() {
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    "https://api.example/siteandroid/offlineshopintime.php", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    // Only an exact 1 shows the toast and deletes today's shop rows. Any other
                    // reply just closes the dialog, and the rows wait for the next start on the
                    // same day.
                    if (response.equals("1")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("Shop data Updated successfully");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        // Same rule as the kilometre upload: only today's rows, the ones sent, go.
                        dataBaseshop.delete(shopaddoffline.TABLE_NAME, "datee = ?", new String[]{new SimpleDateFormat("yyyy-MM-dd").format(new Date())});
                    } else {
                        mProgressDialog.dismiss();
                    }
                    System.out.println("response--" + response);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    mProgressDialog.dismiss();

                }

            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // lat and long are the stored latt and longg columns of the joined rows, not
                    // the current GPS position.
                    params.put("repid", "" + repidd);
                    params.put("lat", "" + latitu);
                    params.put("long", "" + logitue);
                    params.put("shop_photo", shopphoto);
                    params.put("status", "" + statusshop);
                    params.put("shoppna", "" + shopnamess);
                    params.put("shoptiming", "" + timingtwo);
                    System.out.println("params--" + params);
                    return params;
                }

            };
            AppController.getInstance().addToRequestQueue(strReq);

        }

    }
    /**
     * Sends today's joined customer rows. Once the server accepts them it deletes them locally,
     * clears the form and preferences and reopens this screen in place of this one.
     */
    class insertcus extends AsyncTask<String, String, String> {
        // Its own dialog: the start-up uploads run side by side, and each dismisses the one it showed.
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... param) {
            update();
            return null;
        }
        private void update() {
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    "https://api.example/siteandroid/offlinearscustomer1.php", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    // Any reply is logged first, and only an exact 1 deletes the rows and resets
                    // the screen.
                    System.out.println("--response--" + response);

                    if (response.equals("1")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("SITE VISITED UPLOADED SUCCESSFULLY");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        Editactivity.this.sendbase64h="";
                        // Only today's rows were sent, so only they are deleted.
                        dataBasecus.delete(offlinecustomerinsert.TABLE_NAME, "datee = ?", new String[]{new SimpleDateFormat("yyyy-MM-dd").format(new Date())});

                        // response goes back to 0 and sitename to empty text. insertrep sends this
                        // response value as mst_id.
                        SharedPreferences shareres = getApplicationContext().getSharedPreferences("response", MODE_PRIVATE);
                        SharedPreferences.Editor editor = shareres.edit();
                        editor.putString("response", "0");
                        editor.putString("sitename", "");
                        editor.commit();
                        ShopName.setText("");
                        Editactivity.this.state.setText("");
                        Editactivity.this.District.setText("");
                        Editactivity.this.area.setText("");
                        Editactivity.this.address.setText("");
                        Editactivity.this.distrrr.setText("");
                        Editactivity.this.stateee.setText("");
                        Editactivity.this.person.setText("");
                        Editactivity.this.mobile.setText("");
                        Editactivity.this.buildingstage.setText("");
                        Editactivity.this.promoter.setText("");
                        Editactivity.this.totaloty.setText("");
                        Editactivity.this.landline.setText("");

                        Editactivity.this.wifebirthday.setText("");
                        Editactivity.this.childbirhday.setText("");
                        // The new Editactivity replaces this one and loads the record again.
                        Intent intent=new Intent(Editactivity.this,Editactivity.class);
                        // Today's customer rows were deleted above, so the start-up pass of the
                        // new instance finds none and does not post them again.
                        startActivity(intent);
                        finish();
                    } else {
                        // Not accepted: the rows stay for a later start, and the loaded form stays.
                        mProgressDialog.dismiss();
                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error only closes the dialog; the rows stay for the next start on
                    // the same day.
                    mProgressDialog.dismiss();

                }

            }) {

                @Override
                protected Map<String, String> getParams() {

                    // Each value is one comma-joined list over today's rows, and all lists keep
                    // the same row order, so entry n of each list belongs to row n.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("doorno", flatt);
                    params.put("streetname", streetd);
                    params.put("areaname", areaee);
                    params.put("sitename", shopnamesscus);
                    params.put("category", ""+catat);
                    params.put("shop_addressnew",cityy);
                    params.put("contact_person",contacee);
                    params.put("contact_no", contnum);
                    params.put("pincode", pcincodee);
                    params.put("remailqty",reqqty);
                    params.put("totalqty", reqqty);
                    params.put("utilized",reqqty);
                    params.put("district", districii);
                    params.put("state", stateeee);
                    // lat and long are the stored row positions joined together, not the current
                    // GPS reading.
                    params.put("lat", ""+latituz);
                    params.put("long", ""+logituez);
                    params.put("user_id", ""+repidcus);
                    params.put("competitor", ""+competitor.getText().toString());
                    params.put("mst_id", ""+lstidd);
                    params.put("shop_photoout", phooo);
                    params.put("prood", brandus);
                    params.put("sitphoto", ""+siiiphh);
                    params.put("sitename", sifnammed);
                    params.put("timin", timsite);
                    params.put("outtimsite", outtimsite);
                    params.put("buildingstage",""+builstage);
                    System.out.println("paramsdddd--" + params);
                    return params;
                }

            };
            // This request goes through a queue made here, while the other tasks use the queue
            // from AppController.
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.add(strReq);

        }

    }

    /**
     * Posts one shop visit with the current position, status and the shoppna text. A reply of 1
     * only shows a toast. Any other reply shows a deferred message and saves the visit to the shop
     * offline table for the start-up flush, while a network error only shows a message and saves
     * nothing.
     */
    class insertrepg extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... param) {
            update();
            return null;
        }

        private void update() {
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    "https://api.example/siteandroid/updateinandouttimecustomernew5.php", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    Editactivity.this.sendbase64hen="";
                    if (response.equals("1")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("Shop data Updated successfully");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("successfully updated.Once get network Automatically updated");
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                            // The saved row carries today's yyyy-MM-dd date and the current HH:mm
                            // time, the date format and columns the start-up shop pass selects and
                            // joins.
                            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("logcheck",MODE_PRIVATE);
                            mHelpershop = new shopaddoffline(Editactivity.this);
                            dataBaseshop = mHelpershop.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                            values.put("repid", sharedPref.getString("id", "0"));
                            values.put("photo", Editactivity.this.sendbase64hen);
                            values.put("datee", ""+currentDate);
                            values.put("status", status);
                            values.put("latt", latitude);
                            values.put("longg", longitude);
                            // The shop name goes into the stintime column, which the start-up shop
                            // pass reads back and posts as shoppna.
                            values.put("stintime", Editactivity.this.shoppna.getText().toString());
                            final Calendar c = Calendar.getInstance();
                            values.put("time",""+ new SimpleDateFormat("HH:mm").format(c.getTime()));
                            dataBaseshop.insert("shopaddxgftbadbflhe", null, values);

                    }
                    System.out.println("response--" + response);

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Context context = getApplicationContext();
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.fillallfield, null);
                    TextView tv = layout.findViewById(R.id.textView1);
                    tv.setText("Problem with internet...");
                    tv.setTextColor(Color.WHITE);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                    mProgressDialog.dismiss();

                }

            }) {

                @Override
                protected Map<String, String> getParams() {
                    // repid comes from the id in the logcheck preferences and defaults to 0,
                    // unlike insertrep, which sends the idclin value from CLINTID.
                    SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("logcheck",MODE_PRIVATE);
                    String repidm = sharedPref.getString("id", "0");

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("repid", ""+repidm);
                    params.put("lat", ""+latitude);
                    params.put("long", ""+longitude);
                    params.put("shop_photo", sendbase64hen);
                    params.put("status", ""+status);
                    params.put("shoppna", ""+shoppna.getText().toString());
                    System.out.println("params--" + params);
                    return params;
                }

            };
            AppController.getInstance().addToRequestQueue(strReq);

        }
        /**
         * Closes the shared dialog, shows a success toast and clears sendbase64h.
         */
        private void ShowAllContent() {
            mProgressDialog.dismiss();
            Context context = getApplicationContext();
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.fillallfield, null);
            TextView tv = layout.findViewById(R.id.textView1);
            tv.setText("Shop data Updated successfully");
            tv.setTextColor(Color.WHITE);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
           sendbase64h = "";

        }
    }

    /**
     * Posts the day's kilometre record with starting_km fixed at 0. Any reply other than 1, and
     * any network error, saves the same values to the kilometre offline table, where the start-up
     * kilometre pass finds them later the same day.
     */
    class insertrepgshop extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivity.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... param) {
            update();
            return null;
        }

        private void update() {
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    "https://api.example/siteandroid/kilometerdaily5.php", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {

                    System.out.println("response--" + response);
                    if (response.equals("1")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("UPLOADED SUCCESSFULLY");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        // The photo text is cleared only after an accepted reply, so an offline
                        // row saved by the other paths still carries it.
                        sendbase64hkm="";
                    } else {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("successfully updated.Once get network Automatically updated");
                        tv.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("logcheck",MODE_PRIVATE);
                        mHelperkilo = new kilometeroffline(Editactivity.this);
                        dataBasekilo = mHelperkilo.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                        values.put("repid", sharedPref.getString("id", "0"));
                        values.put("photo", sendbase64hkm);
                        values.put("datee", ""+currentDate);
                        values.put("status", status);
                        values.put("latt", latitude);
                        values.put("longg", longitude);
                        final Calendar c = Calendar.getInstance();
                        values.put("time",""+ new SimpleDateFormat("HH:mm").format(c.getTime()));
                        dataBasekilo.insert("kilomfetbfexrtadffbldec", null, values);


                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Context context = getApplicationContext();
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.fillallfield, null);
                    TextView tv = layout.findViewById(R.id.textView1);
                    tv.setText("offline reporting");
                    tv.setTextColor(Color.WHITE);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                    mProgressDialog.dismiss();
                    // The error path saves the same row as the non-1 reply, so a failure to reach
                    // the server leaves the record waiting in the table.
                    SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("logcheck",MODE_PRIVATE);
                    mHelperkilo = new kilometeroffline(Editactivity.this);
                    dataBasekilo = mHelperkilo.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                    values.put("repid", sharedPref.getString("id", "0"));
                    values.put("photo", sendbase64hkm);
                    values.put("datee", ""+currentDate);
                    values.put("status", status);
                    values.put("latt", latitude);
                    values.put("longg", longitude);
                    final Calendar c = Calendar.getInstance();
                    values.put("time",""+ new SimpleDateFormat("HH:mm").format(c.getTime()));
                    dataBasekilo.insert("kilomfetbfexrtadffbldec", null, values);
                }

            }) {

                @Override
                protected Map<String, String> getParams() {

                    SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("logcheck",MODE_PRIVATE);
                    String repidm = sharedPref.getString("id", "0");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("repid", ""+repidm);
                    params.put("lat", ""+latitude);
                    params.put("long", ""+longitude);
                    params.put("shop_photo", sendbase64hkm);
                    params.put("status", ""+status);
                    // starting_km is always sent as 0 by this request.
                    params.put("starting_km", "0");
                    System.out.println("params--" + params);
                    return params;
                }

            };

            AppController.getInstance().addToRequestQueue(strReq);

        }



    }


    /**
     * Loads the record whose id is idclin from CLINTID, with 0 as the default, and copies its
     * values into the form. An empty array, a reply that is not a JSON array, a missing key and a
     * network error each end in a toast instead.
     */
    class countfull extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            try {
                final SharedPreferences sharedPref = getSharedPreferences("CLINTID", MODE_PRIVATE);
                // A StringRequest built without a method argument is sent as GET, so the id
                // travels in the query string.
                String selectfull = "https://api.example/siteandroid/view_edit.php?id="+sharedPref.getString("idclin","0");
                System.out.println("---2-" + selectfull);
                StringRequest req = new StringRequest(selectfull, new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsing json array response
                            JSONArray jsonArray = new JSONArray(response);
                            jsonResponse = "";
                            if (jsonArray.length() == 0) {
                                Context context = getApplicationContext();
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.fillallfield, null);
                                TextView tv = layout.findViewById(R.id.textView1);
                                tv.setText("No data has been found...");
                                tv.setTextColor(Color.WHITE);
                                Toast toast = new Toast(context);
                                toast.setView(layout);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                }
                            else {
                                // getString throws on a missing key. The form is filled only after
                                // the whole loop, so a failure partway leaves every field
                                // untouched.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject person = (JSONObject) jsonArray.get(i);

                                        uid=person.getString("id");
                                        ushop_name=person.getString("sitename");
                                        ushop_address=person.getString("shop_addressnew");
                                        ustreetname=person.getString("streetname");
                                        uareaname=person.getString("areaname");
                                        ushop_addressnew=person.getString("shop_addressnew");
                                        udistrict=person.getString("district");
                                        doornumber=person.getString("doorno");
                                        ustate=person.getString("state");
                                        upincode=person.getString("pincode");
                                        ucontact_person=person.getString("contact_person");
                                        ucontact_no=person.getString("contact_no");
                                        ucompetitor=person.getString("competitor");
                                        ucomplaint=person.getString("complaint");
                                        ubuildingstage=person.getString("buildingstage");
                                        uproduct=person.getString("product");
                                        uremailqty=person.getString("remailqty");
                                        uutilized=person.getString("utilized");
                                        utotalqty=person.getString("totalqty");
                                        ubday=person.getString("birthdaydate");
                                        uanniv=person.getString("anniversarydate");
                                        wife_birthday=person.getString("wife_birthday");
                                        child_birthday=person.getString("child_birthday");
                                        ucategory=person.getString("category");
                                    }
                                // shop_addressnew fills address, and the product key fills
                                // promoter, which insertrep sends back as prood.
                                state.setText(doornumber);
                                District.setText(ustreetname);
                                area.setText(uareaname);
                                ShopName.setText(ushop_name);
                                others.setText(""+uremailqty);
                                address.setText(ushop_address);
                                person.setText(ucontact_person);
                                mobile.setText(ucontact_no);
                                competitor.setText(ucompetitor);
                                complaint.setText(ucomplaint);
                                promoter.setText(uproduct);
                                distrrr.setText(udistrict);
                                stateee.setText(ustate);
                                totaloty.setText(utotalqty);
                                utilized.setText(uutilized);
                                landline.setText(upincode);
                                buildingstage.setText(ubuildingstage);
                                birthda.setText(ubday);
                                anniversar.setText(uanniv);
                                wifebirthday.setText(wife_birthday);
                                childbirhday.setText(child_birthday);


                                // Any other category, including DEALERS, ENG, MASON, ENDUSERS or
                                // an unexpected value, shows the anniversary and birthday rows.
                                // The spinner's selection is not set from ucategory.
                                if (ucategory.equals("RESIDENTIAL")||ucategory.equals("INDUSTRIAL")||ucategory.equals("COMMERCIAL")||ucategory.equals("GOVERNMENT")||ucategory.equals("MES")) {
                                    linanniv.setVisibility(View.GONE);
                                    linbirthday.setVisibility(View.GONE);
                                } else {
                                    linanniv.setVisibility(View.VISIBLE);
                                    linbirthday.setVisibility(View.VISIBLE);
                                }

                            }

                        }  catch (JSONException e) {
                            Context context = getApplicationContext();
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.fillallfield, null);
                            TextView tv = layout.findViewById(R.id.textView1);
                            tv.setText("Problem with internetq...");
                            tv.setTextColor(Color.WHITE);
                            Toast toast = new Toast(context);
                            toast.setView(layout);
                            toast.setGravity(Gravity.BOTTOM, 0, 0);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                            Context context = getApplicationContext();
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.fillallfield, null);
                            TextView tv = layout.findViewById(R.id.textView1);
                            tv.setText("Problem with internetw...");
                            tv.setTextColor(Color.WHITE);
                            Toast toast = new Toast(context);
                            toast.setView(layout);
                            toast.setGravity(Gravity.BOTTOM, 0, 0);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();

                    }
                });
                // Add your request to the app's one queue
                AppController.getInstance().addToRequestQueue(req);



            } catch (Exception e) {
                System.out.println("Exception : "+e.getMessage());
            }

            return null;
        }

    }

    /**
     * Spinner adapter over two parallel arrays. The row count comes from flags, and each row shows
     * flags[i] beside countryNames[i], so a countryNames shorter than flags throws
     * ArrayIndexOutOfBoundsException when a row past its end is drawn.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        int flags[];
        String[] countryNames;
        LayoutInflater inflter;

        public CustomAdapter(Context applicationContext, int[] flags, String[] countryNames) {
            this.context = applicationContext;
            this.flags = flags;
            this.countryNames = countryNames;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return flags.length;
        }

        /**
         * getItem and getItemId return placeholders, so the position passed to the selection
         * listener is the only usable key, and it indexes the activity's countryNames.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * A new row view is inflated on every call, and the recycled view passed in is not reused.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = inflter.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = view.findViewById(R.id.imageView);
            TextView names = view.findViewById(R.id.textView);
            icon.setImageResource(flags[i]);
            names.setText(countryNames[i]);
            return view;
        }
    }

}
