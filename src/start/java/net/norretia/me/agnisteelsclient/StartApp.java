/*
 * Runs as a JUnit test under Robolectric. It advances the simulated main looper until the launch
 * screen has started its successor, then follows that Intent. show labels each screen with its
 * class's simple name and hands its decor view to print. print walks the view tree depth-first and
 * writes fields as hint and text, non-empty labels as text, and spinners as their current choice.
 */
package net.norretia.me.agnisteelsclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: launches Splash, lets the splash delay pass, opens the
 * screen it lands on and prints what that screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        show(splash);
        // Three seconds of simulated time must cover Splash's delay. If the delay is longer, no
        // activity has started yet, next is null and the following line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> landing = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        show(Robolectric.buildActivity(landing, next).setup().get());
    }

    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested before TextView because it is a TextView subclass. In the other order
        // a field would print as plain text without its hint.
        if (view instanceof EditText) {
            System.out.println("[field] " + ((EditText) view).getHint() + ": " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof Spinner) {
            System.out.println("[choice] " + ((Spinner) view).getSelectedItem());
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
