/*
 * Lists the day's site-visit records from a local SQLite table and lets the user act on each row.
 * A row can get an in-time with a camera photo, an out-time with an optional follow-up date, a
 * complimentary remark with a photo, an edit, a family birthday, an SMS, or a sync to the server.
 * displaysites reads today's rows into parallel arrays and copies them into activity-level lists,
 * and bsAdapter reads those lists by row position. Row buttons write to the table and then restart
 * this activity so the list reloads. The network tasks queue Volley POSTs whose parameters come
 * from activity fields set just before execute(); the shared field i tells onActivityResult which
 * image view gets a captured photo.
 */
package net.norretia.me.agnisteelsclient;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * As a ListActivity, setListAdapter binds straight to the ListView with id android.R.id.list in
 * list_main, so that id must stay in the layout. Nearly all state lives in activity fields shared
 * by the adapter's click handlers and the inner AsyncTasks. Those tasks are non-static inner
 * classes, so they read and overwrite the same fields. A task started later can replace values an
 * earlier queued request has not yet read in getParams.
 */
public class Offlineprojects extends ListActivity {
 	/**
 	 * Hand-off fields between handlers and tasks. The sq* values are one table row, copied by the
 	 * sync handler and read by insertrep.getParams. deleteid is the row that insertrep removes
 	 * after the server replies. smsnum, dnum, smsaddress, smsshop and smsperson feed the SMS
 	 * tasks. autoincid, childname and childdob feed insertmember. reshdate holds the follow-up
 	 * date as yyyy-MM-dd, or "" when none was chosen.
 	 */
 	String smsaddress, smsshop, dnum = "", autoincid, smsnum = "", childname = "", childdob = "", deleteid, email,reshdate = "", aqid, sqcatagory, sqsitename, sqhouseno, sqstreetname, sqareaname, sqcityname, sqdistrictname, sqstatename, sqpincode, sqcontactname, sqcontactnumber, sqcomprtitor, sqcomplaint, sqbulidingstage, sqbrandused, sqrequirementqty, squtilizedqty, sqremingreqqty, sqbirthday, sqanniversary,    sqintime, sqouttime, sqlatt, sqlong,sqcompcontent, sqintimephoto, sqouttimephoto, sqcomimage, smsperson, datetoserver, jsonResponse, updatedoctid;
    offlinecustomerinsertnew mHelper;
    /**
     * Sent and stored by insertrepg as the visit status. The in-time OK handler resets it to 0
     * before encoding the photo.
     */
    int status = 0;
    TextView online, offline,fav;
    EditText emailty;
    private EditText et;
    String timeStamp;
    Uri filePath;
	Boolean isInternetPresent = false;
    /**
     * Picks which bitmap and ImageView onActivityResult fills: 1 to 3 select bitmap/im,
     * bitmap1/im1 and bitmap2/im2, 4 selects bitmap3/imview (in-time photo) and 5 selects
     * bitmap31/imviewcomp (complimentary photo). It must be set before the camera intent starts,
     * because the result callback has no other way to know which dialog asked.
     */
    int i = 0;
    private ListView lv;
    /**
     * Relation label chosen in the add-birthday dialog: Son, Daughter, Mother, Father, Wife or
     * Husband. It is reset to "" each time the dialog opens, and the Add button refuses "", " ",
     * "0" or "null". insertmember sends it as the relation parameter.
     */
    String Choose_relation = "";
    Double latitude = 0.0, longitude = 0.0;
    /**
     * One array per table column, each sized to getProfilesCount1. Index n in every array belongs
     * to the same database row, written by displaysites' cursor loop.
     */
    private String[] zid, zcategory, zsitename, zhouseno, zstreetname, zareaname, zcityname, zdistrictname, zstatename, zpincode, zcontactPerson, zcontactnumber, zcomptiter, zcomplaint, zbulidingstage, zbrandused, zrequirementqty, zutilizedqty, zremingreqqty, zbirthday, zanniversary,    zintime, zouttime, zintimephoto, zouttimephoto,  zcomcontent, zcompimage;
    /**
     * List copies of the z arrays. bsAdapter reads these by list position, and the sync, edit and
     * time handlers use azid.get(position) as the primary key for updates. All lists must keep the
     * same length and order, or a row's buttons would act on another record.
     */
    private ArrayList<String> azid, azcategory, azsitename, azhouseno, azstreetname, azareaname, azcityname, azdistrictname, azstatename, azpincode, azcontactPerson, azcontactnumber, azcomptiter, azcomplaint, azbulidingstage, azbrandused, azrequirementqty, azutilizedqty, azremingreqqty, azbirthday, azanniversary,    azintime, azouttime, azintimephoto, azouttimephoto,  azcompcontent, azcompimage;
    private String[] shopname, shopaddress, shopdal, autoiddd, SITEADDRESS, SHOPDNAME, XXPERSON, TIMESTATUS, YYINTIME, YYOUTTIME, MOBNUMBER, personname;
    private String[] contactperson;
	private Uri fileUri;
    Bitmap bitmap, bitmap1, bitmap2, bitmap3,bitmap31;
    ImageView im, im1, im2, imview, image,imviewcomp;
    private ArrayList<String> shopnamearray, shopaddressarray, shopdalarray, idddarray, autoxarr,    contactpersonarray, personnamearray, timestatusarray, YYYINtime, YYYOUTtime, contactmobilenumber, YYNEWPERSON, siteaddressarray, shopdnamearray;
    /**
     * Hold today's date, reused as the starting selection of each DatePickerDialog. Each handler
     * refreshes them from Calendar.getInstance() before showing a picker.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    Spinner compspin, brandspin, buildspin;
    ProgressDialog mProgressDialog;
    ProgressBar progressBar;
    Button close,photo, tileforle;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int MEDIA_TYPE_IMAGE = 1;
    Dialog viewdialog56,viewdialog1gh;
    SQLiteDatabase dataBase1;
    private SQLiteDatabase dataBasecus,dataBaseshop;
    Typeface tf;
	int totallength=0;
	long totalSize = 0;
	int checkingpictak=0;
	int yhj=0;
	int hyu = 0;
	String fontPath = "Smoolthan Bold.otf";
	final String username = "sender@mail.example";
    final String password = "PASSWORD_PLACEHOLDER";
	private offlinecustomerinsertnew mHelpercus;
    private shopaddoffline mHelpershop;
    int totallength1=0;
    int textlength=0;
    String totalmonthpriuce = "0";
    /**
     * Request code for gallery picks. It differs from the camera code 100, so onActivityResult can
     * tell a content URI result from an extras thumbnail result.
     */
    int PICK_IMAGE_REQUEST = 111;
    /**
     * Request code that onActivityResult's camera branch matches. Both the in-time and the
     * complimentary photo dialogs launch ACTION_IMAGE_CAPTURE with it and rely on i to tell them
     * apart.
     */
    private final int REQUEST_CAPTURE_IMAGE = 100;
    String URL = "http://api.example/gageandroidvive/uploaddd.php?";
    /**
     * Base64 strings of JPEG photos. sendbase64hfff holds the in-time photo and is also sent by
     * insertshopint. sendbase64complimentry holds the complimentary photo. An empty value means
     * nothing was encoded, and the matching OK handler then refuses to save.
     */
    String sendbase64hfff="",sendbase64 = "", sendbase64complimentry = "", sendbase64e = "", sendbase64f = "", sendbase64h = "", sendbase64hen = "", sendbase64hkm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws. The
        // fullscreen flag hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.list_main);
        // The font is loaded once from assets under fontPath and reused for the search field and
        // for every text view that getView inflates.
        tf = Typeface.createFromAsset(getAssets(), fontPath);
        lv = findViewById(android.R.id.list);
        et = findViewById(R.id.EditText01);
        fav = findViewById(R.id.btnDone);

        offline = findViewById(R.id.offline);
        online = findViewById(R.id.online);
        // The tabs start with the offline tab highlighted in red, matching the list that
        // displaysites loads at the end of onCreate.
        offline.setBackgroundResource(R.color.red);
        online.setBackgroundResource(R.color.colorPrimary);

