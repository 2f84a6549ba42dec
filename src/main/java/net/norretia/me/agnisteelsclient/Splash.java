/*
 * Shows the splash layout, requests the Firebase instance ID token, and separately schedules a
 * delayed switch to splashscreenforparents2, finishing itself when that runs. The token result is
 * only kept in a field and logged, so the launch never waits for it or passes it on. onDestroy
 * clears the handler so the scheduled launch cannot run after the activity is gone.
 */
package net.norretia.me.agnisteelsclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class Splash extends Activity {
	private static int SPLASH_TIME_OUT = 3000;



	

	/**
	 * On failure this holds the exception message, not a token.
	 */
	String token="";
	Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
					@Override
					public void onComplete(Task<InstanceIdResult> task) {
						if (!task.isSuccessful()) {
							token=task.getException().getMessage();
							Log.w("FCM TOKEN Failed", task.getException());
							System.out.println("---mmm1---" + token);
						} else {
							token = task.getResult().getToken();
							System.out.println("---mmm---" + token);
							Log.i("FCM TOKEN", token);
						}
					}
				});
		// Fires after SPLASH_TIME_OUT ms (3000, so 3 s) whether or not the token request has
		// finished, unless the splash has been closed by then.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				/* Open the next screen once the splash delay has passed. */
				Intent mainIntent = new Intent(Splash.this,	splashscreenforparents2.class);
				Splash.this.startActivity(mainIntent);
				Splash.this.finish();
			}
		}, SPLASH_TIME_OUT);
	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending runnable and message on this handler, which cancels
		// the delayed launch.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
