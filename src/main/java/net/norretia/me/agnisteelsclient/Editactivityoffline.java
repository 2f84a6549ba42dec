/*
 * Edits one locally stored customer site record and sends field data to a server. onCreate reads
 * the row whose id is stored under "idclin" in the "CLINTID" preferences and fills the form with
 * it. It sets up the date pickers and the category, brand, building-stage and competitor spinners,
 * whose lists depend on the state code in the "logcheck" preferences. Pressing enter writes the
 * form back to that same row and opens Offlineprojects. If a network is connected at start,
 * today's queued kilometre rows are joined into comma lists and posted by insertrepkilometer. The
 * other inner AsyncTask classes each post one form through Volley and share the progress dialog
 * field, and some fall back to storing a row locally when the reply is not "1".
 */
package net.norretia.me.agnisteelsclient;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The listeners and inner task classes read and write these fields directly, so one field often
 * links a UI callback to a later request or database write. Widgets are looked up once in
 * onCreate, and their text is read only when a save or request runs.
 */
public class Editactivityoffline extends Activity {
    Spinner spin;
    private TextView mTextMessage;
    ListView listView;
    /**
     * Opened read-only from mHelper and used only by the query in onCreate that loads the record
     * being edited.
     */
    SQLiteDatabase dataBase1;
    /**
     * Every inner task's onPreExecute replaces mProgressDialog, so each dismiss() in a callback
     * closes the dialog made by the most recent task, not necessarily its own.
     */
    ProgressDialog mProgressDialog,mProgressDialog2,progressDialog;
    offlinecustomerinsertnew mHelper;
    EditText state,District,area,address,distrrr,stateee,person,mobile,complaint,competitor,others,promoter
            ,landline,buildingstage,totaloty,utilized,kmty;
    AutoCompleteTextView ShopName,birthda,anniversar,sitename,childbirhday,wifebirthday;
    String Statenamex;
    Button enter,done;
    /**
     * Chooses which image view onActivityResult fills: 1 is im, 2 is im1, 3 is im2 and 4 is
     * imview. Any other value, including the initial 0, means a returned image is ignored.
     */
    int i = 0;
    /**
     * Starts as "INDIVIDUAL" and is replaced by the label text of radiom or radiofm1 when either
     * is clicked.
     */
    String malefemalee = "INDIVIDUAL";
    String malefemal;
    String category;
    CheckBox radioMale1, radioFemale1;
    RadioButton  radiom,radiofm1;
    /**
     * The request codes are matched in the switch in onActivityResult to tell a gallery pick from
     * a camera capture.
     */
    private final int PICK_IMAGE_REQUEST = 111;
    private final int REQUEST_CAPTURE_IMAGE = 100;
    String URL = "http://app.example/gageandroidvive/uploaddd.php?";
    Uri filePath;
    LinearLayout siteinsert,siteupdate,linanniv,linbirthday,linbirthwife,linchild;
    Button choose;
    String sendbase64hfff = "";
    String sendbase64 = "";
    String sendbase64e = "";
    String sendbase64f = "";
    String sendbase64h= "";
    String sendbase64hkm= "";
    String sendbase64hen= "";
    String ptqty = "";
    String ptqtype = "";
    String ptqsize = "";
    String repidd = "";
    String shopnamess = "";
    String latitu = "";
    String logitue = "";
    String statusshop = "";
    String shopphoto = "";
    String sertype= "";
    String proname = "";
    String ptna = "";
    String ptnam = "";
    String ptnatype = ""; String ptnamsize = "";
    String  psertype = "" ;
    /**
     * fir is set by the radioMale1 checkbox and sec by radioFemale1, and only when the box is
     * checked after the click.
     */
    String fir = "" , sec = "";
    ArrayList<ExpensesBean> arrayList = new ArrayList<>();
    String prood = "Select Brand type";
    String fontPath = "fonts/Smoolthan Bold.otf";
    Typeface font;
    private SQLiteDatabase dataBaseshop;

    String onclickedx,datetoserver;
    /**
     * Sent as the "status" parameter and also stored in the offline shop and kilometre rows when
     * an upload does not succeed.
     */
    int status = 0;
    MyLocation appLocationService;
    Boolean isInternetPresent = false;
    private shopaddoffline mHelpershop;
    ImageView imview,image,im,im1,im2;
    private SQLiteDatabase dataBasekilo;
    private kilometeroffline mHelperkilo;
    /**
     * These are refreshed from the current calendar each time a date field is tapped, so every
     * picker opens on today's date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    Calendar c;
    EditText shoppna;
    private SQLiteDatabase dataBasecus;
    private offlinecustomerinsertnew mHelpercus;
    Bitmap bitmap1,bitmap,bitmap2,bitmap3;
    String formattedDate,formattedTime;

    private RadioButton radioSexButton1;
    private RadioGroup radioSexGroup1;
    private String[]  selectspcility = {},selectspcilityidd = {},disprod = {},disprod1 = {},selectspcility1 = {},selectspcility2 = {}
            ,selectspcility1ddd = {},selectspcility2ddd = {};
String doornumber;
    int spppe = 0;
    TextView geoloaction;
Spinner edtSearch;
 String exppdt;
Button upload;
/**
 * Index 0 is a prompt. The buildspin listener copies the entry at the selected position into
 * buildingarray, so the save stores the prompt text when nothing else is chosen.
 */
String[] buildstagee = new String[]{"CHOOSE BUILDING STAGE","New base","Base","Pillar","Lindal","Roof","First Floor Pillar","First Floor Lindle","First Floor Roof","Second Floor Lindle","Second Floor Roof","Third Floor Pillar","Third Floor Lindle","Third Floor Roof","Fourth Floor Pillar","Fourth Floor Lindle","fourth Floor Roof"};

    /**
     * Category labels for spin, with index 0 as the prompt that the enter listener refuses. The
     * radio listeners replace this array, and the spin listener reads the field at selection time,
     * so the position always maps into the current array.
     */
    String[] countryNames = new String[]{"CHOOSE CATEGORY TYPE","RESIDENTIAL","INDUSTRIAL","COMMERCIAL","GOVERNMENT","MES","DEALERS","ENG","MASON","ENDUSERS"};
    /**
     * Must have the same length as countryNames, because CustomAdapter counts rows from flags but
     * labels them from countryNames. Ten flags with ten names gives ten rows, each with a label.
     */
    int[] flags = new int[]{R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo};

    private RadioButton typefrbutton;
    String typefrr = "";
    String	insetlastid;
    /**
     * Brand list used when the state code is "TN". The brandspin listener indexes this same array
     * by position, so the adapter and the listener have to be given the same array.
     */
    String[] TN = new String[]{
            "CHOOSE BRAND","Vela","SPA","SSI","Ashok","Primegold","Om Sai","Boss","Goyal Power","Best","Pmp","Bright","Jeppiar",
            "Goyal power","Ashok","Speed","Pon Surya","Kamdenu","Macho","Dura strong","Triple power..","Magnum","Indrola","Ogun","Ferron","Arise","Vela",
            "Ashok","Pss TMT","Best","SPA","SSI","Prime Gold","Tata","AGNI","JSW","Ran-India","Kiscol","I steel","Amman","Aishwaryam",
            "Jindal Panther","Durga","VIZAG","Sail","ARS","Adhthiya","BMD (500 D)","Tirumala","Kamadenu","Kamachi","JR","DSRM","Viki","Suryadev",
            "Pulkit","Thulsiyan","Andavar","NGA","GBR","Sumangala",};
    /**
     * Brand list for state code "KE". The listener indexes KE with the spinner position, matching
     * the adapter set in onCreate.
     */
    String[] KE = new String[]{
            "CHOOSE BRAND","Thirumala","Jindal","Sail SQR","Thulsyan","Metcon","Gowri","Essar","Dsrm, CHfe, Surabhi","Jindal, Thulsyan",
            "Mascom","Paragon","Hi life","Magna","Appolo","Tata","PEEKAY 500 D","JSW","AGNI","vizag","Minar","KAIRALI","Premium","Pulkit",
            "PRINCE","Sumangala","Kamachi","Malabar","ARS","Tirumala","Kalliyath","Bharathi","Steel X","Kenza","METCON","B Path","Gao",
            "Ogun","Royal TMT","Vajaram TMT","Steel Max","Sastha","AP","Ernad"};

