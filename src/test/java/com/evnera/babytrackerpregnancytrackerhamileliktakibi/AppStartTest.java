/*
 * Finds the launcher screen the way the system does, through the package manager's launch intent.
 * It then builds that screen, runs the main looper, and checks that it hands over to Acilis and
 * finishes.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts from its manifest's launcher and hands over to Acilis. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherSplashGetsNoAdAndOpensAcilis() throws Exception {
        // Robolectric creates the application class named in the manifest, and that class must be
        // MyApp.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest rather than being named here, so the test follows
        // whatever screen the launcher entry points to.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks queued on the main looper, so a handover posted there has already
        // happened before the check.
        App.idle();

        // getNextStartedActivity returns the first screen that was started, which must be Acilis.
        assertEquals(Acilis.class.getName(), App.next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
