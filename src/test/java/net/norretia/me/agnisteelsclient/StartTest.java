/*
 * Checks the app's first screens under Robolectric: Splash's timed hand-off to
 * splashscreenforparents2, the sign-in's checks and the preferences it stores, and the Dashboard's
 * two list buttons. Each test reads the next started activity from the activity's shadow, so no
 * started activity is ever run.
 */
package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash, the sign-in and the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensSignInAfterItsDelay() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash posts its hand-off on the main looper: nothing has started after 2900 ms, and it
        // has started after 3100 ms in all, so the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(splashscreenforparents2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The FirebaseInstanceId stub always fails, and Splash keeps the failure's message in its
        // token field.
        assertEquals("no messaging service is reachable", splash.token);

        ActivityController<Splash> closedEarly = Robolectric.buildActivity(Splash.class).setup();
        // Leaving with back and destroying the activity before the delay runs out must start
        // nothing, even once 3100 ms have passed.
        closedEarly.get().onBackPressed();
        closedEarly.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(null, shadowOf(closedEarly.get()).getNextStartedActivity());
    }

    @Test
    public void signInKeepsRepAndStateAndOpensDashboard() {
        splashscreenforparents2 signIn = Robolectric.buildActivity(splashscreenforparents2.class).setup().get();
        signIn.findViewById(R.id.signin).performClick();
        // An empty rep id is refused with a toast, and no activity starts.
        assertEquals("Enter rep id", Ui.toastText());
        assertEquals(null, shadowOf(signIn).getNextStartedActivity());

        ((EditText) signIn.findViewById(R.id.repid)).setText(" 42 ");
        ((Spinner) signIn.findViewById(R.id.statespin)).setSelection(3);
        // The typed " 42 " is stored trimmed, as "42", under both mark_id and id, and spinner
        // position 3 stores the state KA.
        signIn.findViewById(R.id.signin).performClick();
        SharedPreferences logcheck = RuntimeEnvironment.getApplication().getSharedPreferences("logcheck", 0);
        assertEquals("42", logcheck.getString("mark_id", ""));
        assertEquals("42", logcheck.getString("id", ""));
        assertEquals("KA", logcheck.getString("state", ""));
        assertEquals(Dashboard.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void dashboardOpensBothSiteLists() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        dashboard.findViewById(R.id.onlinesites).performClick();
        assertEquals(managerappdoctorlistt.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.offlinesites).performClick();
        assertEquals(Offlineprojects.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