    /**
     * Brand list for state code "AN". In onCreate and in the brandspin listener, "AN" is paired
     * with this array.
     */
    String[] AP = new String[]{
            "CHOOSE BRAND","Jindal panther","JSW","AGNI","Tata","Sail","Vizag","ARS","Tirumala","Jindal","Radha",
            "Kamadenu","pulkit","MS Life","kay2", "Shree","Rajaram"};
    /**
     * Brand list for state code "KA". Each entry keeps its spacing exactly, because the selected
     * string is stored as it is.
     */
    String[] KA = new String[]{
            "CHOOSE BRAND","BMD ","Durostrong","Pulkit","R D Tmt","megha Tmt","Maharshigold","TMC","Radha TMT","Apple ","Index ",
            "VRKP","Jindal 550","India Gold ","Shri Rama ","Om Sai","BMD","RD ","Magna","Pulkit TMT","Amba shakthi","Tata","JSW",
            "AGNI","Isteel","Indus","SK","MS Life","Kamatchi","KAMADENU","Turbo","Prime Gold","Sunvick","Meenakshi","A one gold",
            "Bangalore  local","Raipur","MAGNUM","SRMB","Sumangala","President","Jindal","Hindpur","BMM","ADRI GOLD","Gopala TMT","Kay 2","Apex","Goa","Hyderabad"};

    /**
     * Competitor lists per state. Like the brand lists, the compspin listener indexes the array
     * that matches Statenamex, and index 0 is the prompt.
     */
    String[] TNc = new String[]{
            "CHOOSE COMPETITOR","Tata","JSW","Ran-India","Kiscol","I steel","Amman","Aishwaryam",
            "Jindal Panther","Durga","VIZAG","Sail","ARS","Adhthiya","BMD (500 D)","Tirumala","Kamadenu",
            "Kamachi","JR","DSRM","Viki","Suryadev","Pulkit","Thulsiyan","Andavar","NGA","GBR",
            "Sumangala"};

    String[] KEc = new String[]{
            "CHOOSE COMPETITOR","Tata","PEEKAY 500 D","JSW","vizag","Minar","KAIRALI","Premium","Pulkit","PRINCE","Sumangala","Kamachi","Malabar",
            "ARS","Tirumala","Kalliyath","Bharathi","Steel X","Kenza","METCON","B Path","Gao","Ogun","Royal TMT","Vajaram TMT","Steel Max","Sastha","AP","Ernad"};

    String[] KAc = new String[]{
            "CHOOSE COMPETITOR","Agni","Kamadhenu","SK super TMT","BMM steel","Amba Shakthi","VRKP","Megna","Sree Ram",
            "Tata","JSW","Isteel","Indus","SK","MS Life","Kamatchi","KAMADENU","Turbo","Prime Gold","Sunvick","Meenakshi",
            "A one gold","Bangalore  local","Raipur","MAGNUM","SRMB","Sumangala","President","Jindal","Hindpur","BMM","ADRI GOLD",
            "Gopala TMT","Kay 2","Apex","Goa","Hyderabad"};

    String[] APc = new String[]{
            "CHOOSE COMPETITOR","Jindal panther","JSW","Tata","Sail","Vizag","ARS","Tirumala"
            ,"Jindal","Radha","Kamadenu","pulkit","MS Life","kay2", "Shree","Rajaram"};
    String[] item;
    String[] subs;
    String userid,user_idx;
    String exsnew ="";
    private ArrayList<scheduleItemBean> arrlistItems = new ArrayList<>();
    private RadioGroup radiosegroup;
    private RadioButton radiosegroupbutton,classsbutton;
    private RadioGroup classs;
    /**
     * Comma-joined values built from today's kilometre rows in onCreate. repidkm, photokm,
     * statuskm and timing become the body of insertrepkilometer.
     */
    String repidkm="",latitudekm="",longitudekm="",statuskm="",photokm="",timing="";
RadioButton radioFemale2,radioFemale23,radioMale2;
String[] List1,List;
    /**
     * Category spinner adapter that shows an icon and a label per row. getItem returns null and
     * getItemId returns 0, so selection listeners work only from the position.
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
            // The row count comes from flags, not from the names, so both arrays passed in must be
            // equally long or getView will index past the end of the shorter one.
            return flags.length;
        }
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, so the view the spinner passes in is never
            // reused.
            view = inflter.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = view.findViewById(R.id.imageView);
            TextView names = view.findViewById(R.id.textView);
            icon.setImageResource(flags[i]);
            names.setText(countryNames[i]);
            return view;
        }
    }
    /**
     * Text-only spinner adapter used for the brand lists. Only the label is set, and the image
     * view keeps what the layout gives it.
     */
    public class CustomAdapter1 extends BaseAdapter {
        Context context;
        int flags[];
        String[] countryNames;
        LayoutInflater inflter;
        public CustomAdapter1(Context applicationContext, String[] flags) {
            this.context = applicationContext;
            this.countryNames = flags;
            inflter = (LayoutInflater.from(applicationContext));
        }
        @Override
        public int getCount() {
            // The count comes from the single string array, so every position has a label.
            return countryNames.length;
        }
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = inflter.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = view.findViewById(R.id.imageView);
            TextView names = view.findViewById(R.id.textView);
            names.setText(countryNames[i]);
            return view;
        }
    }
    /**
     * Text-only adapter used for building stages. Being static, it holds no reference to the
     * enclosing activity.
     */
    public static class CustomAdapter2 extends BaseAdapter {
        Context context;
        int flags[];
        String[] countryNames;
        LayoutInflater inflter;
        public CustomAdapter2(Context applicationContext, String[] flags) {
            this.context = applicationContext;
            this.countryNames = flags;
            inflter = (LayoutInflater.from(applicationContext));
        }
        @Override
        public int getCount() {
            return countryNames.length;
        }
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = inflter.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = view.findViewById(R.id.imageView);
            TextView names = view.findViewById(R.id.textView);
            names.setText(countryNames[i]);
            return view;
        }
    }
    /**
     * Text-only adapter used for the competitor lists. It works the same way as CustomAdapter1 but
     * is a separate class.
     */
    public class CustomAdapter3 extends BaseAdapter {
        Context context;
        int flags[];
        String[] countryNames;
        LayoutInflater inflter;
        public CustomAdapter3(Context applicationContext, String[] flags) {
            this.context = applicationContext;
            this.countryNames = flags;
            inflter = (LayoutInflater.from(applicationContext));
        }
        @Override
        public int getCount() {
            return countryNames.length;
        }
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = inflter.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = view.findViewById(R.id.imageView);
            TextView names = view.findViewById(R.id.textView);
            names.setText(countryNames[i]);
            return view;
        }
    }
    /**
     * This block of fields feeds the insertcus request body. Only insertcus's getParams reads
     * them, so their current values are what gets posted.
     */
    String repidcus = "",	sifnammed = "";
    String  brandus = "";
    String contnum="";
    /**
     * Both start at 0.0 and are set only by statusCheck when the GPS provider is enabled.
     * Otherwise the label in onCreate shows "0.0,0.0" and requests send 0.0.
     */
    Double latitude = 0.0 , longitude = 0.0;
    String builstage="";
