package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

/** Drives the app as a user would: the stored preferences, started screens and their texts. */
final class App {
    private App() {
    }

    static SharedPreferences my() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my", 0);
    }

    /** Stores what Acilis stores for a start date some days ago and the name "ayse". */
    static void storeStart(int daysAgo) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -daysAgo);
        Calendar due = (Calendar) start.clone();
        due.add(Calendar.DATE, 280);
        my().edit()
                .putString("year", "" + start.get(Calendar.YEAR))
                .putString("month", "" + start.get(Calendar.MONTH))
                .putString("day", "" + start.get(Calendar.DAY_OF_MONTH))
                .putString("duedate", "due date")
                .putString("duemonth", "" + (due.get(Calendar.MONTH) + 1))
                .putString("dueday", "" + due.get(Calendar.DAY_OF_MONTH))
                .putString("name", "ayse")
                .commit();
    }

    /** The home screen as a returning user reaches it, through Acilis. */
    static MainActivity home(int daysAgo) {
        storeStart(daysAgo);
        start(Acilis.class, new Intent());
        return follow(MainActivity.class);
    }

    /** The home screen started with these days passed, for a stored due date. */
    static MainActivity home(int gecen, int dueMonth, int dueDay) {
        my().edit().putString("duemonth", "" + dueMonth).putString("dueday", "" + dueDay).commit();
        return start(MainActivity.class, new Intent()
                .putExtra("gecen", "" + gecen).putExtra("kalan", "" + (280 - gecen)));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that was started last, checking that it is this one. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
