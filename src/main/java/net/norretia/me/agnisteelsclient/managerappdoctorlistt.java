/*
 * Shows a searchable list of sites for the representative stored under logcheck/mark_id, and lets
 * the user record site in and out times, send SMS messages and add family birthdays for a site.
 * Data flows from viewsites, which downloads a JSON array and rewrites the local
 * CustomerListDatabase table, into displaysites, which reads that table into parallel arrays and
 * list copies. From there it reaches bsAdapter, which renders rows from those lists. Row buttons
 * write the site id into the CLINTID preferences before starting a POST task, whose getParams
 * reads it back. All tasks share the single mProgressDialog field, and most success paths reload
 * the list through viewsites.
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
import android.database.sqlite.SQLiteStatement;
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
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ListActivity whose list rows, search box and network tasks all share the activity's fields.
 * The twelve String arrays hold the full loaded set, and the matching ArrayLists hold the rows
 * currently shown, which the adapter indexes by position.
 */
public class managerappdoctorlistt extends ListActivity {



	/**
	 * Site id of the row whose add-birthday form was submitted. It is copied from autoxarr just
	 * before insertmember runs and is sent as doc_id.
	 */
	String autoincid;
	/**
	 * Helper for the local site table. viewsites recreates it before writing the downloaded rows,
	 * and displaysites recreates it before reading them back.
	 */
	CustomerListDatabase mHelper;
	SQLiteDatabase dataBase1;
	Dialog viewdialog1gh, viewdialog56;
	private offlinecustomerinsert mHelpercus;
	private SQLiteDatabase dataBasecus;
	/**
	 * One dialog field shared by every task. Each onPreExecute replaces it with a new dialog, so a
	 * listener dismisses whichever dialog was shown last.
	 */
	ProgressDialog mProgressDialog;
	private ListView lv;
	/**
	 * Full, unfiltered columns read from the local table by displaysites. All have equal length,
	 * and index i describes the same site in every array; the search listener rebuilds the shown
	 * lists from them.
	 */
	private String[] shopname,shopdal,contactperson,personname,autoiddd,shopaddress,MOBNUMBER,SHOPDNAME,
	XXPERSON,SITEADDRESS,TIMESTATUS,YYINTIME,YYOUTTIME;
	/**
	 * Rows currently shown by bsAdapter. Every list must keep the same length and order, because
	 * row handlers fetch each column with one shared position. They are mutable copies, so the
	 * search listener can clear and refill them.
	 */
	private ArrayList<String> shopnamearray,shopdalarray,shopaddressarray,
											contactpersonarray,personnamearray,idddarray,autoxarr,
											contactmobilenumber, timestatusarray,YYNEWPERSON,siteaddressarray,shopdnamearray,YYYINtime,YYYOUTtime;
	/**
	 * Photo slot selector read by onActivityResult: values 1 to 4 choose which bitmap and
	 * ImageView receive the picked or captured image. Only the in-time dialog sets it, to 4. Loops
	 * in this class declare their own local i, so they leave this field untouched.
	 */
	int i=0;

	Button tileforle;
	TextView fav;
	private EditText et;
	private int mYear, mMonth, mDay,mHour, mMinute;
	/**
	 * Length of the current search text, compared with each shop name before the substring test.
	 */
	int textlength = 0;
	/**
	 * Destination number for sendsms and sendsmsdealer, set by a row's dialog just before the task
	 * starts. dnum carries the row's own contact number to sendsmsdealer.
	 */
	String smsnum = "";
	String dnum = "";
	/**
	 * Sent by insertrepg and stored in its offline row. The in-time confirm button resets it to 0.
	 */
	int status =0;
	Boolean isInternetPresent = false;
	Double latitude=0.0;
	Double longitude=0.0;
	/**
	 * Base64 JPEG of the in-time photo. It is cleared each time the in-time dialog opens and
	 * posted as site_photo by insertshopint; an empty value blocks the upload.
	 */
	String sendbase64hfff = "";
	String sendbase64="";
	String sendbase64e="";
	String sendbase64f="";
	String sendbase64h="";
	String sendbase64hkm="";
	String sendbase64hen="";

	// Camera activity request codes
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;
	private Uri fileUri;

	ImageView im1,im2,imview;
	Bitmap bitmap1,bitmap2,bitmap3;
	String smsaddress;
	String smsshop;
	String smsperson;

	Bitmap bitmap;

	Uri filePath;
	ImageView image,im;

	/**
	 * Request code for gallery picks. The camera uses CAMERA_CAPTURE_IMAGE_REQUEST_CODE, whose
	 * value 100 equals REQUEST_CAPTURE_IMAGE.
	 */
	int PICK_IMAGE_REQUEST = 111;
	private final int REQUEST_CAPTURE_IMAGE = 100;
	String URL="http://sitevisits.example/gageandroidvive/uploaddd.php?";	
	Typeface tf;
	String fontPath = "Smoolthan Bold.otf";

	private shopaddoffline mHelpershop;
	private SQLiteDatabase dataBaseshop;
	String datetoserver;
	Button photo;
	String timeStamp;
	/**
	 * Follow-up date sent as rescheduledate by insertoutnew. It holds yyyy-MM-dd text, or the
	 * empty string when the user declines to set one.
	 */
	String reshdate="";
	int hyu=0;
	int checkingpictak;
	String totalmonthpriuce="0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.list_main);
		// One typeface shared by the search box, the row texts and several toasts.
		tf = Typeface.createFromAsset(getAssets(), fontPath);	
		lv = findViewById(android.R.id.list);

		et = findViewById(R.id.EditText01);
		fav = findViewById(R.id.btnDone);
		et.setTypeface(tf);
		fav.setTypeface(tf);
		fav.setVisibility(View.GONE);
		mHelper = new CustomerListDatabase(this.getApplicationContext());

		mHelper.getProfilesCount();
		


		// The local site table is dropped before the first download, so the list stays empty until
		// viewsites has rewritten it.
		this.getApplicationContext().deleteDatabase(CustomerListDatabase.DATABASE_NAME);


		// Starts the download. Its response handler rebuilds the table and then calls displaysites
		// on the main thread.
		new viewsites().execute("");
		