String districii = "";
    String stateeee = "";
    String child_birthday;
    String wife_birthday;
    String uid;
    String uanniv,uareaname,ubday,ubuildingstage,ucategory,ucompetitor,ucomplaint,ucontact_no,ucontact_person,udistrict,upincode;
    String uproduct,uremailqty,ushop_address,ushop_addressnew,ushop_name,ustate,ustreetname,utotalqty,uutilized;
    String ShopNameid,disid,editcompetitor,jsonResponse,stateid;
    String timingtwo = "";
    String buildingarray,brandarray,comparray;
    String steteid = "";
    String siiiphh = "";
    String timsite = "";
    String shopnamesscus = "";
    String latituz = "";
    String logituez = "";
    String catat = "";
    String flatt = "";
    String streetd = "";
    String areaee = "";
    String cityy = "";
    String pcincodee = "";
    String phooo = "";
    String outtimsite = "";
    String contacee = "";
    String lstidd = "";
    String reqqty = "";
    String lastallid = "0";
/**
 * The order matters. Layout and views come first, then the stored record is loaded, then the
 * listeners, then the kilometre upload, the spinners, location, and finally the save button.
 */
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window feature has to be requested before setContentView, or the framework rejects the
    // request.
    requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_mainnew);
    geoloaction = findViewById(R.id.geoloaction);
    im = findViewById(R.id.im);
    im1 = findViewById(R.id.im1);
im2 = findViewById(R.id.im2);
 done = findViewById(R.id.done1);
 enter = findViewById(R.id.submitbtn);
    ShopName = findViewById(R.id.ShopName);
    state =  findViewById(R.id.state);
    District=  findViewById(R.id.District);
    area=  findViewById(R.id.area);
    address=  findViewById(R.id.address);
    sitename=  findViewById(R.id.sitename);
    person=  findViewById(R.id.person);
    mobile=  findViewById(R.id.mobile);
    competitor=  findViewById(R.id.competitor);
    complaint=  findViewById(R.id.complaint);
    landline=  findViewById(R.id.landline);
    promoter=  findViewById(R.id.promoter);
    distrrr=  findViewById(R.id.Distr);
    stateee=  findViewById(R.id.statee);
    totaloty=  findViewById(R.id.totaloty);
    utilized=  findViewById(R.id.utilized);
    birthda=  findViewById(R.id.birthda);
    anniversar=  findViewById(R.id.anniversar);
    others =  findViewById(R.id.others);
    childbirhday=  findViewById(R.id.childbirhday);
    wifebirthday=  findViewById(R.id.wifebirthday);
    buildingstage =  findViewById(R.id.buildingstage);
    siteinsert =  findViewById(R.id.siteinsert);
    siteupdate =  findViewById(R.id.siteupdate);
    linanniv =  findViewById(R.id.linanniv);
    linbirthday =  findViewById(R.id.linbirthday);
    linbirthwife =  findViewById(R.id.linbirthwife);
    linchild =  findViewById(R.id.linchild);
    // The helper's database holds the customer table, which is both loaded here and updated by the
    // enter listener.
    mHelper = new offlinecustomerinsertnew(getApplicationContext());
    dataBase1 = mHelper.getReadableDatabase();
    // Statenamex picks the brand and competitor lists below. If no value is saved it is empty and
    // matches none of the four state codes.
    final SharedPreferences preferencestatr = getApplicationContext().getSharedPreferences("logcheck", Context.MODE_PRIVATE);
    Statenamex = preferencestatr.getString("state", "");
    final SharedPreferences preferenceid = getApplicationContext().getSharedPreferences("CLINTID", Context.MODE_PRIVATE);
    // user_idx is the key of the row being edited, and it defaults to "0" when nothing is saved.
    user_idx = preferenceid.getString("idclin","0");
    // Every row whose id equals user_idx is copied into the form. Each pass overwrites the fields,
    // so with duplicate ids the last row returned wins, and with no match the fields keep their
    // layout text.
    Cursor cursor2 = dataBase1.rawQuery("SELECT * FROM shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF where id=?", new String[]{user_idx});
    if (cursor2.moveToFirst()) {
        do {
            // The three calls on state overwrite one another in turn, so state ends up showing the
            // "flat" column. That is also the column the save writes state back into.
            state.setText(cursor2.getString(cursor2.getColumnIndex("id")));
            state.setText(cursor2.getString(cursor2.getColumnIndex("category")));
            ShopName.setText(cursor2.getString(cursor2.getColumnIndex("shopname")));
            state.setText(cursor2.getString(cursor2.getColumnIndex("flat")));
            District.setText(cursor2.getString(cursor2.getColumnIndex("street")));
            area.setText(cursor2.getString(cursor2.getColumnIndex("area")));
            address.setText(cursor2.getString(cursor2.getColumnIndex("city")));
            distrrr.setText(cursor2.getString(cursor2.getColumnIndex("district")));
            stateee.setText(cursor2.getString(cursor2.getColumnIndex("state")));
            landline.setText(cursor2.getString(cursor2.getColumnIndex("pincode")));
            person.setText(cursor2.getString(cursor2.getColumnIndex("contper")));
            // The form-to-column pairs here, such as mobile to "contactname" and landline to
            // "pincode", mirror the ContentValues keys in the enter listener, so a change to one
            // mapping needs the same change to the other.
            mobile.setText(cursor2.getString(cursor2.getColumnIndex("contactname")));
            competitor.setText(cursor2.getString(cursor2.getColumnIndex("competetior")));
            complaint.setText(cursor2.getString(cursor2.getColumnIndex("complaint")));
            buildingstage.setText(cursor2.getString(cursor2.getColumnIndex("building")));
            promoter.setText(cursor2.getString(cursor2.getColumnIndex("brandused")));
            totaloty.setText(cursor2.getString(cursor2.getColumnIndex("reqoyt")));
            utilized.setText(cursor2.getString(cursor2.getColumnIndex("utiqty")));
            others.setText(cursor2.getString(cursor2.getColumnIndex("remqty")));
            birthda.setText(cursor2.getString(cursor2.getColumnIndex("birthday")));
            anniversar.setText(cursor2.getString(cursor2.getColumnIndex("anniver")));
        } while (cursor2.moveToNext());
    }
    // Closed once the loop is done, before the listeners are set up, so the cursor is not held for
    // the life of the activity.
    cursor2.close();
