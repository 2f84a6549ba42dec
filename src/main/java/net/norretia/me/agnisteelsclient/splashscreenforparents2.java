/*
 * Sign-in screen. It checks that a rep id was typed, stores it with the chosen state code in the
 * logcheck preferences, then replaces itself with Dashboard. An empty id only shows a custom toast
 * at the bottom and leaves the screen open.
 */
package net.norretia.me.agnisteelsclient;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Sign-in: keeps the rep id and state in the logcheck preferences and opens Dashboard. A local
 * stand-in for the company's sign-in, which has no endpoint in this app.
 */
public class splashscreenforparents2 extends Activity {

	/**
	 * The spinner lists these codes in this order, and the chosen position indexes straight back
	 * into this array. The adapter and the lookup must therefore keep using the same array.
	 */
	String[] states = {"TN", "KE", "AN", "KA"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreenforparents2);
		final EditText repid = findViewById(R.id.repid);
		final Spinner statespin = findViewById(R.id.statespin);
		statespin.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, states));
		Button signin = findViewById(R.id.signin);
		signin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed, so an id made only of spaces counts as empty.
				String id = repid.getText().toString().trim();
				if (id.length() == 0) {
					View layout = getLayoutInflater().inflate(R.layout.fillallfield, null);
					TextView tv = layout.findViewById(R.id.textView1);
					tv.setText("Enter rep id");
					tv.setTextColor(Color.WHITE);
					Toast toast = new Toast(getApplicationContext());
					toast.setView(layout);
					toast.setGravity(Gravity.BOTTOM, 0, 0);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.show();
				} else {
					SharedPreferences.Editor editor = getSharedPreferences("logcheck", MODE_PRIVATE).edit();
					// The same id is stored under both mark_id and id, so a reader of either key
					// gets the same rep.
					editor.putString("mark_id", id);
					editor.putString("id", id);
					editor.putString("state", states[statespin.getSelectedItemPosition()]);
					// commit writes synchronously, so the values are saved before Dashboard starts
					// and reads them.
					editor.commit();
					startActivity(new Intent(splashscreenforparents2.this, Dashboard.class));
					// Finishing takes sign-in off the back stack, so Back from Dashboard does not
					// return here.
					finish();
				}
			}
		});
	}
}