		et.addTextChangedListener(new TextWatcher() {  
                @Override
                public void onTextChanged(CharSequence cs, int start, int before, int count) {
                	
                            // Rebuild the visible rows from the rows whose shop name contains the typed text,
                            // once the list has loaded
                            if (shopname == null) return;
                            // Every keystroke rebuilds the shown lists from the full arrays,
                            // keeping the arrays' original order.
                            textlength = et.getText().length();
                            shopnamearray.clear();
        		     		autoxarr.clear();
        		     		shopaddressarray.clear();
        		     		contactpersonarray.clear();
        		     		personnamearray.clear();
        		     		contactmobilenumber.clear();
        		     		timestatusarray.clear();
        		     		YYNEWPERSON.clear();
        		     		siteaddressarray.clear();
        		     		shopdnamearray.clear();
        		     		YYYINtime.clear();
        		     		YYYOUTtime.clear();	
                            // Matching is a lowercase substring test on the stored text, which
                            // begins with the "Shop Name: " prefix. For example, typing "abc"
                            // keeps a row stored as "Shop Name: ABC-Main ( x)". The length check
                            // first drops any name shorter than the typed text, which could not
                            // contain it anyway.
                            for (int i = 0; i < shopname.length; i++) {
                                if (textlength <= shopname[i].length()) {  
                                	
                                    if(shopname[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())){
                                		
                                		shopnamearray.add(shopname[i]);
                                		autoxarr.add(autoiddd[i]);
                                		shopaddressarray.add(shopaddress[i]);
                                		contactpersonarray.add(contactperson[i]);
                                		contactmobilenumber.add(MOBNUMBER[i]);
                                		personnamearray.add(personname[i]);
                                		timestatusarray.add(TIMESTATUS[i]);
                                		YYNEWPERSON.add(XXPERSON[i]);
                                		siteaddressarray.add(SITEADDRESS[i]);
                                		shopdnamearray.add(SHOPDNAME[i]);
                                		YYYINtime.add(YYINTIME[i]);
                                		YYYOUTtime.add(YYOUTTIME[i]);
                                		
                                		
                                }

                            }
                            	
                            }
                            
                            // A fresh adapter is set so the ListView redraws from the refilled
                            // lists.
                            AppendList(shopnamearray, shopaddressarray, contactpersonarray, personnamearray, autoxarr, contactmobilenumber, YYNEWPERSON, siteaddressarray, timestatusarray, YYYINtime, YYYOUTtime);
                        
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                        int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

	}
	/**
	 * Installs a new bsAdapter on the list. The adapter reads the activity's shown-list fields
	 * directly, so those fields must be filled before this is called.
	 */
	public void AppendList(ArrayList<String> str1, ArrayList<String> str2,
			ArrayList<String> str3, ArrayList<String> str4, ArrayList<String> str5, ArrayList<String> str6, ArrayList<String> str7, ArrayList<String> str8, ArrayList<String> str9, ArrayList<String> str10, ArrayList<String> str11) {
		 final bsAdapter adapter=new bsAdapter(this);
		setListAdapter(adapter);
	}
	/**
	 * Copies every row of the local site table into the parallel arrays and shown lists, then
	 * installs the adapter. It runs on the main thread after viewsites has committed the
	 * downloaded rows.
	 */
	private void displaysites() {
		mHelper = new CustomerListDatabase(getApplicationContext());
		dataBase1 = mHelper.getReadableDatabase();

		// The arrays are sized from the helper's row count, so the cursor loop below assumes the
		// table holds exactly that many rows.
		int l= mHelper.getProfilesCount();

		shopname=new String [l];
		shopaddress=new String[l];
		contactperson=new String[l];
		personname=new String[l];
		autoiddd = new String[l];
		MOBNUMBER=new String[l];
		SHOPDNAME = new String[l];
		XXPERSON = new String[l];
		SITEADDRESS = new String[l];
		TIMESTATUS = new String[l];
		YYINTIME = new String[l];
		YYOUTTIME = new String[l];

	



		// Columns are read by name, so their position in the table does not matter here. Each
		// value lands at the same index in every array.
		Cursor res = dataBase1.rawQuery( "SELECT * FROM tablenafmdmmexddxxxhhoxczujkdfhdfhdhdh", null );


		int i=0;

		if (res.moveToFirst()) {

			do {
				
				String shopname2=res.getString(res.getColumnIndex("shopname"));
				String shopaddress1=res.getString(res.getColumnIndex("shopaddress"));
				String contactpersdddon=res.getString(res.getColumnIndex("conperson"));
				String personname1=res.getString(res.getColumnIndex("datetime"));
				String idid=res.getString(res.getColumnIndex("aiddd"));
				String mobilen=res.getString(res.getColumnIndex("datetimegfdsa"));
				
				String shopdname1=res.getString(res.getColumnIndex("datetimegfdsaffff"));
				String xxperson=res.getString(res.getColumnIndex("datetimegfdsaffffaaarr"));
				String siteaddress1=res.getString(res.getColumnIndex("datetimegfdsaffffaaa"));
				String timestatus1=res.getString(res.getColumnIndex("outtimmee"));
				String yyintime=res.getString(res.getColumnIndex("hjoptsdgg"));
				String yyouttime=res.getString(res.getColumnIndex("bftwedfdf"));

				shopname[i]=shopname2;
				shopaddress[i]=shopaddress1;
				contactperson[i]=contactpersdddon;
				personname[i]=personname1;
				autoiddd[i]=idid;
				MOBNUMBER[i]=mobilen;
				SHOPDNAME[i]=shopdname1;
				XXPERSON[i]=xxperson;
				SITEADDRESS[i]=siteaddress1;
				TIMESTATUS[i]=timestatus1;
				YYINTIME[i]=yyintime;
				YYOUTTIME[i]=yyouttime;

				i++;
			} while (res.moveToNext());
		}
		res.close();
		dataBase1.close();

		// Arrays.asList gives a fixed-size view that cannot be cleared. Each column is therefore
		// copied into a new ArrayList that the search listener can empty and refill without
		// touching the full arrays.
		shopnamearray = new ArrayList<String>(Arrays.asList(shopname));
		shopaddressarray = new ArrayList<String>(Arrays.asList(shopaddress));
		contactpersonarray = new ArrayList<String>(Arrays.asList(contactperson));
		personnamearray = new ArrayList<String>(Arrays.asList(personname));
		contactmobilenumber = new ArrayList<String>(Arrays.asList(MOBNUMBER));
		autoxarr = new ArrayList<String>(Arrays.asList(autoiddd));
		shopdnamearray = new ArrayList<String>(Arrays.asList(SHOPDNAME));
		YYNEWPERSON = new ArrayList<String>(Arrays.asList(XXPERSON));
		siteaddressarray = new ArrayList<String>(Arrays.asList(SITEADDRESS));
		timestatusarray = new ArrayList<String>(Arrays.asList(TIMESTATUS));
		YYYINtime = new ArrayList<String>(Arrays.asList(YYINTIME));
		YYYOUTtime = new ArrayList<String>(Arrays.asList(YYOUTTIME));

		System.out.println("---00--"+YYYINtime+"---99--"+YYYOUTtime);

		System.out.println("---009--"+YYYOUTtime);

		AppendList(shopnamearray, shopaddressarray, contactpersonarray, personnamearray, autoxarr, contactmobilenumber, YYNEWPERSON, siteaddressarray, timestatusarray, YYYINtime, YYYOUTtime);





	}


	/**
	 * Returns true as soon as any network reported by ConnectivityManager is in the CONNECTED
	 * state. It returns false when the service or its network list is null, or when none is
	 * connected.
	 */
	public boolean isConnectingToInternet(){
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null)
		{
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}

		}
		return false;
	}
	//////////////////////////////////////////////////Camera////////////////////
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routes a gallery pick or camera result to one of four bitmap and ImageView pairs chosen
		// by the field i. A gallery result is decoded from its content Uri, while a camera result
		// is the small bitmap the capture intent returns in its data extra. Cancelled results, or
		// results with no data, are ignored and leave the previous bitmap in place.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
			filePath = data.getData();
			// Decoding failures are printed and swallowed, so the slot keeps its earlier bitmap.
			try {
				if(i==1){
					bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
					im.setImageBitmap(bitmap);}
				else if(i==2){
					bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
					im1.setImageBitmap(bitmap1);}
				else if(i==3){
					bitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
					im2.setImageBitmap(bitmap2);}

				else if(i==4){
					bitmap3 = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
					imview.setImageBitmap(bitmap3);}

			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras()!=null)
		{

			if(i==1){
				bitmap = (Bitmap) data.getExtras().get("data");
				im.setImageBitmap(bitmap);}
			else if(i==2){
				bitmap1 = (Bitmap) data.getExtras().get("data");
				im1.setImageBitmap(bitmap1);}
			else if(i==3){
				bitmap2 = (Bitmap) data.getExtras().get("data");
				im2.setImageBitmap(bitmap2);}
			else if(i==4){
				bitmap3 = (Bitmap) data.getExtras().get("data");
				imview.setImageBitmap(bitmap3);}

		}
	}
	/**
	 * Posts the in-time photo for the site id stored in CLINTID. doInBackground only queues the
	 * Volley request, so the upload finishes after the task has ended. The progress dialog is
	 * closed by the response or error listener, not by the task.
	 */
	class insertshopint extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/online_siteintime.php",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {

					// Any response body counts as success here. The toast is shown and the list is
					// downloaded again, so the row's new in time is picked up.
					mProgressDialog.dismiss();

					Context context = getApplicationContext();

					LayoutInflater inflater = getLayoutInflater();
					View customView = inflater.inflate(R.layout.fillallfield, null);

					TextView text = customView.findViewById(R.id.textView1);
					text.setText("In Time feeded");
					text.setTextSize(16);
					text.setTextColor(Color.WHITE);

					Toast toast = new Toast(context);
					toast.setView(customView);
					toast.setGravity(Gravity.BOTTOM, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.show();
					
					new viewsites().execute("");
					System.out.println("response--" + response);
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// hide the progress dialog
					mProgressDialog.dismiss();
				}
			}) {

				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();

					// The id was written to CLINTID by the row's button handler before this task
					// started. The value 0 is sent if none was stored.
					SharedPreferences currentSP = getSharedPreferences("CLINTID", MODE_PRIVATE);
					String currentname = currentSP.getString("idclin", "0");

					System.out.println("---iii--"+currentname);
					params.put("id", ""+currentname);
					params.put("site_photo", ""+sendbase64hfff);

					System.out.println("params--" + params);
					return params;

				}
			};
			AppController.getInstance().addToRequestQueue(sr);
		}
	}


	/**
	 * Posts the out time for the site in CLINTID, together with the optional follow-up date in
	 * reshdate. The list is reloaded on any response.
	 */
	class insertoutnew extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/online_siteouttime.php",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {

					mProgressDialog.dismiss();

					Context context = getApplicationContext();

					LayoutInflater inflater = getLayoutInflater();
					View customView = inflater.inflate(R.layout.fillallfield, null);

					TextView text = customView.findViewById(R.id.textView1);
					text.setText("Out Time feeded");
					text.setTextSize(16);
					text.setTextColor(Color.WHITE);

					Toast toast = new Toast(context);
					toast.setView(customView);
					toast.setGravity(Gravity.BOTTOM, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.show();

					new viewsites().execute("");
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// hide the progress dialog
					mProgressDialog.dismiss();
				}
			}) {

				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();

					SharedPreferences currentSP = getSharedPreferences("CLINTID", MODE_PRIVATE);
					String currentname = currentSP.getString("idclin", "0");

					System.out.println("---iii--"+currentname);
					params.put("id", ""+currentname);
					// reshdate is read when Volley builds the request body. It must already hold
					// the chosen date, or the empty string when the user answered NO.
					params.put("rescheduledate", ""+reshdate);

					System.out.println("params--" + params);
					return params;

				}
			};
			AppController.getInstance().addToRequestQueue(sr);
		}
	}


	/**
	 * Posts the CLINTID site id to the delete endpoint. Whatever the response, the shopaddoffline
	 * database is removed and the list is reloaded; only a body of exactly "1" also shows a toast.
	 */
	class deltoutnew extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/sitename_delete.php",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					if(response.equals("1")){
					mProgressDialog.dismiss();

					Context context = getApplicationContext();

					LayoutInflater inflater = getLayoutInflater();
					View customView = inflater.inflate(R.layout.fillallfield, null);

					TextView text = customView.findViewById(R.id.textView1);
					text.setText("In Time feeded");
					text.setTextSize(16);
					text.setTextColor(Color.WHITE);

					Toast toast = new Toast(context);
					toast.setView(customView);
					toast.setGravity(Gravity.BOTTOM, 0, 0);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.show();

					getApplicationContext().deleteDatabase(shopaddoffline.DATABASE_NAME);
					} else{
						mProgressDialog.dismiss();
						getApplicationContext().deleteDatabase(shopaddoffline.DATABASE_NAME);
					}
					
					new viewsites().execute("");
					System.out.println("response--" + response);
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// hide the progress dialog
					mProgressDialog.dismiss();
				}
			}) {

				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();

					SharedPreferences currentSP = getSharedPreferences("CLINTID", MODE_PRIVATE);
					String currentname = currentSP.getString("idclin", "0");

					System.out.println("---iii--"+currentname);
					params.put("id", ""+currentname);

					System.out.println("params--" + params);
					return params;

				}
			};
			AppController.getInstance().addToRequestQueue(sr);
		}
	}

	/**
	 * Downloads the site list for the representative in logcheck/mark_id, mirrors it into the
	 * local table, then hands over to displaysites. The progress dialog shown here stays up until
	 * ShowAllContent, the empty-result path or an error listener closes it.
	 */
	class viewsites extends AsyncTask<String, String, String> {
		String jsonResponse;
		int totallength1 = 0;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			// Set progressbar message
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			// Show progressbar
			mProgressDialog.show();
		}


		@Override
		protected String doInBackground(String... args) {
			
			// mark_id defaults to "0" when no login has stored it.
			String urlJsonArry = "http://api.sitevisits.example/siteandroid/view_inout_mapping.php?repid="+getApplicationContext().getSharedPreferences("logcheck",  MODE_PRIVATE).getString("mark_id", "0");
			System.out.println("urlJsonArry1"+urlJsonArry);
			try {

				JsonArrayRequest req = new JsonArrayRequest(urlJsonArry,
						new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						try {
							jsonResponse = "";
							// The row count is kept so the empty case can be told apart after the
							// insert loop.
							totallength1 = response.length();
							System.out.println("--urlJsonArry1--"+response);

							// Replace the local copy of the site list with the rows just received
							getApplicationContext().deleteDatabase(CustomerListDatabase.DATABASE_NAME);

							mHelper = new CustomerListDatabase(getApplicationContext());
							dataBase1 = mHelper.getWritableDatabase();

							//INSERT 
							final String SQL_STATEMENT_CUST = 
									"INSERT INTO tablenafmdmmexddxxxhhoxczujkdfhdfhdhdh" + 
									" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";

							// One compiled statement is reused for every row, with clearBindings
							// before each bind. All inserts share one transaction, so the table is
							// written in a single commit.
							SQLiteStatement stmtCust = dataBase1.compileStatement(SQL_STATEMENT_CUST);
							dataBase1.beginTransaction();
							for (int i = 0; i < response.length(); i++) {

								JSONObject jsonData = (JSONObject) response.get(i);
								
								 
									 // Display strings are built here. With shop_dname X, sitename
									 // Y and date_c Z, the first one reads "Shop Name: X-Y ( Z)".
									 // Any missing key makes getString throw JSONException, which
									 // the catch below reports as an internet problem.
									 String s1 = "Shop Name: "+ jsonData.getString("shop_dname") +"-"+jsonData.getString("sitename")+" ( "+jsonData.getString("date_c")+")";
									 String s2="Address : "+ jsonData.getString("doorno") +","+jsonData.getString("streetname") +","+jsonData.getString("areaname") +","+jsonData.getString("shop_addressnew") +","+jsonData.getString("state") +","+jsonData.getString("district") +","+jsonData.getString("pincode") +"\nBrand : "+jsonData.getString("product") +"\nRequirement Qty : "+jsonData.getString("totalqty")+"\ncategory : "+jsonData.getString("category");
									 String s3="Contact Person : "+jsonData.getString("contact_person") +"\nContact Number:"+jsonData.getString("contact_no") +"\nbuilding stage:"+jsonData.getString("buildingstage") +"\nBirthday : "+jsonData.getString("birthdaydate") +"\nAnniversary : "+jsonData.getString("anniversarydate")+"\nSite_intime : "+jsonData.getString("in_time") +"\nSite_outtime : "+jsonData.getString("out_time");
									 
									 stmtCust.clearBindings();
									 // Column one holds a 1-based row number, so the first object
									 // gets "1" and the tenth gets "10".
									 stmtCust.bindString(1, ""+(i+1));
									 stmtCust.bindString(2, s1);
									 stmtCust.bindString(3, s2);
									 stmtCust.bindString(4, s3);
									 stmtCust.bindString(5, jsonData.getString("contact_person"));
									 stmtCust.bindString(6, jsonData.getString("id"));
									 
									 stmtCust.bindString(7, jsonData.getString("contact_no"));
									 stmtCust.bindString(8, jsonData.getString("shop_dname"));								 
									 // The seven address parts are joined with commas. An empty
									 // part leaves two commas side by side, which the out-time
									 // handler treats as an unfilled address.
									 String siteaddress=jsonData.getString("doorno") +","+jsonData.getString("streetname") +","+jsonData.getString("areaname") +","+jsonData.getString("shop_addressnew") +","+jsonData.getString("state") +","+jsonData.getString("district") +","+jsonData.getString("pincode");
									 stmtCust.bindString(9, siteaddress);
									 stmtCust.bindString(10, jsonData.getString("contact_person"));
									 stmtCust.bindString(11, jsonData.getString("time_status"));
									 stmtCust.bindString(12, jsonData.getString("in_time"));
									 stmtCust.bindString(13, jsonData.getString("out_time"));

									 stmtCust.execute();
									 
								

							}

							dataBase1.setTransactionSuccessful();
							dataBase1.endTransaction();

							// An empty array shows a toast and closes the activity instead of
							// rendering an empty list.
							if (totallength1 == 0) {
								Context context = getApplicationContext();

								LayoutInflater inflater = getLayoutInflater();
								View customView = inflater.inflate(R.layout.fillallfield, null);

								TextView text = customView.findViewById(R.id.textView1);
								text.setText("No data has been found...");
								text.setTypeface(tf);
								text.setTextColor(Color.WHITE);

								Toast toast = new Toast(context);
								toast.setView(customView);
								toast.setGravity(Gravity.BOTTOM, 0, 0);
								toast.setDuration(Toast.LENGTH_LONG);
								toast.show();

								mProgressDialog.dismiss();
								finish();
							} else {
								ShowAllContent();
							}	


						}catch (JSONException e) {
							Context context = getApplicationContext();

							LayoutInflater inflater = getLayoutInflater();
							View customView = inflater.inflate(R.layout.fillallfield, null);

							TextView text = customView.findViewById(R.id.textView1);
							text.setText("Problem with internet...");
							text.setTypeface(tf);
							text.setTextColor(Color.WHITE);

							Toast toast = new Toast(context);
							toast.setView(customView);
							toast.setGravity(Gravity.BOTTOM, 0, 0);
							toast.setDuration(Toast.LENGTH_LONG);
							toast.show();

							mProgressDialog.dismiss();
						}


					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Context context = getApplicationContext();

						LayoutInflater inflater = getLayoutInflater();
						View customView = inflater.inflate(R.layout.fillallfield, null);

						TextView text = customView.findViewById(R.id.textView1);
						text.setText("Problem with internet...");
						text.setTypeface(tf);
						text.setTextColor(Color.WHITE);

						Toast toast = new Toast(context);
						toast.setView(customView);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
						toast.setDuration(Toast.LENGTH_LONG);
						toast.show();

						mProgressDialog.dismiss();

					}
				}

						);



				//Adding request to the queue
				AppController.getInstance().addToRequestQueue(req);





			} catch (Exception e) {
				// Only exceptions raised while building or queueing the request reach here. Errors
				// from the response arrive in the listeners above.
				System.out.println("Exception : " + e.getMessage());
			}
			return null;
		}
		/**
		 * Closes the dialog before reading the freshly written table back into the list.
		 */
		private void ShowAllContent() {

			mProgressDialog.dismiss();
			displaysites();

		}
	}



	/**
	 * Posts only the number in smsnum to the SMS endpoint and reports the outcome in a short
	 * toast.
	 */
	class sendsms extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/send_sms.php",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					// hide the progress dialog
					mProgressDialog.dismiss();

					Toast.makeText(managerappdoctorlistt.this, "SMS SENT", Toast.LENGTH_SHORT).show();
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// hide the progress dialog
					mProgressDialog.dismiss();
					Toast.makeText(managerappdoctorlistt.this, "Problem with internet...", Toast.LENGTH_SHORT).show();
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
			AppController.getInstance().addToRequestQueue(sr);
		}
	}

	/**
	 * Posts the typed destination number with the selected row's contact number, person, address
	 * and shop, plus the representative's mark_id. The message dialog copies all of these into
	 * fields just before it executes this task.
	 */
	class sendsmsdealer extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/send_sms_dealer.php",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					// hide the progress dialog
					mProgressDialog.dismiss();

					Toast.makeText(managerappdoctorlistt.this, "SMS SENT", Toast.LENGTH_SHORT).show();
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// hide the progress dialog
					mProgressDialog.dismiss();
					Toast.makeText(managerappdoctorlistt.this, "Problem with internet...", Toast.LENGTH_SHORT).show();
				}
			}) {

				@Override
				protected Map<String, String> getParams() {								
					Map<String, String> params = new HashMap<String, String>();
					SharedPreferences currentSP = getSharedPreferences("logcheck", MODE_PRIVATE);
					String currentname = currentSP.getString("mark_id","0");

					params.put("repid", ""+currentname);

					params.put("mobile_no", smsnum);
					params.put("contact", ""+dnum);
					params.put("person", ""+smsperson);
					params.put("address", ""+smsaddress);
					params.put("shop", ""+smsshop);
					System.out.println("paramsg--" + params);
					return params;

				}
			};
			AppController.getInstance().addToRequestQueue(sr);
		}
	}


	/**
	 * Renders one row per entry in shopnamearray and wires each row's buttons. Every handler
	 * captures the row position and uses it to index all the shown lists, which is why those lists
	 * must stay aligned.
	 */
	public class bsAdapter extends BaseAdapter {
		Activity cntx;
		

		public bsAdapter(Activity c) {

			cntx = c;
		}

		@Override
		public int getCount() {
			// The count follows the shown list, so filtering changes how many rows appear.
			return shopnamearray.size();
		}

		@Override
		public Object getItem(int position) {
			return shopnamearray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;

		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {

			// A new row view is inflated on every call, so the handlers below are always bound to
			// the current position.
			view = cntx.getLayoutInflater().inflate(R.layout.list_row1, null);
			TextView tt1 = view.findViewById(R.id.shopname);
			TextView tt2 = view.findViewById(R.id.shopddress);
			TextView tt3 = view.findViewById(R.id.contactperson);
			TextView tt4 = view.findViewById(R.id.dateandtime);
			LinearLayout uintimep = view.findViewById(R.id.uintimep);
			LinearLayout uedit = view.findViewById(R.id.uedit);
			LinearLayout uOut = view.findViewById(R.id.uout);
			LinearLayout uDel = view.findViewById(R.id.udel);
			LinearLayout MSG = view.findViewById(R.id.MSGNEW);
			LinearLayout addchild = view.findViewById(R.id.addchild);

			// Opens a two-choice dialog: add a family member's birthday for this site, or open
			// Studentsrecords after storing the site id in CLINTID.
			addchild.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					LayoutInflater factory = LayoutInflater.from(managerappdoctorlistt.this);

					final View textEntryView = factory.inflate(R.layout.confirmationbirthday, null);

					AlertDialog.Builder dialog = new AlertDialog.Builder(managerappdoctorlistt.this);

					dialog.setView(textEntryView);
					Button addbirth=textEntryView.findViewById(R.id.addbirth);
					Button viewbirth=textEntryView.findViewById(R.id.viewbirth);
					final AlertDialog alertDialog = dialog.create();
					addbirth.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							alertDialog.dismiss();
							// The relation is reset so a choice from an earlier form cannot carry
							// over.
							Choose_relation = "";

							LayoutInflater factory = LayoutInflater.from(managerappdoctorlistt.this);

							final View textEntryView = factory.inflate(R.layout.addnewchild, null);

							AlertDialog.Builder dialog = new AlertDialog.Builder(managerappdoctorlistt.this);

							dialog.setView(textEntryView);
							final EditText childNameInput=textEntryView.findViewById(R.id.childname);
							final EditText dateofBirth=textEntryView.findViewById(R.id.dateofBirth);
							dateofBirth.setClickable(true);
							// The date field is not focusable, so no keyboard opens and the picker
							// below is the only way to fill it.
							dateofBirth.setFocusable(false);
							final RadioButton son=textEntryView.findViewById(R.id.son);
							final RadioButton daughter=textEntryView.findViewById(R.id.daughter);
							
							final RadioButton Mother=textEntryView.findViewById(R.id.Mother);
							final RadioButton Father=textEntryView.findViewById(R.id.Father);
							final RadioButton wife=textEntryView.findViewById(R.id.wife);
							final RadioButton Husband=textEntryView.findViewById(R.id.Husband);
							

							// Reading the time status here fails with an index error if the shown
							// lists have been shortened by a search since this row was drawn.
							System.out.println("---iii-"+timestatusarray.get(position));

							// The relation buttons act as one group: each click checks only itself
							son.setOnClickListener(new View.OnClickListener() {
								public void onClick(View view) {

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

								public void onClick(View view) {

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

								public void onClick(View view) {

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

								public void onClick(View view) {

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

								public void onClick(View view) {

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

								public void onClick(View view) {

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
									// The picker opens on today's date. mYear, mMonth and mDay are
									// shared fields, also set by the out-time handler.
									final Calendar c = Calendar.getInstance();
									mYear = c.get(Calendar.YEAR);
									
									mMonth = c.get(Calendar.MONTH);
									mDay = c.get(Calendar.DAY_OF_MONTH);
									
									DatePickerDialog datePickerDialog = new DatePickerDialog(managerappdoctorlistt.this,
											new DatePickerDialog.OnDateSetListener() {

										@Override
										public void onDateSet(DatePicker view, int year,
												int monthOfYear, int dayOfMonth) {
											
											// Format as yyyy-MM-dd, zero-padding month and day
											if((monthOfYear+1)<10 && dayOfMonth<10){
												
												// For example, monthOfYear 2 and dayOfMonth 5 fall
												// in this branch and give year-03-05. The picker's
												// month is zero-based, so it is shifted by one.
												datetoserver = year + "-" + "0" + (monthOfYear + 1) + "-"+ "0" + dayOfMonth;
												dateofBirth.setText(datetoserver);
												
											}else if((monthOfYear+1)<10 ){
												
												datetoserver = year + "-" + "0" + (monthOfYear + 1) + "-"+ dayOfMonth;
												dateofBirth.setText(datetoserver);
												
											}else if(dayOfMonth<10){
												
												datetoserver = year + "-" + (monthOfYear + 1) + "-"+ "0" + dayOfMonth;
												dateofBirth.setText(datetoserver);
												
											}else{
												
												datetoserver = year + "-" + (monthOfYear + 1) + "-"+ dayOfMonth;
												dateofBirth.setText(datetoserver);
												
											}

										}
									}, mYear, mMonth, mDay);
									datePickerDialog.show();

								}

							});

							

							Button btn_yes=textEntryView.findViewById(R.id.add);
							Button btn_no=textEntryView.findViewById(R.id.cancel);
							final AlertDialog alertDialog = dialog.create();

							btn_yes.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {

									// The trimmed inputs are kept in fields. The checks below run
									// in the order name, date, relation, and only the first
									// failure is reported.
									childname = ""+childNameInput.getText().toString().trim();
									childdob = ""+dateofBirth.getText().toString().trim();

									if(childname.length() == 0 ){
										Toast.makeText(managerappdoctorlistt.this, "Please Type Name", Toast.LENGTH_SHORT).show();	
									}else if(childdob.length() == 0 ){
										Toast.makeText(managerappdoctorlistt.this, "Please Choose Dob", Toast.LENGTH_SHORT).show();	

									}else if(Choose_relation.equals("") || Choose_relation.equals("0") || Choose_relation.equals(" ") || Choose_relation.equals("null")){
										Toast.makeText(managerappdoctorlistt.this, "Please Choose Relation Type", Toast.LENGTH_SHORT).show();	

									}else{

										// The site id is copied into autoincid because
										// insertmember reads it from that field when Volley builds
										// the request.
										autoincid=autoxarr.get(position);

										System.out.println("---iii-"+autoxarr.get(position));		
										new insertmember().execute("");
										alertDialog.dismiss();
									}
								}
							});



							btn_no.setOnClickListener(new View.OnClickListener() {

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
							alertDialog.dismiss();

							SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
							// The site id is committed to CLINTID before Studentsrecords is
							// started.
							editor.putString("idclin", ""+autoxarr.get(position));
							editor.commit();

							Intent j=new Intent(managerappdoctorlistt.this,Studentsrecords.class);
							startActivity(j);
						}
					});



					alertDialog.setCancelable(false);
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();
										
				}

			});
			// The edit button is offered only for rows whose time status is exactly "1".
			if(timestatusarray.get(position).equals("1")){
				uedit.setVisibility(View.VISIBLE);
			}else{
				uedit.setVisibility(View.GONE);
			}
			uedit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					System.out.println("---iii-"+autoxarr.get(position));
					// The site id is stored before the confirmation, so it is already in CLINTID
					// whether or not the user continues.
					SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
					editor.putString("idclin", ""+autoxarr.get(position));
					editor.commit();

					AlertDialog.Builder builder = new AlertDialog.Builder(managerappdoctorlistt.this);
					builder.setTitle("Confirmation!");
					builder.setMessage("Are you sure to Edit?");

					builder.setCancelable(false);

					builder.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							Intent i=new Intent(managerappdoctorlistt.this,Editactivity.class);
							startActivity(i);


							dialog.dismiss(); 
						}
					});

					builder.setNegativeButton("CANCEL",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss(); 
						}
					});


					AlertDialog alert = builder.create();
					alert.show();

				}
			});
			uOut.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					System.out.println("--ff-p--"+YYYOUTtime.get(position));
					System.out.println("---iii-"+autoxarr.get(position));
					SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
					editor.putString("idclin", ""+autoxarr.get(position));
					editor.commit();

					// The out time counts as unrecorded when it is empty, a single space, "0" or
					// "00:00:00". Any other value shows the already-fed toast instead.
					if(YYYOUTtime.get(position).equals("") || YYYOUTtime.get(position).equals(" ") || YYYOUTtime.get(position).equals("0") || YYYOUTtime.get(position).equals("00:00:00")){
						
						// A site cannot be closed while its shop name, contact text or personname
						// entry is empty. The same holds while its address text contains ",,",
						// which is what an empty part produces in the address stored by viewsites.
						if(shopnamearray.get(position).equals("") || shopaddressarray.get(position).contains(",,") || contactpersonarray.get(position).equals("") || personnamearray.get(position).equals("")){
							Toast.makeText(managerappdoctorlistt.this, "Please Fill the required fields", Toast.LENGTH_SHORT).show();	
						
					}else{
						
						// Today's date becomes the picker's starting date if the user chooses to
						// add a follow-up.
						final Calendar c = Calendar.getInstance();
						mYear = c.get(Calendar.YEAR);
						mMonth = c.get(Calendar.MONTH);
						mDay = c.get(Calendar.DAY_OF_MONTH);
						
				    	AlertDialog.Builder builder = new AlertDialog.Builder(managerappdoctorlistt.this);
				    	builder.setTitle("Confirmation!");
				    	builder.setMessage("Do you want to add Site Followup date?");

				    	builder.setCancelable(false);

				    	builder.setPositiveButton("YES",
				    	new DialogInterface.OnClickListener() {
				    	public void onClick(DialogInterface dialog, int which) {
				    		
				    		DatePickerDialog datePickerDialog = new DatePickerDialog(managerappdoctorlistt.this,
		    						new DatePickerDialog.OnDateSetListener() {

		    							@Override
		    							public void onDateSet(DatePicker view, int year,
		    									int monthOfYear, int dayOfMonth) {
		    								
		    								reshdate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
		    								// As in the birthday picker, month and day are
		    								// zero-padded to two digits. The post starts only from
		    								// onDateSet, so cancelling the picker sends nothing.
		    								if((monthOfYear+1)<10 && dayOfMonth<10){
												
		    									reshdate = year + "-" + "0" + (monthOfYear + 1) + "-"+ "0" + dayOfMonth;
												
											}else if((monthOfYear+1)<10 ){
												
												reshdate = year + "-" + "0" + (monthOfYear + 1) + "-"+ dayOfMonth;
												
											}else if(dayOfMonth<10){
												
												reshdate = year + "-" + (monthOfYear + 1) + "-"+ "0" + dayOfMonth;
												
											}else{
												
												reshdate = year + "-" + (monthOfYear + 1) + "-"+ dayOfMonth;
												
											}
		    								new insertoutnew().execute("");
		    						} }, mYear, mMonth, mDay);
		    						datePickerDialog.show();
		    						// The confirmation closes as soon as the picker opens.
		    						dialog.dismiss();
		    						
				    	}
				    		
						
				    	});

				    	builder.setNegativeButton("NO",
				    	new DialogInterface.OnClickListener() {
				    	public void onClick(DialogInterface dialog, int which) {
				    		// Declining sends the out time with an empty follow-up date.
				    		reshdate = "";
				    		new insertoutnew().execute("");
				    		dialog.dismiss();
				    		
				    	}
				    	});

				    	AlertDialog alert = builder.create();
				    	alert.show();

					}
					}else{
						Context context = getApplicationContext();

						LayoutInflater inflater = getLayoutInflater();
						View customView = inflater.inflate(R.layout.fillallfield, null);

						TextView text = customView.findViewById(R.id.textView1);
						text.setText("Outtime already feeded.");
						text.setTextColor(Color.WHITE);

						Toast toast = new Toast(context);
						toast.setView(customView);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
						toast.setDuration(Toast.LENGTH_LONG);
						toast.show();
					}

					

				}
			});

			MSG.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


					System.out.println("---iii-"+autoxarr.get(position));
					SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
					editor.putString("idclin", ""+autoxarr.get(position));
					editor.commit();

					LayoutInflater factory = LayoutInflater.from(managerappdoctorlistt.this);

					final View textEntryView = factory.inflate(R.layout.aldialog, null);

					AlertDialog.Builder dialog = new AlertDialog.Builder(managerappdoctorlistt.this);

					dialog.setView(textEntryView);
					final EditText userInput = textEntryView.findViewById(R.id.etUserInput);


					dialog
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {

							// The typed number becomes the SMS destination. The row's own contact
							// number, site address, shop name and person go in as message fields.
							smsnum = ""+userInput.getText().toString().trim();
							dnum = ""+contactmobilenumber.get(position);
							smsaddress = siteaddressarray.get(position);
							smsshop = shopdnamearray.get(position);
							smsperson = YYNEWPERSON.get(position);


							new sendsmsdealer().execute("");



						}
					})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});


					AlertDialog alert = dialog.create();
					alert.show();

				}
			});

			uDel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


					System.out.println("---iii-"+autoxarr.get(position));
					SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
					editor.putString("idclin", ""+autoxarr.get(position));
					editor.commit();

					LayoutInflater factory = LayoutInflater.from(managerappdoctorlistt.this);

					final View textEntryView = factory.inflate(R.layout.aldialog, null);

					AlertDialog.Builder dialog = new AlertDialog.Builder(managerappdoctorlistt.this);

					dialog.setView(textEntryView);
					final EditText userInput = textEntryView.findViewById(R.id.etUserInput);
					final TextView head = textEntryView.findViewById(R.id.textView1);

					// The same input layout is reused as a yes/no prompt by hiding its text field.
					head.setText("Are you sure to send thank you message?");
					userInput.setVisibility(View.GONE);


					dialog
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {

							// The row's stored contact number is the destination. An empty one
							// stops the send with a prompt to update it.
							smsnum = ""+contactmobilenumber.get(position);
							Toast.makeText(managerappdoctorlistt.this,smsnum , Toast.LENGTH_SHORT).show();
							if(smsnum.length() == 0){
								Toast.makeText(managerappdoctorlistt.this, "Please Update mobile number and try again", Toast.LENGTH_SHORT).show();
							}else{

								new sendsms().execute("");
							}


						}
					})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});


					AlertDialog alert = dialog.create();
					alert.show();

				}
			});




			uintimep.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {



					SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("CLINTID", MODE_PRIVATE).edit();
					editor.putString("idclin", ""+autoxarr.get(position));
					editor.commit();

					// The in-time dialog opens only while the in time is one of the unrecorded
					// values "", " ", "0" or "00:00:00".
					if(YYYINtime.get(position).equals("") || YYYINtime.get(position).equals(" ") || YYYINtime.get(position).equals("0") || YYYINtime.get(position).equals("00:00:00")){
						final Dialog viewdialog1 = new Dialog(cntx);
						viewdialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						viewdialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
						viewdialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						viewdialog1.setContentView(R.layout.confirmationbox);
						viewdialog1.setCancelable(false);
						viewdialog1.setCanceledOnTouchOutside(true);

						TextView heading=viewdialog1.findViewById(R.id.heading);
						TextView title=viewdialog1.findViewById(R.id.title);
						heading.setText("Confirmation");
						title.setText("Site Intime");
						title.setTextSize(13);
						
						 imview=viewdialog1.findViewById(R.id.imview);
						// The previous photo and its encoding are cleared, so a photo from an
						// earlier dialog cannot be uploaded for this site.
						bitmap3 = null;
						sendbase64hfff = "";

						Button ok=viewdialog1.findViewById(R.id.ok);
						Button close=viewdialog1.findViewById(R.id.close);
							
						close.setVisibility(View.GONE);
						close.setText("Out time");							
						ok.setText("Site Intime");


						imview.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								// Photo slot 4 receives the camera result in onActivityResult
								i=4;
								
								Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								// resolveActivity returns null when no app can handle the capture
								// intent, and in that case the tap does nothing.
								if (intent.resolveActivity(getPackageManager()) != null) {
									startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE); 
								}
							}
						});
						ok.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								viewdialog1.dismiss();
								status=0;
								try{
									// The bitmap is encoded as quality-100 JPEG and then as
									// Base64. If no photo was taken, bitmap3 is null, so the call
									// throws and the catch prints the error. sendbase64hfff then
									// stays empty, and the toast below asks for a photo.
									ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
									bitmap3.compress(Bitmap.CompressFormat.JPEG,100, stream5);
									String b64e=Base64.encodeToString(stream5.toByteArray(), Base64.DEFAULT);
									sendbase64hfff = ""+b64e;

								}catch(Exception e){
									e.printStackTrace();
								}

								if(sendbase64hfff.equals("")){
									Context context = getApplicationContext();

									LayoutInflater inflater = getLayoutInflater();
									View customView = inflater.inflate(R.layout.fillallfield, null);
									TextView text = customView.findViewById(R.id.textView1);

									text.setText("Choose shop photo");
									text.setTextColor(Color.WHITE);

									Toast toast = new Toast(context);
									toast.setView(customView);
									toast.setGravity(Gravity.BOTTOM, 0, 0);
									toast.setDuration(Toast.LENGTH_LONG);
									toast.show();



								}else{
									// Only a non-empty photo reaches the upload task.
									new insertshopint().execute("");
								}
							}
						});
						

						viewdialog1.show();
					}
					else{
						Context context = cntx;

						LayoutInflater inflater = getLayoutInflater();
						View customView = inflater.inflate(R.layout.fillallfield, null);

						TextView text = customView.findViewById(R.id.textView1);
						text.setText("Intime already feeded.");
						text.setTextColor(Color.WHITE);

						Toast toast = new Toast(context);
						toast.setView(customView);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
						toast.setDuration(Toast.LENGTH_LONG);
						toast.show();
					}


				}
			});



			tt1.setTypeface(tf);
			tt2.setTypeface(tf);
			tt3.setTypeface(tf);
			tt4.setTypeface(tf);
			
			// The four visible texts come straight from the shown lists at this position.
			tt1.setText(shopnamearray.get(position));

			tt2.setText(shopaddressarray.get(position));
			tt3.setText(contactpersonarray.get(position));
			tt4.setText(personnamearray.get(position));

			return view;

		}

	}
	/**
	 * Form values for insertmember, filled when the add button's checks pass.
	 */
	String childname="",childdob="";
	int yhj;
	/**
	 * Posts the family member's name, relation and birthday for the site id in autoincid. Any
	 * response body is reported as success.
	 */
	class insertmember extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(managerappdoctorlistt.this);
			mProgressDialog.setMessage("Please wait.....");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/family_members_insert.php?",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					mProgressDialog.dismiss();

					Toast.makeText(managerappdoctorlistt.this, "Birthday Added", Toast.LENGTH_LONG).show();
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					// hide the progress dialog
					mProgressDialog.dismiss();
					Toast.makeText(managerappdoctorlistt.this, "Problem with internet...", Toast.LENGTH_SHORT).show();
				}
			}) {

				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();
					params.put("doc_id", autoincid);
					params.put("name", ""+childname);
					params.put("relation", ""+Choose_relation);
					params.put("birthday", ""+childdob);

					System.out.println("paramsg--" + params);
					return params;

				}
			};
			AppController.getInstance().addToRequestQueue(sr);
		}
	}
	
	/**
	 * Posts the representative id from logcheck/id with the coordinates, status and shop photo
	 * field. When the server answers anything other than "1", a row with the representative id,
	 * date, status, coordinates and time is inserted into the shopaddoffline table.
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
		protected String doInBackground(String... args) {
			update();
			return null;
		}

		
		private void update() {

			StringRequest sr = new StringRequest(Request.Method.POST,
					"http://api.sitevisits.example/siteandroid/updateinandouttimecustomernew5.php",
					new com.android.volley.Response.Listener<String>() {
				@Override
				public void onResponse(String response) {

					
					sendbase64hen="";
					if(response.equals("1")){

						mProgressDialog.dismiss();
						Context context = getApplicationContext();

						LayoutInflater inflater = getLayoutInflater();
						View customView = inflater.inflate(R.layout.fillallfield, null);

						TextView text = customView.findViewById(R.id.textView1);
						text.setText("Shop data Updated successfully");
						text.setTextSize(16);
						text.setTextColor(Color.WHITE);

						Toast toast = new Toast(context);
						toast.setView(customView);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
						toast.setDuration(Toast.LENGTH_LONG);
						toast.show();

					} else{
						
						mProgressDialog.dismiss();
						Context context = getApplicationContext();

						LayoutInflater inflater = getLayoutInflater();
						View customView = inflater.inflate(R.layout.fillallfield, null);

						TextView text = customView.findViewById(R.id.textView1);
						text.setText("successfully updated.Once get network Automatically updated");
						text.setTextColor(Color.WHITE);

						Toast toast = new Toast(context);
						toast.setView(customView);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
						toast.setDuration(Toast.LENGTH_LONG);
						toast.show();
						SharedPreferences currentSp1 = getApplicationContext().getSharedPreferences("logcheck", MODE_PRIVATE);

						// Keep the record offline so it can be sent later
						mHelpershop = new shopaddoffline(getApplicationContext());		
						dataBaseshop = mHelpershop.getWritableDatabase();

						ContentValues values = new ContentValues();		

						// The stored date uses yyyy-MM-dd and the time uses HH:mm, both taken from
						// the device clock when the response arrives.
						DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						String reportDate = df.format(new Date());
						values.put("repid", currentSp1.getString("id", "0"));
						values.put("photo", sendbase64hen);
						values.put("datee", ""+reportDate);
						values.put("status", status);
						values.put("latt", latitude);
						values.put("longg", longitude);
						Calendar now = Calendar.getInstance();
						String timeinsecond=new SimpleDateFormat("HH:mm").format(now.getTime());
						values.put("time", ""+timeinsecond);

						dataBaseshop.insert("shopaddxgftbadbflhe", null, values);

					}
					System.out.println("response--" + response);
				}
			},
					new com.android.volley.Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {

					Context context = getApplicationContext();

					LayoutInflater inflater = getLayoutInflater();
					View customView = inflater.inflate(R.layout.fillallfield, null);

					TextView text = customView.findViewById(R.id.textView1);
					text.setText("Problem with internet...");
					text.setTextColor(Color.WHITE);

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
					Map<String, String> params = new HashMap<String, String>();
					SharedPreferences currentSP = getApplicationContext().getSharedPreferences("logcheck",MODE_PRIVATE);
					// This task reads the id key of logcheck, not the mark_id key that viewsites
					// and sendsmsdealer use.
					String currentname = currentSP.getString("id","0");
					params.put("repid", ""+currentname);
					params.put("lat", ""+latitude);
					params.put("long", ""+longitude);
					params.put("shop_photo", sendbase64hen);
					params.put("status", ""+status);

					System.out.println("params--" + params);

					return params;

				}

			};
			AppController.getInstance().addToRequestQueue(sr);
		}

		private void ShowAllContent() {
			mProgressDialog.dismiss();
			Context context = getApplicationContext();

			LayoutInflater inflater = getLayoutInflater();
			View customView = inflater.inflate(R.layout.fillallfield, null);

			TextView text = customView.findViewById(R.id.textView1);
			text.setText("Shop data Updated successfully");
			text.setTextColor(Color.WHITE);

			Toast toast = new Toast(context);
			toast.setView(customView);
			toast.setGravity(Gravity.BOTTOM, 0, 0);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.show();
			sendbase64h="";

		}
	}
	/**
	 * Relation picked in the add-member form. The radio handlers set it, and it is checked against
	 * empty placeholder values before the post.
	 */
	String Choose_relation="";
}