// The birthday picker writes a zero-padded year-month-day string into the field and into the
// shared datetoserver field.
birthda.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivityoffline.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker gives a zero-based month, hence the +1. For monthOfYear 2 and
                        // day 5 the first branch runs and produces year + "-03-05". For
                        // monthOfYear 10 and day 5 the third branch gives year + "-11-05".
                        if(monthOfYear + 1 < 10 && dayOfMonth < 10){
                            // datetoserver is shared by all four pickers and only records the last
                            // date chosen in any of them.
                            datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                            birthda.setText(datetoserver);

                        }
                        else if(monthOfYear + 1 < 10)
                        {
                            datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                            birthda.setText(datetoserver);

                        }
                        else if(dayOfMonth < 10)
                        {
                            datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                            birthda.setText(datetoserver);

                        }
                        else {
                            datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            birthda.setText(datetoserver);

                        }

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
});
    // Same padding logic as the birthday picker, applied to the anniversary field.
    anniversar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivityoffline.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            if(monthOfYear + 1 < 10 && dayOfMonth < 10){
                                datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                anniversar.setText(datetoserver);

                            }
                            else if(monthOfYear + 1 < 10)
                            {
                                datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                anniversar.setText(datetoserver);

                            }
                            else if(dayOfMonth < 10)
                            {
                                datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                anniversar.setText(datetoserver);

                            }
                            else {
                                datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                anniversar.setText(datetoserver);

                            }

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    });
    // Same padding logic again, writing into the child birthday field.
    childbirhday.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivityoffline.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            if(monthOfYear + 1 < 10 && dayOfMonth < 10){
                                datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                childbirhday.setText(datetoserver);

                            }
                            else if(monthOfYear + 1 < 10)
                            {
                                datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                childbirhday.setText(datetoserver);

                            }
                            else if(dayOfMonth < 10)
                            {
                                datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                childbirhday.setText(datetoserver);

                            }
                            else {
                                datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                childbirhday.setText(datetoserver);

                            }

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    });
    // Same padding logic again, writing into the wife birthday field.
    wifebirthday.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(Editactivityoffline.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            if(monthOfYear + 1 < 10 && dayOfMonth < 10){
                                datetoserver = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                wifebirthday.setText(datetoserver);

                            }
                            else if(monthOfYear + 1 < 10)
                            {
                                datetoserver = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                                wifebirthday.setText(datetoserver);

                            }
                            else if(dayOfMonth < 10)
                            {
                                datetoserver = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                                wifebirthday.setText(datetoserver);

                            }
                            else {
                                datetoserver = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                wifebirthday.setText(datetoserver);

                            }

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    });
// The accumulators are emptied before the rows are read, so values from an earlier onCreate are
// never joined onto this upload.
repidkm = "";
photokm = "";
statuskm = "";
latitudekm = "";
longitudekm = "";
timing = "";
mHelperkilo = new kilometeroffline(getApplicationContext());
dataBasekilo = mHelperkilo.getWritableDatabase();
// True when any network interface reports CONNECTED. That alone decides whether the upload is
// attempted, without contacting the server first.
isInternetPresent = isConnectingToInternet();

if(isInternetPresent == true) {
    // collect today's offline kilometre entries and upload them as comma-separated lists
    runOnUiThread(new Runnable() {


        @Override
        public void run() {
            // Today's date in yyyy-MM-dd matches the "datee" value that insertrepgshop stores, so
            // the query picks up only rows queued today.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDateandTime = sdf.format(new Date());

            // The date is spliced straight into the SQL text. This is a plain read on the main
            // thread, since runOnUiThread called from onCreate runs the block at once.
            Cursor cursor = dataBasekilo.rawQuery("SELECT * FROM kilomfetbfexrtadffbldec WHERE datee='" + currentDateandTime + "' ", null);
            if (cursor.moveToFirst()) {
                do {
                    String repid = cursor.getString(cursor.getColumnIndex("repid"));
                    String photo = cursor.getString(cursor.getColumnIndex("photo"));
                    String status = cursor.getString(cursor.getColumnIndex("status"));
                    String latit = cursor.getString(cursor.getColumnIndex("latt"));
                    String longit = cursor.getString(cursor.getColumnIndex("longg"));
                    String time = cursor.getString(cursor.getColumnIndex("time"));
                    // Each row adds its value plus a comma. With two rows whose repid is 7 and 9,
                    // repidkm becomes "7,9," before trimming.
                    repidkm = repidkm + repid + ",";
                    photokm = photokm + photo + ",";
                    statuskm = statuskm + status + ",";
                    latitudekm = latitudekm + latit + ",";
                    longitudekm = longitudekm + longit + ",";
                    timing = timing + time + ",";
                } while (cursor.moveToNext());

            }
            cursor.close();

            // A comma is present only if at least one row was read, so an empty day sends nothing.
            // Only the four lists that insertrepkilometer posts have their trailing comma cut.
            if (repidkm.contains(",")) {
                repidkm = repidkm.substring(0, repidkm.length() - 1);
                photokm = photokm.substring(0, photokm.length() - 1);
                statuskm = statuskm.substring(0, statuskm.length() - 1);
                timing = timing.substring(0, timing.length() - 1);
                // The task's reply handler deletes today's rows only when the server answers "1",
                // so on failure the rows stay for the next attempt.
                new insertrepkilometer().execute("");

            }

        }
    });
}
//shopdata
    repidd = "";
    // The shop upload fields are reset here. In the code shown, only the offline paths of the
    // tasks use the shop database opened next.
    shopnamess = "";
    statusshop ="";
    latitu = "";
    logitue = "";
