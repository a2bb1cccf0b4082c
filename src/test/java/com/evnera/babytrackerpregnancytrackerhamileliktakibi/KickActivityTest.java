/*
 * Follows the kick count from the preferences through the home screen into the counter and back. A
 * stored 5 is shown; a reset and three taps leave 3 both on screen and in "tekme"; back goes via
 * Acilis to a new home screen that shows 3.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the kick counter, and the count on the home screen after coming back. */
@RunWith(RobolectricTestRunner.class)
public class KickActivityTest {
    @Test
    public void kicksAreStoredAndShownOnTheHomeScreenAfterBack() {
        // Stored before home is built, because home shows the count it finds when it is created.
        App.my().edit().putInt("tekme", 5).commit();
        MainActivity home = App.home(80);
        // Removes any start left over from opening home, so the next follow sees only the kick
        // tile's start.
        App.next();
        home.findViewById(R.id.layTekme).performClick();
        assertTrue(home.isFinishing());

        KickActivity kick = App.follow(KickActivity.class);
        assertEquals("5", App.text(kick, R.id.txtKick));
        // The reset makes the count start from 0 rather than the stored 5.
        kick.findViewById(R.id.btnReset).performClick();
        for (int i = 0; i < 3; i++) {
            kick.findViewById(R.id.btnKick).performClick();
        }
        assertEquals("3", App.text(kick, R.id.txtKick));
        assertEquals(3, App.my().getInt("tekme", 0));

        // Back starts Acilis, which sends the user straight on to a new home screen; the two
        // follows below take that path.
        kick.onBackPressed();
        assertTrue(kick.isFinishing());
        App.follow(Acilis.class);
        assertEquals("3", App.text(App.follow(MainActivity.class), R.id.txtTekme));
    }
}
