/*
 * Shows the home layout and wires its two buttons to open managerappdoctorlistt or
 * Offlineprojects. Dashboard is never finished here, so it stays on the back stack beneath either
 * screen.
 */
package net.norretia.me.agnisteelsclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: opens the online site list or the offline site list.
 */
public class Dashboard extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		findViewById(R.id.onlinesites).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No extras are passed, so the opened screen has to find its data without help
				// from this Intent.
				startActivity(new Intent(Dashboard.this, managerappdoctorlistt.class));
			}
		});
		findViewById(R.id.offlinesites).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Dashboard.this, Offlineprojects.class));
			}
		});
	}
}