shopphoto = "";
    timingtwo = "";
    mHelpershop = new shopaddoffline(getApplicationContext());
    dataBaseshop =mHelpershop.getWritableDatabase();
    isInternetPresent = isConnectingToInternet();

    radioMale1 = findViewById(R.id.radioMale1);
    radioFemale1 = findViewById(R.id.radioFemale1);
    radiom = findViewById(R.id.male1) ;
    radiofm1 = findViewById(R.id.female1) ;
    // spin gets the full ten-item category list first. The radiom and radiofm1 listeners later
    // swap in a shorter or a full list.
    spin = findViewById(R.id.spin);
      Spinner brandspin = findViewById(R.id.brandspin);
      Spinner buildspin = findViewById(R.id.buildspin);
      Spinner compspin = findViewById(R.id.compspin);
 final CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
    spin.setAdapter(customAdapter);
    buildspin.setAdapter(new CustomAdapter2(getApplicationContext(), buildstagee));
    buildspin.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The stage text at the selected position is stored as buildingarray, which
                    // the save writes into the "building" column.
                    buildingarray = buildstagee[i];
                    System.out.println("cat--1"+buildingarray);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
 // The state code chooses the brand and competitor arrays, sets steteid, and fills the state field
 // with the state's full name, overriding the value loaded from the row. Any other code leaves
 // both spinners without an adapter, so brandarray and comparray stay null and are saved as null.
 if(Statenamex.equals("TN")) {
     brandspin.setAdapter(new CustomAdapter1(getApplicationContext(),TN));
     steteid = "1";
     stateee.setText("Tamilnadu");
     compspin.setAdapter(new CustomAdapter3(getApplicationContext(),TNc));
 }
 else if(Statenamex.equals("KE")){
         brandspin.setAdapter(new CustomAdapter1(getApplicationContext(),KE));
     steteid = "4";
     stateee.setText("Kerala");
     compspin.setAdapter(new CustomAdapter3(getApplicationContext(),KEc));
 }
 else if(Statenamex.equals("AN")){
         brandspin.setAdapter(new CustomAdapter1(getApplicationContext(),AP));
     steteid = "3";
     stateee.setText("Andhra Pradesh");
     compspin.setAdapter(new CustomAdapter3(getApplicationContext(),APc));
 }

    else if(Statenamex.equals("KA")){
brandspin.setAdapter(new CustomAdapter1(getApplicationContext(),KA));
     steteid = "16";
     stateee.setText("Karnataka");
compspin.setAdapter(new CustomAdapter3(getApplicationContext(),KAc));
}
    brandspin.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This print runs before the assignment below, so it shows the previous brand, not
                // the one just selected.
                System.out.println("cat--1"+brandarray);

                if(Statenamex.equals("TN")) {
                    // The brand string is taken by position from the same state array the adapter
                    // was built from, so the two must stay paired.
                    brandarray = TN[i];
                }
                else if(Statenamex.equals("KE")) {
                    brandarray = KE[i];
                }
                else if(Statenamex.equals("AN")) {
                    brandarray = AP[i];
                }
                else if(Statenamex.equals("KA")) {
                    brandarray = KA[i];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    compspin.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    System.out.println("cat--1"+brandarray);
                    if(Statenamex.equals("TN")) {
                        // comparray holds the competitor string and is saved into "competetior".
                        // The competitor text field filled in onCreate is not what gets saved.
                        comparray = TNc[i];
                    }
                    else if(Statenamex.equals("KE")) {
                        comparray = KEc[i];
                    }
                    else if(Statenamex.equals("AN")) {
                        comparray = APc[i];
                    }
                    else if(Statenamex.equals("KA")) {
                        comparray = KAc[i];
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
System.out.println("cat--1"+category);
    // radiom limits the categories to the first seven entries. A new adapter is set so the spinner
    // redraws with the shorter list, and the spin listener then indexes the new countryNames.
    radiom.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            malefemalee = radiom.getText().toString();
            countryNames = new String[]{"CHOOSE CATEGORY TYPE", "RESIDENTIAL", "INDUSTRIAL", "COMMERCIAL", "GOVERNMENT", "MES", "DEALERS"};
           // Seven flags match the seven names, because CustomAdapter takes its row count from
           // flags.
           flags = new int[]{R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo};
           CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
            customAdapter.notifyDataSetChanged();
            spin.setAdapter(customAdapter);
            System.out.println("malefemalee--"+malefemalee);
        }
    });
    spin.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // category is the text at the selected position of whatever countryNames array
                    // is current. The enter listener compares it with the prompt text.
                    category = countryNames[i];
                    System.out.println("cat--1"+category);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
    radiofm1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            malefemalee = radiofm1.getText().toString();
            // radiofm1 restores the full ten-entry category list together with ten matching flags.
            countryNames = new String[]{"CHOOSE CATEGORY TYPE","RESIDENTIAL","INDUSTRIAL","COMMERCIAL","GOVERNMENT","MES","DEALERS","ENG","MASON","ENDUSERS"};
           flags = new int[]{R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo, R.drawable.arslooogo,R.drawable.arslooogo, R.drawable.arslooogo};
           CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
            customAdapter.notifyDataSetChanged();
            spin.setAdapter(customAdapter);
        }
    });
    radioFemale1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // sec changes only when the box ends up checked. Unchecking leaves the earlier value
            // in place.
            if(radioFemale1.isChecked())
            {
                sec = "Others";
            }
        }
    });
    radioMale1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(radioMale1.isChecked())
            {
                fir = "BARS AND RODS";
            }
        }
    });


    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    // If neither location permission is granted, latitude and longitude stay 0.0. Otherwise
    // statusCheck reads a position or asks to turn GPS on.
    if (ActivityCompat.checkSelfPermission(Editactivityoffline.this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Editactivityoffline.this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
        // without location permission the location lookup is skipped
    } else if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
        // Both branches call statusCheck. The else branch also catches exceptions so a failed
        // location lookup does not stop onCreate.
        statusCheck();
    }
    else {
        try {
            statusCheck();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    // The label shows the coordinates at this moment. It is not refreshed later, even if GPS is
    // enabled afterwards.
    geoloaction.setText("geolocation : "+longitude+","+latitude);
    listView = findViewById(R.id.listview1);
    listView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Stops the parent from taking touch events while the list is touched, so the list can
            // scroll inside a scrolling parent.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    });
    // arrayList is emptied here, before the save listener is attached.
    arrayList.clear();

    enter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // If category is still the prompt text, nothing is saved and a custom toast asks for a
            // category.
            if(category.equals("CHOOSE CATEGORY TYPE")){
                Context context = getApplicationContext();
                LayoutInflater inflater = getLayoutInflater();
                View customView = inflater.inflate(R.layout.fillallfield,null);
                TextView textView = customView.findViewById(R.id.textView1);
                textView.setText("Choose Category");
                textView.setTextColor(Color.WHITE);
                Toast toast = new Toast(context);
                toast.setView(customView);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            } else {
                // A new writable helper is opened for each save and closed right after the update.
                mHelpercus = new offlinecustomerinsertnew(Editactivityoffline.this);
                dataBasecus = mHelpercus.getWritableDatabase();
                SimpleDateFormat dfss = new SimpleDateFormat("HH:mm:ss");
                String nowTime = dfss.format(new Date());
                ContentValues values = new ContentValues();
                // These keys must match the columns that onCreate reads into the same widgets, or
                // an edited value would land in a different column from the one it was loaded
                // from.
                values.put("flat", state.getText().toString());
                values.put("street", District.getText().toString());
                values.put("area", area.getText().toString());
                values.put("shopname", ShopName.getText().toString());
                values.put("category", "" + category);
                values.put("city", address.getText().toString());
                values.put("contper", person.getText().toString());
                values.put("contactname", mobile.getText().toString());
                values.put("pincode", landline.getText().toString());
                values.put("remqty", others.getText().toString());
                values.put("reqoyt", totaloty.getText().toString());
                values.put("utiqty", utilized.getText().toString());
                values.put("district", distrrr.getText().toString());
                values.put("state", stateee.getText().toString());
                // The competitor, brand and building values come from the spinner selections, not
                // the text fields loaded in onCreate. A spinner left at position 0 stores its
                // prompt string.
                values.put("competetior", comparray);
                values.put("birthday", "" + birthda.getText().toString());
                values.put("anniver", "" + anniversar.getText().toString());
                    values.put("brandused", brandarray);
                    values.put("building", buildingarray);
                    values.put("complaint", "" + complaint.getText().toString());
                    // Updates only rows whose id equals user_idx. If no row matches, nothing
                    // changes, yet the success toast and navigation below still run.
                    dataBasecus.update("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", values, "id = ?", new String[]{user_idx});
                    dataBasecus.close();
                    final Toast toast3 = Toast.makeText(Editactivityoffline.this,"Customer data updated",Toast.LENGTH_SHORT);
                    toast3.show();
                    // This activity stays on the back stack because it is not finished after
                    // starting Offlineprojects.
                    Intent in = new Intent(getApplicationContext(),Offlineprojects.class);
                    startActivity(in);
                }
        }
    });

   }
    //++++++++++++++++++++Shopimeage++++++++++++++++++++++++
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // The request code picks gallery or camera handling, and the field i picks which of the
        // four image views receives the bitmap.
        switch (requestCode) {
            case PICK_IMAGE_REQUEST:
                // The image is handled only when the result is RESULT_OK and carries a data URI. A
                // cancelled pick leaves the current bitmap and view unchanged.
                if (requestCode == this.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && result != null && result.getData() != null) {
                    filePath = result.getData();
                    try {
                        if (i == 1) {
                            // The full image is decoded from the content URI. Any decoding failure
                            // is printed and the view keeps its previous image.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                            im.setImageBitmap(bitmap);
                        } else if (i == 2) {
                            bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                            im1.setImageBitmap(bitmap1);
                        } else if (i == 3) {
                            bitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                            im2.setImageBitmap(bitmap2);
                        }else if (i == 4) {
                            bitmap3 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                            imview.setImageBitmap(bitmap3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE_IMAGE:
                // The camera path needs a result with extras and reads the bitmap from the "data"
                // extra.
                if (requestCode == this.REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK && result != null && result.getExtras() != null) {
                    if (i == 1) {
                        bitmap = (Bitmap) result.getExtras().get("data");
                        im.setImageBitmap(bitmap);
                    } else if (i == 2) {
                        bitmap1 = (Bitmap) result.getExtras().get("data");
                        im1.setImageBitmap(bitmap1);
                    } else if (i == 3) {
                        bitmap2 = (Bitmap) result.getExtras().get("data");
                        im2.setImageBitmap(bitmap2);
                    }else if (i == 4) {
                        bitmap3 = (Bitmap) result.getExtras().get("data");
                        imview.setImageBitmap(bitmap3);
                    }
                }
                break;

        }

    }


    //-------------------------------------------------service----location
    public boolean isConnectingToInternet() {
        // Walks through every network the connectivity service reports and returns at the first
        // one in the CONNECTED state. If the service or the list is null, the method returns
        // false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * If the GPS provider is disabled, the user is offered the settings screen. Otherwise the
     * coordinates are read at once from a GPSTracker, and that is the only place latitude and
     * longitude are set.
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE );
        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            buildAlertMessageNoGps();
        } else {
            GPSTracker gpsTracker = new GPSTracker(Editactivityoffline.this);
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
    }

    private void buildAlertMessageNoGps() {
        // The dialog cannot be cancelled by tapping outside it, so the user has to answer Yes or
        // No.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Yes opens the system location settings. This activity stays open and
                        // does not re-check GPS when the user returns.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        // Choosing No closes this activity as well as the dialog.
                        finish();
                    }
                })
        ;
        final AlertDialog alert = builder.create();
        alert.show();
    }
    //--------
    @SuppressLint("StaticFieldLeak")
    class insertcus extends AsyncTask<String, String, String> {

        /**
         * insertcus shows a dialog that cannot be cancelled and then queues a Volley POST of the
         * insertcus-only fields. Its reply handler clears the form and the local customer
         * database.
         */
        @SuppressLint("WrongThread")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivityoffline.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
        @Override
        protected String doInBackground(String... voids) {
            // doInBackground only queues the request and returns at once. Volley runs the network
            // call itself and delivers the callbacks on the main thread, so the dialog is closed
            // only by those callbacks.
            update();
            return null;
        }

        //updated to database
        private void update() {

            @SuppressLint("NewApi") StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://sync.app.example/android/offlinearscustomer1.php",
                    new Response.Listener<String>() {
                        @SuppressLint("WrongThread")
                        @Override
                        public void onResponse(String response) {
                            System.out.println("--response--" + response);
                                // The exact string "1" counts as success. Any other body goes to
                                // the else branch, which clears the same state.
                                if (response.equals("1")) {
                                    mProgressDialog.dismiss();

                                    Context context = getApplicationContext();
                                    LayoutInflater inflater = getLayoutInflater();
                                    View customView = inflater.inflate(R.layout.fillallfield, null);
                                    TextView textView = customView.findViewById(R.id.textView1);
                                    textView.setText("SITE VISITED UPLOADED SUCCESSFULLY");
                                    textView.setTextSize(16);
                                    textView.setTextColor(Color.WHITE);
                                    Toast toast = new Toast(context);
                                    toast.setView(customView);
                                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.show();
                                    sendbase64h = "";
                                    // The whole database named by
                                    // offlinecustomerinsert.DATABASE_NAME is deleted on both
                                    // outcomes, not just the uploaded row.
                                    deleteDatabase(offlinecustomerinsert.DATABASE_NAME);
                                    // The "response" preferences are set to "0" with an empty site
                                    // name. insertrep later reads "response" as its mst_id.
                                    SharedPreferences lastvisitupload2 = getApplicationContext().getSharedPreferences("response", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editors = lastvisitupload2.edit();
                                    editors.putString("response", "0");
                                    editors.putString("sitename", "");
                                    editors.commit();
                                ShopName.setText("");
                                state.setText("");
                                District.setText("");
                                area.setText("");
                                address.setText("");
                                distrrr.setText("");
                                stateee.setText("");
                                person.setText("");
                                mobile.setText("");
                                buildingstage.setText("");
                                promoter.setText("");
                                totaloty.setText("");
                                landline.setText("");
                                wifebirthday.setText("");
                                childbirhday.setText("");
                                    // A new copy of this activity is started, and onCreate then
                                    // reloads the form from the record keyed by user_idx.
                                    Intent in = new Intent(Editactivityoffline.this,Editactivityoffline.class);
                                    startActivity(in);
                            }  else{
                                    mProgressDialog.dismiss();
                                sendbase64h = "";

                                ShopName.setText("");
                                state.setText("");
                                District.setText("");
                                area.setText("");
                                address.setText("");
                                distrrr.setText("");
                                stateee.setText("");
                                person.setText("");
                                mobile.setText("");
                                buildingstage.setText("");
                                promoter.setText("");
                                totaloty.setText("");
                                landline.setText("");
                                wifebirthday.setText("");
                                childbirhday.setText("");
                                SharedPreferences lastvisitupload2 = getApplicationContext().getSharedPreferences("response", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editors = lastvisitupload2.edit();
                                editors.putString("response", "0");
                                editors.putString("sitename", "");
                                editors.commit();
                                deleteDatabase(offlinecustomerinsert.DATABASE_NAME);
                                Intent in = new Intent(Editactivityoffline.this,Editactivityoffline.class);
                                startActivity(in);
                                }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network error only closes the dialog. The form, the preferences
                            // and the database are left as they were.
                            mProgressDialog.dismiss();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Most values come from the insertcus-only fields rather than the widgets. The
                    // competitor field is the exception and is read from its widget when the body
                    // is built.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("doorno",flatt);
                    params.put("streetname",streetd);
                    params.put("areaname",areaee);
                    params.put("sitename",shopnamesscus);
                    params.put("category",""+catat);
                    params.put("shop_addressnew",cityy);
                    params.put("contact_person",contacee);
                    params.put("contact_no",contnum);
                    params.put("pincode",pcincodee);
                    params.put("remailqty",reqqty);
                    // The remaining, total and utilized quantity keys all carry the same reqqty
                    // value.
                    params.put("totalqty",reqqty);
                    params.put("utilized",reqqty);
                    params.put("district",districii);
                    params.put("state",stateeee);
                    params.put("lat", ""+ latituz);
                    params.put("long", ""+logituez);
                    params.put("user_id",""+repidcus);
                    params.put("competitor",""+competitor.getText().toString());
                    params.put("mst_id",""+lstidd);
                    params.put("shop_photoout",phooo);
                    params.put("prood",brandus);
                    params.put("sitphoto",""+ siiiphh);
                    params.put("sitename", sifnammed);
                    params.put("timin", timsite);
                    params.put("outtimsite",outtimsite);
                    // The buildingstage key carries brandus, the same value sent as "prood".
                    params.put("buildingstage", "" + brandus);
                    System.out.println("paramsdddd--" + params);

                    return params;
                }
            };
            // A new request queue is made for this call, while other tasks use the shared
            // AppController queue.
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            requestQueue.add(stringRequest);
        }
    }
    //-----------------------------------------

//---------------------------------------
    @SuppressLint("StaticFieldLeak")
    class insertrepkilometer extends AsyncTask<String, String, String> {

        /**
         * insertrepkilometer posts the comma lists that onCreate built from today's kilometre
         * rows, and on a "1" reply it deletes those rows.
         */
        @SuppressLint("WrongThread")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivityoffline.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
        @Override
        protected String doInBackground(String... voids) {
            update();
            return null;
        }

        //updated to database
        private void update() {

            @SuppressLint("NewApi") StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://sync.app.example/android/offlinekilometre.php",
                    new Response.Listener<String>() {
                        @SuppressLint("WrongThread")
                        @Override
                        public void onResponse(String response) {
                            // The dialog is closed before the reply is checked, so the later
                            // dismiss calls in both branches repeat it.
                            mProgressDialog.dismiss();
                            System.out.println("1dd--" + response);
                            //If we are getting success from server
                            if (response.equals("1")) {
                                mProgressDialog.dismiss();
                                Context context = getApplicationContext();
                                LayoutInflater inflater = getLayoutInflater();
                                View customView = inflater.inflate(R.layout.fillallfield, null);
                                TextView textView = customView.findViewById(R.id.textView1);
                                textView.setText("UPLOADED SUCCESSFULLY");
                                textView.setTextSize(16);
                                textView.setTextColor(Color.WHITE);
                                Toast toast = new Toast(context);
                                toast.setView(customView);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                                // Deletes the kilometre rows whose datee equals today's date in
                                // the same yyyy-MM-dd form that onCreate used to select them. The
                                // date is recomputed when the reply arrives.
                                dataBasekilo.delete(kilometeroffline.TABLE_NAME, "datee = ?", new String[]{new SimpleDateFormat("yyyy-MM-dd").format(new Date())});
                            }  else{
                                mProgressDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            mProgressDialog.dismiss();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    // Only the id, photo, status and time lists are sent. The latitude and
                    // longitude lists built in onCreate are not part of the body.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("repid", repidkm);
                    params.put("shop_photo", photokm);
                    params.put("status", statuskm);
                    params.put("timingkm", timing);
                    System.out.println("paramsg--" + params);

                    return params;
                }
            };
            // The request goes through the AppController queue instead of a per-call queue.
            AppController.getInstance().addToRequestQueue(stringRequest);
        }
    }

    /**
     * insertrepg posts a shop status with the current coordinates. If the reply is anything but
     * "1", the same data is stored as a row in the offline shop table.
     */
    @SuppressLint("StaticFieldLeak")
    class insertrepg extends AsyncTask<String, String, String> {

        @SuppressLint("WrongThread")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Editactivityoffline.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... voids) {
            update();
            return null;
        }

        //updated to database
        private void update() {
            @SuppressLint("NewApi") StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://sync.app.example/android/updateinandouttimecustomernew5.php",
                    new Response.Listener<String>() {
                        @SuppressLint("WrongThread")
                        @Override
                        public void onResponse(String response) {
                            // The photo string is cleared before the branch, so the offline row
                            // written in the else branch always stores an empty photo.
                            sendbase64hen = "";
                            if (response.equals("1")) {
                                mProgressDialog.dismiss();
                                //If we are getting success from server
                                Context context = getApplicationContext();
                                LayoutInflater inflater = getLayoutInflater();
                                View customView = inflater.inflate(R.layout.fillallfield, null);
                                TextView textView = customView.findViewById(R.id.textView1);
                                textView.setText("Shop data Updated successfully");
                                textView.setTextSize(16);
                                textView.setTextColor(Color.WHITE);
                                Toast toast = new Toast(context);
                                toast.setView(customView);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            } else {
                                mProgressDialog.dismiss();
                                Context context = getApplicationContext();
                                LayoutInflater inflater = getLayoutInflater();
                                View customView = inflater.inflate(R.layout.fillallfield, null);
                                TextView textView = customView.findViewById(R.id.textView1);
                                textView.setText("successfully updated.Once get network Automatically updated");
                                textView.setTextColor(Color.WHITE);
                                Toast toast = new Toast(context);
                                toast.setView(customView);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                                // A non-"1" reply falls back to a local row tagged with the rep id
                                // from "logcheck" and today's date, so the data is kept for a
                                // later upload.
                                final SharedPreferences preferences1 = getApplicationContext().getSharedPreferences("logcheck", Context.MODE_PRIVATE);
                                mHelpershop = new shopaddoffline(Editactivityoffline.this);
                                dataBaseshop = mHelpershop.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                SimpleDateFormat simpDates = new SimpleDateFormat("yyyy-MM-dd");
                                String currentDateandTimes = simpDates.format(new Date());
                                values.put("repid", preferences1.getString("id", "0"));
                                values.put("photo", sendbase64hen);
                                values.put("datee", "" + currentDateandTimes);
                                values.put("status", status);
                                // latitude and longitude are stored as numbers, while status is
                                // stored as an int.
                                values.put("latt", latitude);
                                values.put("longg", longitude);
                                values.put("stintime", shoppna.getText().toString());
                                Calendar c = Calendar.getInstance();
                                SimpleDateFormat sdft = new SimpleDateFormat("HH:mm");
                                String time = sdft.format(c.getTime());
                                values.put("time", "" + time);
                                // The insert goes into the named shop table of the shop database,
                                // which is reopened here with a new helper.
                                dataBaseshop.insert("shopaddxgftbadbflhe", null, values);
                            }
                            System.out.println("response--" + response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network error only shows a message and closes the dialog. Unlike
                            // the non-"1" reply, it stores no offline row.
                            Context context = getApplicationContext();
                            LayoutInflater inflater = getLayoutInflater();
                            View customView = inflater.inflate(R.layout.fillallfield, null);
                            TextView textView = customView.findViewById(R.id.textView1);
                            textView.setText("Problem with internet...");
                            textView.setTextColor(Color.WHITE);
                            Toast toast = new Toast(context);
                            toast.setView(customView);
                            toast.setGravity(Gravity.BOTTOM, 0, 0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                            mProgressDialog.dismiss();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The rep id is read from "logcheck" when the body is built, defaulting to
                    // "0". Coordinates and status come from the activity fields at that moment.
                    final SharedPreferences peref = getApplicationContext().getSharedPreferences("logcheck", Context.MODE_PRIVATE);
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("repid","" + peref.getString("id", "0"));
                    params.put("lat", "" + latitude);
                    params.put("long", "" + longitude);
                    params.put("shop_photo", sendbase64hen);
                    params.put("status", "" + status);
                    params.put("shoppna", "" + shoppna.getText().toString());
                    System.out.println("params--" + params);
                    return params;
                }
            };
            AppController.getInstance().addToRequestQueue(stringRequest);
        }
        /**
         * Closes the dialog, shows the success toast and clears sendbase64h, but does not touch
         * the database.
         */
        private void ShowAllContent() {
            mProgressDialog.dismiss();
            Context context = getApplicationContext();
            LayoutInflater inflater = getLayoutInflater();
            View customView = inflater.inflate(R.layout.fillallfield, null);
            TextView textView = customView.findViewById(R.id.textView1);
            textView.setText("Shop data Updated successfully");
            textView.setTextColor(Color.WHITE);
            Toast toast = new Toast(context);
            toast.setView(customView);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
            sendbase64h = "";
        }

    }

/**
 * insertrepgshop posts a kilometre status. A non-"1" reply and a network error both queue the same
 * row in the kilometre table, and onCreate later reads and uploads those rows.
 */
class insertrepgshop extends AsyncTask<String, String, String> {

    @SuppressLint("WrongThread")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = new ProgressDialog(Editactivityoffline.this);
        mProgressDialog.setMessage("Please wait.....");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }
    @Override
    protected String doInBackground(String... voids) {
        update();
        return null;
    }

    //updated to database
    private void update() {

        @SuppressLint("NewApi") StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://sync.app.example/android/kilometerdaily5.php",
                new Response.Listener<String>() {
                    @SuppressLint("WrongThread")
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response--"+response);
                        //If we are getting success from server
                        if (response.equals("1")) {
                            mProgressDialog.dismiss();
                            Context context = getApplicationContext();
                            LayoutInflater inflater = getLayoutInflater();
                            View customView = inflater.inflate(R.layout.fillallfield,null);
                            TextView textView = customView.findViewById(R.id.textView1);
                            textView.setText("UPLOADED SUCCESSFULLY");
                            textView.setTextSize(16);
                            textView.setTextColor(Color.WHITE);
                            Toast toast = new Toast(context);
                            toast.setView(customView);
                            toast.setGravity(Gravity.BOTTOM, 0, 0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                            // The kilometre photo is cleared only after success, so a failed
                            // upload stores the photo string in the offline row.
                            sendbase64hkm ="";
                         }  else{
                            mProgressDialog.dismiss();
                            Context context = getApplicationContext();
                            LayoutInflater inflater = getLayoutInflater();
                            View customView = inflater.inflate(R.layout.fillallfield,null);
                            TextView textView = customView.findViewById(R.id.textView1);
                            textView.setText("successfully updated.Once get network Automatically updated");
                            textView.setTextColor(Color.WHITE);
                            Toast toast = new Toast(context);
                            toast.setView(customView);
                            toast.setGravity(Gravity.BOTTOM, 0, 0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                            // The stored row uses the datee and time format that onCreate expects,
                            // so today's onCreate query will find it.
                            final SharedPreferences preferences1  = getApplicationContext().getSharedPreferences("logcheck", Context.MODE_PRIVATE);
                            mHelperkilo = new kilometeroffline(Editactivityoffline.this);
                            dataBasekilo = mHelperkilo.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            SimpleDateFormat simpDate = new SimpleDateFormat("yyyy-MM-dd");
                            String currentDateandTime = simpDate.format(new Date());
                            values.put("repid", preferences1.getString("id", "0"));
                            values.put("photo", sendbase64hkm);
                            values.put("datee", "" + currentDateandTime);
                            values.put("status", status);
                            values.put("latt", latitude);
                            values.put("longg", longitude);
                            Calendar c = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            String time = sdf.format(c.getTime());
                            values.put("time", ""+time);
                            dataBasekilo.insert("kilomfetbfexrtadffbldec", null, values);
                        }
                    }
                },
                new Response.ErrorListener() {
                    // The error path stores the same row as the non-"1" branch, so an upload that
                    // fails or is rejected is always queued locally.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View customView = inflater.inflate(R.layout.fillallfield,null);
                        TextView textView = customView.findViewById(R.id.textView1);
                        textView.setText("offline reporting");
                        textView.setTextColor(Color.WHITE);
                        Toast toast = new Toast(context);
                        toast.setView(customView);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        mProgressDialog.dismiss();
                        final SharedPreferences preferences  = getApplicationContext().getSharedPreferences("logcheck", Context.MODE_PRIVATE);
                        mHelperkilo = new kilometeroffline(Editactivityoffline.this);
                        dataBasekilo = mHelperkilo.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        SimpleDateFormat simpDate = new SimpleDateFormat("yyyy-MM-dd");
                        String currentDateandTime = simpDate.format(new Date());
                        values.put("repid", preferences.getString("id", "0"));
                        values.put("photo", sendbase64hkm);
                        values.put("datee", "" + currentDateandTime);
                        values.put("status", status);
                        values.put("latt", latitude);
                        values.put("longg", longitude);
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String time = sdf.format(c.getTime());
                        values.put("time", ""+time);
                         dataBasekilo.insert("kilomfetbfexrtadffbldec", null, values);
                    }
                }) {
            @Override
            protected Map<String,String> getParams(){
                final SharedPreferences preferences  = getApplicationContext().getSharedPreferences("logcheck", Context.MODE_PRIVATE);
                Map<String, String> params = new HashMap<String, String>();
                params.put("repid","" + preferences.getString("id", "0"));
                params.put("lat", "" + latitude);
                params.put("long", "" + longitude);
                params.put("shop_photo",sendbase64hkm);
                params.put("status", ""+status);
                // starting_km is always sent as "0" by this task.
                params.put("starting_km","0");
                System.out.println("params--"+params);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(stringRequest);
    }
}
/**
 * insertrep posts the current form to the site update endpoint. On any reply it opens
 * managerappdoctorlistt, without checking what the reply says.
 */
class insertrep extends AsyncTask<String, String, String> {

    @SuppressLint("WrongThread")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = new ProgressDialog(Editactivityoffline.this);
        mProgressDialog.setMessage("Please wait.....");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }
    @Override
    protected String doInBackground(String... voids) {
        update();
        return null;
    }

    //updated to database
    private void update() {

        @SuppressLint("NewApi") StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://sync.app.example/android/agnisitename_update.php",
                new Response.Listener<String>() {
                    @SuppressLint("WrongThread")
                    @Override
                    public void onResponse(String response) {
                        System.out.println("--response--"+response);
                        Intent in = new Intent(getApplicationContext(),managerappdoctorlistt.class);
                        startActivity(in);


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String,String> getParams(){

                // mst_id comes from the "response" preferences, which insertcus resets to "0". If
                // the key was never saved, the default is also "0".
                final SharedPreferences preferencesite  = getApplicationContext().getSharedPreferences("response", Context.MODE_PRIVATE);
                final String siteidd = preferencesite.getString("response", "0");
                Map<String, String> params = new HashMap<String, String>();
                // The id comes from the same "CLINTID"/"idclin" preference as user_idx, so the
                // server update targets the record loaded in onCreate.
                params.put("id","" + getSharedPreferences("CLINTID", Context.MODE_PRIVATE).getString("idclin","0"));
                // Widget text is read when Volley builds the body, so the values reflect the form
                // at send time, not when the task started.
                params.put("doorno",state.getText().toString());
                params.put("streetname",District.getText().toString());
                params.put("areaname",area.getText().toString());
                params.put("sitename",ShopName.getText().toString());
                params.put("category",""+category);
                params.put("shop_addressnew",address.getText().toString());
                params.put("contact_person",person.getText().toString());
                params.put("contact_no",mobile.getText().toString());
                params.put("pincode",landline.getText().toString());
                params.put("remailqty",others.getText().toString());
                params.put("totalqty",totaloty.getText().toString());
                params.put("utilized",utilized.getText().toString());
                params.put("district",distrrr.getText().toString());
                params.put("state",stateee.getText().toString());
                params.put("competitor",""+competitor.getText().toString());
                params.put("birthdaydate",""+birthda.getText().toString());
                params.put("anniversarydate",""+anniversar.getText().toString());
                params.put("wife_birthday",""+wifebirthday.getText().toString());
                params.put("child_birthday",""+childbirhday.getText().toString());
                params.put("mst_id",""+ siteidd);
                params.put("shop_photoout",sendbase64h);
                params.put("prood",promoter.getText().toString());
                // Building stage and brand are read from their text fields here, not from the
                // spinner picks that the local save uses.
                params.put("buildingstage",""+buildingstage.getText().toString());
                params.put("comp",""+competitor.getText().toString());
                params.put("complaint",""+complaint.getText().toString());
                System.out.println("params--"+params);


                return params;
            }
        };
        // The request is added to a new queue created from this activity's context.
        Volley.newRequestQueue(Editactivityoffline.this).add(stringRequest);
    }
}

}