        // The offline tab rebuilds the list from the local table. Tapping it again re-reads the
        // database instead of reusing the cached lists.
        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offline.setBackgroundResource(R.color.red);
                online.setBackgroundResource(R.color.colorPrimary);
                displaysites();
            }
        });
        // The online tab opens managerappdoctorlistt without finishing, so Back from there returns
        // here. The red highlight stays on the online tab until this activity is recreated or the
        // offline tab is tapped.
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offline.setBackgroundResource(R.color.colorPrimary);
                online.setBackgroundResource(R.color.red);
                Intent i=new Intent(Offlineprojects.this,managerappdoctorlistt.class);
                startActivity(i);
            }
        });
        et.setTypeface(tf);
        fav.setTypeface(tf);
        fav.setVisibility(View.GONE);
         mHelper = new offlinecustomerinsertnew(getApplicationContext());
        // The profile count is only printed here. The list itself is sized by getProfilesCount1
        // inside displaysites.
        int profileCount = mHelper.getProfilesCount();
        System.out.println("---pp--" + profileCount);
          displaysites();
       }

   // Loads today's offline site visits into the list.
   private void displaysites() {
        // The helper is rebuilt on every reload. dataBase1 stays open after this method because
        // the sync handler queries it later by row id.
        mHelper = new offlinecustomerinsertnew(getApplicationContext());

        dataBase1 = mHelper.getReadableDatabase();
        // Every z array gets this length. The cursor loop below fills index 0 upward, so any index
        // past the last matched row keeps its default null.
        int sizesss = mHelper.getProfilesCount1();
        System.out.println("--00--p-" + sizesss);
        zid = new String[sizesss];
        zcategory = new String[sizesss];
        zsitename = new String[sizesss];
        zhouseno = new String[sizesss];
        zstreetname = new String[sizesss];
        zareaname = new String[sizesss];
        zcityname = new String[sizesss];
        zdistrictname = new String[sizesss];
        zstatename = new String[sizesss];
        zpincode = new String[sizesss];
        zcontactPerson = new String[sizesss];
        zcontactnumber = new String[sizesss];
        zcomptiter = new String[sizesss];
        zcomplaint = new String[sizesss];

        zbulidingstage = new String[sizesss];
        zbrandused = new String[sizesss];
        zrequirementqty = new String[sizesss];
        zutilizedqty = new String[sizesss];
        zremingreqqty = new String[sizesss];
        zbirthday = new String[sizesss];
        zanniversary = new String[sizesss];

        zintime = new String[sizesss];
        zouttime = new String[sizesss];
        zintimephoto = new String[sizesss];
        zouttimephoto = new String[sizesss];
        zcomcontent = new String[sizesss];
        zcompimage = new String[sizesss];
        // The format matches the datee column text exactly. A visit saved today with datee
        // "yyyy-MM-dd" is listed, and rows from any other day are left out, because the filter is
        // a plain string equality in SQL.
        DateFormat crunchifyFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = crunchifyFormat.format(new Date());
        String selectQuery = "SELECT * FROM shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF where datee='" + formattedDate + "'";
        Cursor cursor1 = dataBase1.rawQuery(selectQuery, null);
        System.out.println("---00999---" + cursor1);
        // On an empty result moveToFirst returns false and nothing is filled, but the arrays still
        // have the length from getProfilesCount1.
        if (cursor1.moveToFirst()) {
            int row = 0;
            do {
                // Columns are looked up by name. The table's own spellings ("reqoyt", "timee",
                // "timeeout", "compedittext") must match the schema, or getColumnIndex returns -1
                // and getString throws.
                String rowid = cursor1.getString(cursor1.getColumnIndex("id"));

                String category = cursor1.getString(cursor1.getColumnIndex("category"));

                String sitename = cursor1.getString(cursor1.getColumnIndex("sitename"));
                String flat = cursor1.getString(cursor1.getColumnIndex("flat"));
                String street = cursor1.getString(cursor1.getColumnIndex("street"));
                String area = cursor1.getString(cursor1.getColumnIndex("area"));
                String city = cursor1.getString(cursor1.getColumnIndex("city"));
                String district = cursor1.getString(cursor1.getColumnIndex("district"));
                String state = cursor1.getString(cursor1.getColumnIndex("state"));
                String pincode = cursor1.getString(cursor1.getColumnIndex("pincode"));
                String contper = cursor1.getString(cursor1.getColumnIndex("contper"));
                String contactname = cursor1.getString(cursor1.getColumnIndex("contactname"));
                String competetior = cursor1.getString(cursor1.getColumnIndex("competetior"));
                String complaint = cursor1.getString(cursor1.getColumnIndex("complaint"));
                String building = cursor1.getString(cursor1.getColumnIndex("building"));
                String brandused = cursor1.getString(cursor1.getColumnIndex("brandused"));
                String reqqty = cursor1.getString(cursor1.getColumnIndex("reqoyt"));
                String utiqty = cursor1.getString(cursor1.getColumnIndex("utiqty"));
                String remqty = cursor1.getString(cursor1.getColumnIndex("remqty"));
                String birthday = cursor1.getString(cursor1.getColumnIndex("birthday"));
                String anniver = cursor1.getString(cursor1.getColumnIndex("anniver"));
                String intime = cursor1.getString(cursor1.getColumnIndex("timee"));
                String outtime = cursor1.getString(cursor1.getColumnIndex("timeeout"));
                String inimage = cursor1.getString(cursor1.getColumnIndex("inimage"));
                String outimage = cursor1.getString(cursor1.getColumnIndex("outimage"));
                String compcntent = cursor1.getString(cursor1.getColumnIndex("compedittext"));
                String compimg = cursor1.getString(cursor1.getColumnIndex("compimage"));

                // The shared row index keeps the 27 arrays aligned. For example, row 2's id, site
                // name and out-time all sit at index 2.
                zid[row] = rowid;

                zcategory[row] = category;
                zsitename[row] = sitename;
                zhouseno[row] = flat;
                zstreetname[row] = street;
                zareaname[row] = area;
                zcityname[row] = city;
                zdistrictname[row] = district;
                zstatename[row] = state;
                zpincode[row] = pincode;
                // Column contper fills the contact-person array and column contactname fills the
                // contact-number array. The adapter and the SMS handlers rely on this mapping.
                zcontactPerson[row] = contper;
                zcontactnumber[row] = contactname;
                zcomptiter[row] = competetior;
                zcomplaint[row] = complaint;
                zbulidingstage[row] = building;
                zbrandused[row] = brandused;
                zrequirementqty[row] = reqqty;
                zutilizedqty[row] = utiqty;
                zremingreqqty[row] = remqty;
                zbirthday[row] = birthday;
                zanniversary[row] = anniver;
                zintime[row] = intime;
                zouttime[row] = outtime;
                zintimephoto[row] = inimage;
                zouttimephoto[row] = outimage;
                zcompimage[row] = compimg;
                zcomcontent[row] = compcntent;


                row = row + 1;

            } while (cursor1.moveToNext());
        }
        // Only the cursor is closed. The database handle must stay open for the later sync query.
        cursor1.close();
        // Copying into new ArrayLists gives lists that no longer depend on the arrays, so the next
        // reload's new arrays do not touch lists already handed to the adapter.
        azid = new ArrayList<String>(Arrays.asList(zid));
        azcategory = new ArrayList<String>(Arrays.asList(zcategory));
        azsitename = new ArrayList<String>(Arrays.asList(zsitename));
        azhouseno = new ArrayList<String>(Arrays.asList(zhouseno));
        azstreetname = new ArrayList<String>(Arrays.asList(zstreetname));
        azareaname = new ArrayList<String>(Arrays.asList(zareaname));
        azcityname = new ArrayList<String>(Arrays.asList(zcityname));
        azdistrictname = new ArrayList<String>(Arrays.asList(zdistrictname));
        azstatename = new ArrayList<String>(Arrays.asList(zstatename));
        azpincode = new ArrayList<String>(Arrays.asList(zpincode));
        azcontactPerson = new ArrayList<String>(Arrays.asList(zcontactPerson));
        azcontactnumber = new ArrayList<String>(Arrays.asList(zcontactnumber));
        azcomptiter = new ArrayList<String>(Arrays.asList(zcomptiter));
        azcomplaint = new ArrayList<String>(Arrays.asList(zcomplaint));
        azbulidingstage = new ArrayList<String>(Arrays.asList(zbulidingstage));
        azbrandused = new ArrayList<String>(Arrays.asList(zbrandused));
        azrequirementqty = new ArrayList<String>(Arrays.asList(zrequirementqty));
        azutilizedqty = new ArrayList<String>(Arrays.asList(zutilizedqty));
        azremingreqqty = new ArrayList<String>(Arrays.asList(zremingreqqty));
        azbirthday = new ArrayList<String>(Arrays.asList(zbirthday));
        azanniversary = new ArrayList<String>(Arrays.asList(zanniversary));
        azintime = new ArrayList<String>(Arrays.asList(zintime));
        azouttime = new ArrayList<String>(Arrays.asList(zouttime));
        azintimephoto = new ArrayList<String>(Arrays.asList(zintimephoto));
        azouttimephoto = new ArrayList<String>(Arrays.asList(zouttimephoto));


       azcompcontent = new ArrayList<String>(Arrays.asList(zcomcontent));
        azcompimage = new ArrayList<String>(Arrays.asList(zcompimage));


   	// The lists are passed positionally but ignored. The adapter reads the az fields directly, so
   	// those fields must be assigned before this call.
   	AppendList(azid, azcategory, azsitename, azhouseno, azstreetname, azareaname, azcityname, azdistrictname, azstatename, azpincode, azcontactPerson,azcontactnumber, azcomptiter, azcomplaint, azbulidingstage, azbrandused, azrequirementqty, azutilizedqty, azremingreqqty, azbirthday, azanniversary, azintime, azouttime, azintimephoto, azouttimephoto, azcompcontent, azcompimage);

    }


	/**
	 * None of the parameters is read. The method only installs a fresh adapter, which reads the
	 * activity's az lists each time getView runs.
	 */
	public void AppendList(ArrayList<String> azzid,ArrayList<String> string789,ArrayList<String> string88, ArrayList<String> string890, ArrayList<String> string55, ArrayList<String> string66, ArrayList<String> string72,ArrayList<String> azcategory,ArrayList<String> time1,ArrayList<String> azintime,ArrayList<String> azintime1,ArrayList<String> contactpersonarray, ArrayList<String> string99,ArrayList<String> idddarray,ArrayList<String> autoxarr,ArrayList<String> YYoutttime, ArrayList<String> YYyintime,ArrayList<String> YYYYouttime,ArrayList<String> string27,ArrayList<String> string28,ArrayList<String> datandtimearray,ArrayList<String> outimage,ArrayList<String> inimage,ArrayList<String> latt1,ArrayList<String> string1222,ArrayList<String> string123,ArrayList<String> string4567){

    	// Replacing the adapter makes the ListView drop its old rows and ask for every visible row
    	// again.
    	setListAdapter(new bsAdapter(this));

    }

	 /**
	  * Checks connectivity by walking every network the ConnectivityManager reports and returns
	  * true on the first one in the CONNECTED state. It returns false if the service is
	  * unavailable, the array is null, or no network is connected.
	  */
	 public boolean isConnectingToInternet() {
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


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch needs both a result intent and a content URI. A cancelled pick
        // (resultCode not RESULT_OK) falls through without touching any image.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();

            try {
                // An i outside 1 to 5 matches no branch, so the decoded image is dropped. Each
                // branch stores the bitmap in a field as well as the view, because the OK handlers
                // later encode the field, not the view.
                if (i == 1) {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    im.setImageBitmap(bitmap);

                } else if (i == 2) {
                    bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                     im1.setImageBitmap(bitmap1);
               } else if (i == 3) {
                    bitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    im2.setImageBitmap(bitmap2);


                } else if (i == 4) {
                    bitmap3 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    imview.setImageBitmap(bitmap3);
            } else if (i == 5) {
                    bitmap31 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    imviewcomp.setImageBitmap(bitmap31);
                }
              } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            if (i == 1) {
                bitmap = (Bitmap) data.getExtras().get("data");

               im.setImageBitmap(bitmap);

            } else if (i == 2) {
                bitmap1 = (Bitmap) data.getExtras().get("data");
                 im1.setImageBitmap(bitmap1);
            } else if (i == 3) {
                bitmap2 = (Bitmap) data.getExtras().get("data");
                im2.setImageBitmap(bitmap2);
            } else if (i == 4) {
                // i is 4 only after the in-time dialog's image was tapped. bitmap3 is what the
                // in-time OK handler compresses.
                bitmap3 = (Bitmap) data.getExtras().get("data");
                imview.setImageBitmap(bitmap3);
            } else if (i == 5) {
                bitmap31 = (Bitmap) data.getExtras().get("data");
                imviewcomp.setImageBitmap(bitmap31);
            }
	      }
	   }
	    @Override
	    public void onBackPressed() {
	    	// Back always goes to Dashboard instead of whatever screen opened this one. finish()
	    	// removes this activity so it is not left under the dashboard.
	    	Intent in = new Intent(Offlineprojects.this, Dashboard.class);
	        startActivity(in);
	        finish();
	        super.onBackPressed();
	    }
 /**
  * Uploads one offline visit to the server and removes it locally if the server takes it.
  * Precondition: the sync handler has already filled every sq* field and deleteid for the chosen
  * row, because getParams reads them when Volley builds the request.
  */
 class insertrep extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The blocking, non-cancelable spinner is created on the UI thread before the request
            // is queued. Only the response or error listener dismisses it.
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // doInBackground only queues the request and returns at once. Volley does the network
            // work on its own threads and delivers the listeners on the main thread, so the UI
            // result is handled there and not in onPostExecute.
            update();
            return null;
        }

        private void update() {

            String url = "https://api.example/android/agnisitename_insert_offline_new.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    System.out.println("--response--" + response);
                    // A reply of exactly "1" counts as uploaded. The local row deleteid is
                    // deleted, the "response" preference is reset to "0", and the user goes to the
                    // online list with this activity finished.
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
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("response", MODE_PRIVATE).edit();
                        editor.putString("response", "0");
                        editor.commit();

                        sendbase64h="";
                        mHelpercus = new offlinecustomerinsertnew(Offlineprojects.this);
                        dataBasecus = mHelpercus.getWritableDatabase();
                        dataBasecus.delete("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", "id = ?",
                                new String[]{deleteid});
                        dataBasecus.close();

                        Intent in = new Intent(Offlineprojects.this, managerappdoctorlistt.class);
                        startActivity(in);
                       finish();
                    } else if (response.equals("2")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("SITE DETAILS ALREADY EXISTS");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);

                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("response", MODE_PRIVATE).edit();
                        editor.putString("response", "0");
                        editor.commit();

                        sendbase64h = "";
                        mHelpercus = new offlinecustomerinsertnew(Offlineprojects.this);
                        dataBasecus = mHelpercus.getWritableDatabase();
                        dataBasecus.delete("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", "id = ?",
                                new String[]{deleteid});
                        dataBasecus.close();

                        Intent in = new Intent(Offlineprojects.this, managerappdoctorlistt.class);
                        startActivity(in);
                        finish();
                    }

                    else {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("SITE NOT UPLOADED");
                        tv.setTextColor(Color.WHITE);

                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();

                        Intent in = new Intent(Offlineprojects.this, managerappdoctorlistt.class);
                        startActivity(in);
                        finish();

                    }

                }
            }, new Response.ErrorListener() {
                // On a network or HTTP error the spinner closes and a toast is shown, but there is
                // no navigation and no delete. The row stays in the offline list.
                @Override
                public void onErrorResponse(VolleyError error) {
                    mProgressDialog.dismiss();
                    Context context = getApplicationContext();
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.fillallfield, null);
                    TextView tv = layout.findViewById(R.id.textView1);
                    tv.setTextColor(Color.WHITE);

                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The user id comes from the logcheck preferences key mark_id and defaults to
                    // "0" when no login was stored.
                    SharedPreferences prefsremember = getApplicationContext().getSharedPreferences("logcheck", MODE_PRIVATE);
                    String user_name = (prefsremember.getString("mark_id", "0"));

                    Map<String, String> params = new HashMap<String, String>();
                    // Each column maps to a server key: the city value goes as shop_addressnew,
                    // the contact person as contact_person, and the contact number as contact_no.
                    // Values written as "" + x turn a null column into the text "null", while the
                    // unprefixed ones pass the raw value through.
                    params.put("doorno", sqhouseno);
                    params.put("streetname", sqstreetname);
                    params.put("areaname", sqareaname);
                    params.put("sitename", sqsitename);
                    params.put("category", sqcatagory);
                    params.put("shop_addressnew", sqcityname);
                    params.put("contact_person", sqcontactname);
                    params.put("contact_no", sqcontactnumber);
                    params.put("pincode", sqpincode);
                    params.put("remailqty", sqremingreqqty);
                    params.put("totalqty", sqrequirementqty);
                    params.put("utilized", squtilizedqty);
                    params.put("district", sqdistrictname);
                    params.put("state", sqstatename);
                               params.put("lat", "" + sqlatt);
                    params.put("longf", "" + sqlong);
                    params.put("user_id", "" + user_name);
                    params.put("buildingstage", "" + sqbulidingstage);
                    params.put("competitor", "" + sqcomprtitor);
                    params.put("complaint", "" + sqcomplaint);
                    System.out.println("params--" + params);

                    // The brandused column is sent under the key product.
                    params.put("product", sqbrandused);

                    params.put("birthdaydate", "" + sqbirthday);
                    params.put("anniversarydate", "" + sqanniversary);

                    params.put("in_time", "" + sqintime);
                    params.put("out_time", "" + sqouttime);

                    params.put("intime_photo", "" + sqintimephoto);


                    params.put("complimentary_remarks", "" + sqcompcontent);
                    params.put("complimentary_image", "" + sqcomimage);


                    System.out.println("---9900--1-" + params);

               return params;
                }

            };
            // The request goes into the app-wide Volley queue held by AppController, so it
            // outlives this AsyncTask.
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }



    /**
     * Builds one list row per index of the az lists. Every click listener captures the final
     * position, so each button acts on the row shown and uses azid.get(position) as that row's key
     * in the table.
     */
    public class bsAdapter extends BaseAdapter {

        Activity cntx;

        public bsAdapter(Activity context) {
            cntx = context;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is replaced. This way every
            // listener is bound to the current position and no old binding can carry over to
            // another row.
            convertView = cntx.getLayoutInflater().inflate(R.layout.list_row1offline, null);
            TextView textView = convertView.findViewById(R.id.shopname);
            TextView textView1 = convertView.findViewById(R.id.shopddress);
            TextView textView2 = convertView.findViewById(R.id.contactperson);
            TextView textView3 = convertView.findViewById(R.id.dateandtime);
            LinearLayout uintimep = convertView.findViewById(R.id.uintimep);
            LinearLayout uedit = convertView.findViewById(R.id.uedit);
            LinearLayout uout = convertView.findViewById(R.id.uout);
            LinearLayout udel = convertView.findViewById(R.id.udel);
            LinearLayout MSGNEW = convertView.findViewById(R.id.MSGNEW);
            LinearLayout addchild = convertView.findViewById(R.id.addchild);
            LinearLayout onlinesync = convertView.findViewById(R.id.onlinesync);
            LinearLayout complimentryline = convertView.findViewById(R.id.complimentryline);
            onlinesync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Sync is only offered once an out-time exists. An out-time of "", " " or "0"
                    // counts as missing and shows the "Please put site outtime" toast.
                    if (!azouttime.get(position).equals("") && !azouttime.get(position).equals(" ")
                            &&  !azouttime.get(position).equals("0")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(cntx);
                        builder.setTitle("Confirmation!");
                        builder.setMessage("Are you sure to Sync to online?");
                        builder.setCancelable(false);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // deleteid is set before the task starts, because insertrep's
                                // success paths delete by this value.
                                deleteid=azid.get(position);
                                // The row is re-read by id through dataBase1, the handle opened in
                                // displaysites. The do/while leaves the sq* fields holding the
                                // last matching row, which is the only one for a unique id.
                                String selectQuery = "SELECT * FROM shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF where id=?";
                                Cursor cursor1 = dataBase1.rawQuery(selectQuery, new String[]{azid.get(position)});
                                if (cursor1.moveToFirst()) {
                                    do {
                                        aqid = cursor1.getString(cursor1.getColumnIndex("id"));

                                        sqcatagory = cursor1.getString(cursor1.getColumnIndex("category"));

                                        sqsitename = cursor1.getString(cursor1.getColumnIndex("shopname"));
                                        sqhouseno = cursor1.getString(cursor1.getColumnIndex("flat"));
                                        sqstreetname = cursor1.getString(cursor1.getColumnIndex("street"));
                                        sqareaname = cursor1.getString(cursor1.getColumnIndex("area"));
                                        sqcityname = cursor1.getString(cursor1.getColumnIndex("city"));
                                        sqdistrictname = cursor1.getString(cursor1.getColumnIndex("district"));
                                        sqstatename = cursor1.getString(cursor1.getColumnIndex("state"));
                                        sqpincode = cursor1.getString(cursor1.getColumnIndex("pincode"));
                                        sqcontactname = cursor1.getString(cursor1.getColumnIndex("contper"));
                                        sqcontactnumber = cursor1.getString(cursor1.getColumnIndex("contactname"));
                                        sqcomprtitor = cursor1.getString(cursor1.getColumnIndex("competetior"));
                                        sqcomplaint = cursor1.getString(cursor1.getColumnIndex("complaint"));
                                        sqbulidingstage = cursor1.getString(cursor1.getColumnIndex("building"));
                                        sqbrandused = cursor1.getString(cursor1.getColumnIndex("brandused"));
                                        sqrequirementqty = cursor1.getString(cursor1.getColumnIndex("reqoyt"));
                                        squtilizedqty = cursor1.getString(cursor1.getColumnIndex("utiqty"));
                                        sqremingreqqty = cursor1.getString(cursor1.getColumnIndex("remqty"));
                                        sqbirthday = cursor1.getString(cursor1.getColumnIndex("birthday"));
                                        sqanniversary = cursor1.getString(cursor1.getColumnIndex("anniver"));
                                        sqintime = cursor1.getString(cursor1.getColumnIndex("timee"));

                                        sqouttime = cursor1.getString(cursor1.getColumnIndex("timeeout"));
                                        sqintimephoto = cursor1.getString(cursor1.getColumnIndex("inimage"));
                                        sqouttimephoto = cursor1.getString(cursor1.getColumnIndex("outimage"));
                                        // The stored coordinates (lattsd, longgs) become sqlatt
                                        // and sqlong and are sent as lat and longf.
                                        sqlatt = cursor1.getString(cursor1.getColumnIndex("lattsd"));
                                        sqlong = cursor1.getString(cursor1.getColumnIndex("longgs"));
                                        sqcomimage = cursor1.getString(cursor1.getColumnIndex("compimage"));

                                        sqcompcontent = cursor1.getString(cursor1.getColumnIndex("compedittext"));


                                    } while (cursor1.moveToNext());
                                }
                                cursor1.close();



                                // The task starts only after every sq* field has been filled.
                                // getParams reads these fields later, so starting another sync
                                // before this request is built would send the second row's values.
                                new insertrep().execute("");
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(Offlineprojects.this, "Please put site outtime", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            addchild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // First shows a chooser between adding a family birthday for this site and
                    // viewing the saved ones.
                    View dialogView = LayoutInflater.from(Offlineprojects.this).inflate(R.layout.confirmationbirthday, null);
                    AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(Offlineprojects.this);

                    dialogbuilder.setView(dialogView);
                    Button addbirth = dialogView.findViewById(R.id.addbirth);
                    Button viewbirth = dialogView.findViewById(R.id.viewbirth);
                    final AlertDialog alertDialog = dialogbuilder.create();
                    addbirth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // The relation is reset so a choice made in an earlier dialog cannot
                            // pass the Add validation this time.
                            Choose_relation = "";

                            View dialogView = LayoutInflater.from(Offlineprojects.this).inflate(R.layout.addnewchild, null);
                            AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(Offlineprojects.this);
                            dialogbuilder.setView(dialogView);
                            final EditText childnameq = dialogView.findViewById(R.id.childname);
                            final EditText dateofBirth = dialogView.findViewById(R.id.dateofBirth);
                            // The date field is clickable but not focusable, so tapping it opens
                            // the picker instead of the keyboard. Its text only changes through
                            // onDateSet.
                            dateofBirth.setClickable(true);
                            dateofBirth.setFocusable(false);

                            final RadioButton son = dialogView.findViewById(R.id.son);
                            final RadioButton daughter = dialogView.findViewById(R.id.daughter);
                            final RadioButton Mother = dialogView.findViewById(R.id.Mother);
                            final RadioButton Father = dialogView.findViewById(R.id.Father);
                            final RadioButton wife = dialogView.findViewById(R.id.wife);
                            final RadioButton Husband = dialogView.findViewById(R.id.Husband);

                            // Each relation handler checks its own button, unchecks the other five
                            // and records its label in Choose_relation. The label and the visible
                            // selection therefore always agree, with at most one button on.
                            son.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Choose_relation = "Son";
                                    son.setChecked(true);
                                    daughter.setChecked(false);
                                    Mother.setChecked(false);
                                    Father.setChecked(false);
                                    wife.setChecked(false);
                                    Husband.setChecked(false);


                                }
                            });
                            daughter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Choose_relation = "Daughter";
                                    son.setChecked(false);
                                    daughter.setChecked(true);
                                    Mother.setChecked(false);
                                    Father.setChecked(false);
                                    wife.setChecked(false);
                                    Husband.setChecked(false);
                                }
                            });
                            Mother.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Choose_relation = "Mother";
                                    son.setChecked(false);
                                    daughter.setChecked(false);
                                    Mother.setChecked(true);
                                    Father.setChecked(false);
                                    wife.setChecked(false);
                                    Husband.setChecked(false);
                                }
                            });

                            Father.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Choose_relation = "Father";
                                    son.setChecked(false);
                                    daughter.setChecked(false);
                                    Mother.setChecked(false);
                                    Father.setChecked(true);
                                    wife.setChecked(false);
                                    Husband.setChecked(false);

                                }
                            });

                            wife.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Choose_relation = "Wife";
                                    son.setChecked(false);
                                    daughter.setChecked(false);
                                    Mother.setChecked(false);
                                    Father.setChecked(false);
                                    wife.setChecked(true);
                                    Husband.setChecked(false);
                                }
                            });

                            Husband.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Choose_relation = "Husband";
                                    son.setChecked(false);
                                    daughter.setChecked(false);
                                    Mother.setChecked(false);
                                    Father.setChecked(false);
                                    wife.setChecked(false);
                                    Husband.setChecked(true);
                                }
                            });

                            dateofBirth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Process to get Current Date
                                    final Calendar c = Calendar.getInstance();
                                    mYear = c.get(Calendar.YEAR);
                                    mMonth = c.get(Calendar.MONTH);
                                    mDay = c.get(Calendar.DAY_OF_MONTH);
                                    // Launch Date Picker Dialog
                                    DatePickerDialog dpd = new DatePickerDialog(Offlineprojects.this,
                                            new DatePickerDialog.OnDateSetListener() {

                                                @Override
                                                public void onDateSet(DatePicker view, int year,
                                                                      int monthOfYear, int dayOfMonth) {
                                                    // Display Selected date in textbox as yyyy-MM-dd

                                                    if ((monthOfYear + 1) < 10 && dayOfMonth < 10) {
                                                        datetoserver = year + "-" + 0 + (monthOfYear + 1) + "-" + 0 + dayOfMonth;
                                                         dateofBirth.setText(datetoserver);
                                                    } else if ((monthOfYear + 1) < 10) {
                                                        datetoserver = year + "-" + 0 + (monthOfYear + 1) + "-" + dayOfMonth;
                                                        dateofBirth.setText(datetoserver);

                                                    } else if (dayOfMonth < 10) {
                                                        datetoserver = year + "-" + (monthOfYear + 1) + "-" + 0 + dayOfMonth;
                                                        dateofBirth.setText(datetoserver);
                                                    } else {
                                                        datetoserver = year + "-" + (monthOfYear + 1)+ "-" + dayOfMonth;
                                                        dateofBirth.setText(datetoserver);

                                                    }

                                                }
                                            }, mYear, mMonth, mDay);
                                    dpd.show();
                                }
                            });

                            Button add = dialogView.findViewById(R.id.add);
                            Button cancel = dialogView.findViewById(R.id.cancel);
                            // This dialog is a different object from the outer chooser, which was
                            // already dismissed above. Add and Cancel close only this inner
                            // dialog.
                            final AlertDialog alertDialog = dialogbuilder.create();
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    childname = "" + childnameq.getText().toString().trim();
                                    childdob = "" + dateofBirth.getText().toString().trim();
                                    // Checks run in order: name, then date of birth, then
                                    // relation. The first missing field shows its toast and
                                    // nothing is sent.
                                    if (childname.length() == 0) {
                                        Toast.makeText(Offlineprojects.this, "Please Type Name", Toast.LENGTH_SHORT).show();
                                    } else if (childdob.length() == 0) {
                                        Toast.makeText(Offlineprojects.this, "Please Choose Dob", Toast.LENGTH_SHORT).show();
                                    } else if (Choose_relation.equals("") || Choose_relation.equals("0") || Choose_relation.equals(" ") || Choose_relation.equals("null")) {
                                        Toast.makeText(Offlineprojects.this, "Please Choose Relation Type", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // autoincid is set to the row id just before insertmember
                                        // starts, so the server gets it as doc_id.
                                        autoincid = azid.get(position);
                                        System.out.println("---iii-"+azid.get(position));

                                        new insertmember().execute("");
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });

                            alertDialog.setCancelable(false);
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                        }
                    });

                    viewbirth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves the row id under CLINTID/idclin and opens Studentsrecords. The
                            // same key is what deltoutnew, insertoutnew and insertshopint read as
                            // the id they post.
                            alertDialog.dismiss();

                            SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                            editory.putString("idclin", "" + azid.get(position));
                            editory.commit();
                            Intent in = new Intent(Offlineprojects.this, Studentsrecords.class);
                            startActivity(in);
                        }
                    });

                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                }
            });
            try {
                // The edit button shows only while no real out-time exists. "", " ", "0", "null"
                // and "00:00:00" all count as none. If reading the value throws, for example on a
                // null entry, the exception is printed and the button keeps its layout default.
                if (azouttime.get(position).equals("") || azouttime.get(position).equals(" ")||
                        azouttime.get(position).equals("0")||azouttime.get(position).equals("null")||
                        azouttime.get(position).equals("00:00:00")) {
                    uedit.setVisibility(View.VISIBLE);

                } else {
                    uedit.setVisibility(View.GONE);

                }
            }

            catch (Exception e) {

                e.printStackTrace();
            }
            uedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("---iii-"+azid.get(position));

                    // The id is written to the preference before the confirmation, so even a
                    // Cancel leaves idclin pointing at this row.
                    SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                    editory.putString("idclin", "" + azid.get(position));
                    editory.commit();

                    AlertDialog.Builder builder = new AlertDialog.Builder(Offlineprojects.this);
                    builder.setTitle("Confirmation!");
                    builder.setMessage("Are you sure to Edit?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent in = new Intent(Offlineprojects.this, Editactivityoffline.class);
                            startActivity(in);
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
            uout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    System.out.println("--ff-p--"+ azintime.get(position));
                    System.out.println("---iii-"+azid.get(position));

                    SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                    editory.putString("idclin", "" + azid.get(position));
                    editory.commit();
                    // An out-time can be set only once. If any real value is present, the custom
                    // toast is shown and nothing is written.
                    if (!azouttime.get(position).equals("") && !azouttime.get(position).equals(" ")
                            && !azouttime.get(position).equals("0")&&  !azouttime.get(position).equals("00:00:00")) {
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("Outtime already feeded.");
                        tv.setTextColor(Color.WHITE);

                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    }

                    else if (!azintime.get(position).equals("") && !azintime.get(position).contains(" ")
                            && !azintime.get(position).equals("")&&
                            !azintime.get(position).equals("")) {
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        AlertDialog.Builder builder = new AlertDialog.Builder(Offlineprojects.this);
                        builder.setTitle("Confirmation!");
                        builder.setMessage("Do you want to add Site Followup date?");
                        builder.setCancelable(false);

                        // YES opens a date picker and closes the confirmation right away.
                        // Cancelling the picker leaves the row untouched, because the write
                        // happens only in onDateSet.
                        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DatePickerDialog datePickerDialog = new DatePickerDialog(Offlineprojects.this,
                                        new DatePickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onDateSet(DatePicker view, int year,
                                                                  int monthOfYear, int dayOfMonth) {
                                                reshdate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                                // The four branches cover every month and day
                                                // combination, so reshdate always ends in
                                                // zero-padded yyyy-MM-dd form. For example, month
                                                // index 0 and day 9 give year-01-09.
                                                if ((monthOfYear + 1) < 10 && dayOfMonth < 10) {
                                                    reshdate = year + "-" +0 +(monthOfYear + 1) + "-" + 0+dayOfMonth;
                                                }

                                                else if ((monthOfYear + 1) < 10) {
                                                    reshdate = year + "-" + 0+(monthOfYear + 1) + "-" + dayOfMonth;
                                                } else if (dayOfMonth < 10) {
                                                    reshdate = year + "-" + (monthOfYear + 1) + "-" + 0 + dayOfMonth;
                                                } else {
                                                    reshdate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                                }


                                                // A writable handle is opened per save and closed
                                                // right after. The out-time is the device's current
                                                // time as HH:mm:ss, stored together with the
                                                // follow-up date in reshedul.
                                                mHelpercus = new offlinecustomerinsertnew(Offlineprojects.this);
                                                dataBasecus = mHelpercus.getWritableDatabase();
                                                DateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
                                                String outtimeeee = _24HourSDF.format(new Date());
                                                ContentValues values = new ContentValues();
                                                values.put("timeeout", "" + outtimeeee);
                                                values.put("reshedul", "" + reshdate);

                                                dataBasecus.update("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", values, "id = ?",
                                                        new String[]{(azid.get(position))});
                                                dataBasecus.close();

                                                // Restarting the activity and finishing this
                                                // instance reloads the list from the table, so the
                                                // row shows its new out-time and the old copy is not
                                                // left on the back stack.
                                                Intent in = new Intent(getApplicationContext(), Offlineprojects.class);
                                                startActivity(in);
                                                finish();

                                            }
                                        }, mYear, mMonth, mDay);
                                datePickerDialog.show();

                                dialog.dismiss();

                            }
                        });

                        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                // NO writes the same out-time but clears reshdate and stores an
                                // empty reshedul, so no follow-up is recorded.
                                reshdate = "";
                                mHelpercus = new offlinecustomerinsertnew(Offlineprojects.this);
                                dataBasecus = mHelpercus.getWritableDatabase();
                                DateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
                                String outtimeeee = _24HourSDF.format(new Date());
                                ContentValues values = new ContentValues();
                                values.put("timeeout", "" + outtimeeee);
                                values.put("reshedul", "" + "");

                                dataBasecus.update("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", values, "id = ?",
                                        new String[]{(azid.get(position))});
                                dataBasecus.close();
                                dialog.dismiss();

                                Intent in = new Intent(getApplicationContext(), Offlineprojects.class);
                                startActivity(in);
                                finish();
                            }

                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(Offlineprojects.this, "Please Fill the required fields", Toast.LENGTH_SHORT).show();

                    }


                }
            });
            MSGNEW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("---iii-"+azid.get(position));

                    // The row id is saved to CLINTID/idclin before the SMS dialog, following the
                    // same hand-off the other row buttons use.
                    SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                    editory.putString("idclin", "" + azid.get(position));
                    editory.commit();

                    View dialogView = LayoutInflater.from(Offlineprojects.this).inflate(R.layout.aldialog, null);
                    final AlertDialog.Builder buildeUSER = new AlertDialog.Builder(Offlineprojects.this);
                    buildeUSER.setView(dialogView);
                    final EditText userInput = dialogView.findViewById(R.id.etUserInput);
                    buildeUSER.setCancelable(false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // smsnum is the number the user typed. The site's contact
                                    // number, the address joined from house, street, area and city
                                    // with single spaces, the site name and the contact person are
                                    // copied into fields for sendsmsdealer to post.
                                    smsnum = "" + userInput.getText().toString().trim();
                                    dnum = azcontactnumber.get(position);
                                    smsaddress = azhouseno.get(position) + " " + azstreetname.get(position) + " "
                                            + azareaname.get(position) + " " + azcityname.get(position);
                                    smsshop = azsitename.get(position);
                                    smsperson = azcontactPerson.get(position);

                                    new sendsmsdealer().execute("");

                                }
                            }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = buildeUSER.create();
                    alertDialog.show();
                }
            });

            udel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.out.println("---iii-"+azid.get(position));

                    SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                    editory.putString("idclin", "" + azid.get(position));
                    editory.commit();

                    // Reuses the number-input dialog layout with the input hidden and the prompt
                    // changed, so this button only confirms a thank-you SMS to the row's stored
                    // contact number.
                    View dialogView = LayoutInflater.from(Offlineprojects.this).inflate(R.layout.aldialog, null);
                    final AlertDialog.Builder buildeUSER = new AlertDialog.Builder(Offlineprojects.this);
                    buildeUSER.setView(dialogView);
                    final EditText userInput = dialogView.findViewById(R.id.etUserInput);
                    TextView textv=dialogView.findViewById(R.id.textView1);
                    textv.setText("Are you sure to send thank you message?");
                    userInput.setVisibility(View.GONE);

                    buildeUSER.setCancelable(false).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The stored contact number is shown in a toast before
                                    // sending. If it is empty, a toast asks for an update and
                                    // sendsms does not start.
                                    smsnum = "" + (azcontactnumber.get(position));
                                    Toast.makeText(Offlineprojects.this, ""+smsnum, Toast.LENGTH_SHORT).show();
                                    if(smsnum.length()==0){
                                        Toast.makeText(Offlineprojects.this, "Please Update mobile number and try again", Toast.LENGTH_SHORT).show();
                                   }
                                    else {
                                        new sendsms().execute("");
                                    }

                                }
                            }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = buildeUSER.create();
                    alertDialog.show();

                }
            });

            uintimep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
            SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                    editory.putString("idclin", "" + azid.get(position));
                    editory.commit();

                    // An in-time can be recorded once. Any value other than "", " ", "null", "0"
                    // and "00:00:00" shows the "Intime already feeded" toast instead of the photo
                    // dialog.
                    if (!azintime.get(position).equals("") && !azintime.get(position).equals(" ")
                            && !azintime.get(position).equals("null")&& !azintime.get(position).equals("0")&& !azintime.get(position).equals("00:00:00")) {
                        Context context = cntx;
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("Intime already feeded.");
                        tv.setTextColor(Color.WHITE);

                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    }

                    else {

            final Dialog viewdialog1 = new Dialog(Offlineprojects.this);
            viewdialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            viewdialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            viewdialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            viewdialog1.setContentView(R.layout.confirmationbox);
            viewdialog1.setCancelable(false);
            viewdialog1.setCanceledOnTouchOutside(true);
            TextView heading = viewdialog1.findViewById(R.id.heading);
            TextView title = viewdialog1.findViewById(R.id.title);
            heading.setText("Confirmation");

            title.setText("Site Intime");
            title.setTextSize(13);
            imview = viewdialog1.findViewById(R.id.imview);
            Button ok = viewdialog1.findViewById(R.id.ok);
            Button close = viewdialog1.findViewById(R.id.close);
            // Only the OK button is used here. The close button is hidden, so its label has no
            // effect.
            close.setVisibility(View.GONE);

            close.setText("Out time");
            ok.setText("Site Intime");
            imview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // i is set to 4 before launching the camera, so the returned thumbnail lands
                    // in bitmap3 and imview, which the OK handler then encodes.
                    i = 4;
                                  Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                  // resolveActivity returns null when no app can take a photo, and
                                  // the tap then does nothing instead of throwing.
                                  if (intent.resolveActivity(getPackageManager()) != null) {
                                      startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
                                  }
                              }
                          });


                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewdialog1.dismiss();

                            status = 0;
                            // Compresses bitmap3 to JPEG at quality 100 and Base64-encodes it. If
                            // no photo was taken, the call throws, the exception is printed, and
                            // an empty sendbase64hfff makes the check below refuse the save.
                            try {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                byte[] image = stream.toByteArray();
                                String img_str = Base64.encodeToString(image, Base64.DEFAULT);
                                sendbase64hfff = "" + img_str;

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            if (sendbase64hfff.equals("")) {
                                Context context = getApplicationContext();
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.fillallfield, null);
                                TextView tv = layout.findViewById(R.id.textView1);
                                tv.setText("Choose shop photo");
                                tv.setTextColor(Color.WHITE);

                                Toast toast = new Toast(context);
                                toast.setView(layout);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();

                            } else {

                                // Stores the current time as HH:mm:ss in timee and the Base64
                                // photo in inimage for this row. The activity is then restarted so
                                // the list shows the new in-time.
                                mHelpercus = new offlinecustomerinsertnew(Offlineprojects.this);
                                dataBasecus = mHelpercus.getWritableDatabase();
                                DateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
                                String intimeine = _24HourSDF.format(new Date());
                                ContentValues values = new ContentValues();
                                values.put("timee", "" + intimeine);
                                values.put("inimage", "" + sendbase64hfff);
                                dataBasecus.update("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", values, "id = ?",
                                        new String[]{(azid.get(position))});
                                dataBasecus.close();

                                Intent in = new Intent(getApplicationContext(), Offlineprojects.class);
                                startActivity(in);
                                finish();

                            }

                        }
                    });
                    viewdialog1.show();
                }}
            });
            complimentryline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editory = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
                    editory.putString("idclin", "" + azid.get(position));
                    editory.commit();

                    final Dialog viewdialog1 = new Dialog(Offlineprojects.this);
                    viewdialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    viewdialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    viewdialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    viewdialog1.setContentView(R.layout.confirmationboxwithedittext);
                    viewdialog1.setCancelable(false);
                    viewdialog1.setCanceledOnTouchOutside(true);
                    TextView heading = viewdialog1.findViewById(R.id.heading);
                    TextView title = viewdialog1.findViewById(R.id.title);
                    heading.setText("Confirmation");

                    title.setTextSize(13);
                    imviewcomp = viewdialog1.findViewById(R.id.imview);
                    Button ok = viewdialog1.findViewById(R.id.ok);
                    final EditText comments = viewdialog1.findViewById(R.id.comments);
                    Button close = viewdialog1.findViewById(R.id.close);
                    close.setVisibility(View.GONE);

                    close.setText("Out time");
                    ok.setText("Site Intime");
                    imviewcomp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // i is set to 5 so the camera result goes to bitmap31 and imviewcomp,
                            // separate from the in-time photo fields.
                            i = 5;
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
                            }
                        }
                    });
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Encodes bitmap31 the same way as the in-time photo. Without a photo,
                            // sendbase64complimentry stays empty and the toast asks for one.
                            try {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bitmap31.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                byte[] image = stream.toByteArray();
                                String img_str = Base64.encodeToString(image, Base64.DEFAULT);
                                sendbase64complimentry = "" + img_str;
                                System.out.println("--pi--"+sendbase64complimentry);
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            if (sendbase64complimentry.equals("")) {
                                Context context = getApplicationContext();
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.fillallfield, null);
                                TextView tv = layout.findViewById(R.id.textView1);
                                tv.setText("Choose photo to continue...");
                                tv.setTextColor(Color.WHITE);

                                Toast toast = new Toast(context);
                                toast.setView(layout);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();

                            } else {

                                // The trimmed remark goes to compedittext and the photo to
                                // compimage. These are the same columns the sync handler later
                                // sends as complimentary_remarks and complimentary_image.
                                mHelpercus = new offlinecustomerinsertnew(Offlineprojects.this);
                                dataBasecus = mHelpercus.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("compedittext", "" + comments.getText().toString().trim());
                                values.put("compimage", "" + sendbase64complimentry);
                                dataBasecus.update("shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF", values, "id = ?",
                                        new String[]{(azid.get(position))});
                                dataBasecus.close();

                                Intent in = new Intent(getApplicationContext(), Offlineprojects.class);
                                startActivity(in);
                                finish();

                            }
                            // The dialog closes on both paths. When the photo was missing, the
                            // user has to tap the complimentary button again.
                            viewdialog1.dismiss();

                        }
                    });
                    viewdialog1.show();
                }
            });
            textView.setTypeface(tf);
            textView1.setTypeface(tf);
            textView2.setTypeface(tf);
            textView3.setTypeface(tf);
            textView.setText("Shop Name : "+azsitename.get(position)+" (  )");
            // The address line joins house, street, area, city and state with spaces, then adds
            // the brand and the remaining-quantity column, labelled Req Qty.
            textView1.setText("Address : "+azhouseno.get(position)+ " "+azstreetname.get(position)+ " "+azareaname.get(position)+ " "
                    +azcityname.get(position)
                            +" " +azstatename.get(position)
                            +"\n"
                            +"Brand : "+azbrandused.get(position)
                            +"\n"
                            +"Req Qty : "+azremingreqqty.get(position)

                    );

            textView2.setText("Building Stage : " + azbulidingstage.get(position) + "\n" + "Category : " + azcategory.get(position) + "\n" + "Contact person : "
                    + azcontactPerson.get(position)  + "\nContact Number : "
                    + azcontactnumber.get(position) + "\n" + "Birthday : " + azbirthday.get(position) + "\n" + "In Time : "
                    + azintime.get(position) +  "\n" + "Out Time : " + azouttime.get(position));

            textView3.setText("Birthday : " + azbirthday.get(position) + "Anniversary : " + azanniversary.get(position) + "In Time : "
                    + azintime.get(position) +  "\n" + "Out Time : " + azouttime.get(position));



            return convertView;
        }

        @Override
        public int getCount() {
            // The row count is the length of azid, which displaysites set to getProfilesCount1.
            return azid.size();
        }

        @Override
        public Object getItem(int position) {
            return azid.get(position);
        }

        @Override
        public long getItemId(int position) {
            return azid.size();
        }

    }

    /**
     * Posts one family member (row id, name, relation, date of birth) for the site chosen in the
     * birthday dialog. Every reply body is treated as success and only shows "Birthday Added".
     * Only a Volley error shows the network toast.
     */
    class insertmember extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/family_members_insert.php?";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    mProgressDialog.dismiss();

                    Toast.makeText(Offlineprojects.this, "Birthday Added", Toast.LENGTH_LONG).show();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mProgressDialog.dismiss();
                    Toast.makeText(Offlineprojects.this, "Problem with internet...", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {

                   Map<String, String> params = new HashMap<String, String>();
                    // Reads the fields the Add handler set just before execute(). autoincid is the
                    // local row id, sent as doc_id.
                    params.put("doc_id", autoincid);
                    params.put("name", childname);
                    params.put("relation", Choose_relation);
                    params.put("birthday", childdob);

                    System.out.println("paramsg--" + params);
                    return params;


                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }




    /**
     * Asks the server to send an SMS about a site. It posts the logged-in mark_id, the number the
     * user typed, and the site contact, person, address and name captured by the MSGNEW handler.
     */
    class sendsmsdealer extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/send_sms_dealer.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    mProgressDialog.dismiss();

                    Toast.makeText(Offlineprojects.this, "SMS SENT", Toast.LENGTH_SHORT).show();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mProgressDialog.dismiss();
                    Toast.makeText(Offlineprojects.this, "Problem with internet...", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {

                    SharedPreferences prefsremember = getApplicationContext().getSharedPreferences("logcheck", MODE_PRIVATE);
                    String remembeuser = (prefsremember.getString("mark_id", "0"));
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("repid", "" + remembeuser);
                    // smsnum is the typed recipient, while dnum is the site's stored contact
                    // number. The two are sent under different keys.
                    params.put("mobile_no", smsnum);
                    params.put("contact", "" + dnum);
                    params.put("person", "" + smsperson);
                    params.put("address", "" +smsaddress);
                    params.put("shop", "" + smsshop);
                    System.out.println("paramsg--" + params);
                    return params;


                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }


    /**
     * Sends only mobile_no, the row's stored contact number, for the thank-you SMS. Any response
     * counts as sent.
     */
    class sendsms extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/send_sms.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                   mProgressDialog.dismiss();

                    Toast.makeText(Offlineprojects.this, "SMS SENT", Toast.LENGTH_SHORT).show();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mProgressDialog.dismiss();
                    Toast.makeText(Offlineprojects.this, "Problem with internet...", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {

                   Map<String, String> params = new HashMap<String, String>();
                    params.put("mobile_no", smsnum);

                    System.out.println("paramsg--" + params);
                    return params;


                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }

    /**
     * Posts the row id saved under CLINTID/idclin to a delete endpoint. On any response, "1" or
     * not, it then deletes the whole local database file named by shopaddoffline.DATABASE_NAME. A
     * Volley error only dismisses the spinner.
     */
    class deltoutnew extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/agnisitename_delete.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (response.equals("1")) {
                        mProgressDialog.dismiss();
                        Context context = getApplicationContext();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.fillallfield, null);
                        TextView tv = layout.findViewById(R.id.textView1);
                        tv.setText("In Time feeded");
                        tv.setTextSize(16);
                        tv.setTextColor(Color.WHITE);

                        Toast toast = new Toast(context);
                        toast.setView(layout);
                        toast.setGravity(Gravity.BOTTOM, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();


                        // deleteDatabase removes the whole database file, not one row, so every
                        // table in that database is gone afterwards.
                        deleteDatabase(shopaddoffline.DATABASE_NAME);

                    }
                    else {
                        mProgressDialog.dismiss();
                        deleteDatabase(shopaddoffline.DATABASE_NAME);
                    }
                      System.out.println("response--"+response);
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

                   SharedPreferences prefsremember = getSharedPreferences("CLINTID", MODE_PRIVATE);
                    String iii = (prefsremember.getString("idclin", "0"));
                    System.out.println("---iii--"+iii);

                    params.put("id", "" + iii);

                    System.out.println("params--"+params);
                    return params;


                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }

    /**
     * Posts the current idclin row id and reshdate as rescheduledate. reshdate must already hold
     * the yyyy-MM-dd value from the out-time picker, or "" when NO was chosen.
     */
    class insertoutnew extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/online_siteouttime.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    mProgressDialog.dismiss();
                    Context context = getApplicationContext();
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.fillallfield, null);
                    TextView tv = layout.findViewById(R.id.textView1);
                    tv.setText("Out Time feeded");
                    tv.setTextSize(16);
                    tv.setTextColor(Color.WHITE);

                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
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

                  SharedPreferences prefsremember = getSharedPreferences("CLINTID", MODE_PRIVATE);
                    String iii = (prefsremember.getString("idclin", "0"));
                    System.out.println("---iii--"+iii);

                    params.put("id", "" + iii);
                        params.put("rescheduledate", "" + reshdate);

                    System.out.println("params--"+params);
                    return params;


                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }


    /**
     * Posts the idclin row id and the in-time photo held in sendbase64hfff. That field must be
     * filled by the in-time OK handler before this task runs.
     */
    class insertshopint extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(Offlineprojects.this);
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/online_siteintime.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    mProgressDialog.dismiss();
                    Context context = getApplicationContext();
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.fillallfield, null);
                    TextView tv = layout.findViewById(R.id.textView1);
                    tv.setText("In Time feeded");
                    tv.setTextSize(16);
                    tv.setTextColor(Color.WHITE);

                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();

                    System.out.println("response--"+response);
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

                  SharedPreferences prefsremember = getSharedPreferences("CLINTID", MODE_PRIVATE);
                    String iii = (prefsremember.getString("idclin", "0"));
                    System.out.println("---iii--"+iii);

                    params.put("id", "" + iii);
                        params.put("site_photo", "" + sendbase64hfff);

                    System.out.println("params--"+params);
                    return params;


                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

    }


 /**
  * Posts the rep id (logcheck key id), latitude, longitude, shop photo and status. A reply of "1"
  * shows a success toast. Any other body instead inserts a row into shopaddoffline's table with
  * the rep id, photo, today's date, status, coordinates and the current HH:mm time.
  */
 class insertrepg extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getApplicationContext());
            mProgressDialog.setMessage("Please wait.....");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            update();
            return null;
        }

        private void update() {


            String url = "http://api.example/android/updateinandouttimecustomernew5.php";
            StringRequest jsonArrayRequest2 = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // sendbase64hen is cleared as soon as any response arrives, before either
                    // branch runs.
                    sendbase64hen = "";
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

                    }
                    else  {
            mProgressDialog.dismiss();


                        final Context context = getApplicationContext();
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

                        // Keep the record locally so it can be sent later
                        SharedPreferences prefsremember = getApplicationContext().getSharedPreferences("logcheck", MODE_PRIVATE);
                        mHelpershop = new shopaddoffline(getApplicationContext());
                        dataBaseshop = mHelpershop.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        DateFormat crunchifyFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate = crunchifyFormat.format(new Date());
                        // The local row stores the same rep id key that getParams sends, so a row
                        // saved here matches the request that was attempted.
                        values.put("repid", (prefsremember.getString("id", "0")));
                        values.put("photo", sendbase64hen);
                        values.put("datee", "" + formattedDate);
                        values.put("status", status);
                        values.put("latt", latitude);
                        values.put("longg", longitude);
                        Calendar currentTime = Calendar.getInstance();
                        DateFormat crunHourSDF = new SimpleDateFormat("HH:mm");
                        String formattedTimee = crunHourSDF.format(currentTime.getTime());
                        values.put("time", "" + formattedTimee);
                        // The insert uses a handle from shopaddoffline, a different helper from
                        // the one behind the visit table above.
                        dataBaseshop.insert("shopaddxgftbadbflhe", null, values);

                    }
                    System.out.println("response--"+response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a Volley error only the toast and the spinner dismissal happen. Nothing
                    // is stored locally on this path.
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
                    SharedPreferences prefsremember = getApplicationContext().getSharedPreferences("logcheck", MODE_PRIVATE);
                    String remembeuser = (prefsremember.getString("id", "0"));

                     Map<String, String> params = new HashMap<String, String>();
                    params.put("repid", "" + remembeuser);
                    params.put("lat", "" + latitude);
                    params.put("long", "" + longitude);
                    params.put("shop_photo", sendbase64hen);
                    params.put("status", "" + status);
                    System.out.println("params--"+params);
                  return params;
                }

            };
            AppController.getInstance().addToRequestQueue(jsonArrayRequest2);
        }

         /**
          * Dismisses the spinner, shows the success toast and clears sendbase64h. It assumes
          * mProgressDialog was already created by onPreExecute.
          */
         private void ShowAllContent(){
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




}
