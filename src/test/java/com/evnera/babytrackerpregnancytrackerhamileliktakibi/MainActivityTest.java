/*
 * Builds the home screen in one of two ways: the way a returning user reaches it, through Acilis
 * with a start stored some days ago, or directly with given day counts and a stored due day. It
 * then checks what the screen shows and what its buttons, drawer items, menu and back key start.
 * Store pages are compared as whole strings built from one prefix, so these constants must match
 * the app's links exactly.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5, 10 to 12 and 16: the home screen, its drawer and menu, and the rules it shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/";
    private static final String DEVELOPER = STORE + "developer?id=Example+Developer";
    private static final String THIS_APP =
            STORE + "details?id=com.evnera.babytrackerpregnancytrackerhamileliktakibi";

    /**
     * performIdentifierAction runs the item as a tap would, so the activity's item listener
     * handles it.
     */
    private static void drawer(MainActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void homeShowsDueDateNameDaysSizeSignAndKicks() {
        // Stored before home is built, because the count is read when home is created.
        App.my().edit().putInt("tekme", 7).commit();
        MainActivity home = App.home(80);

        // storeStart saves the text "due date" as duedate, and home shows that text as it is.
        assertEquals("due date", App.text(home, R.id.txtDogum));
        // The stored name "ayse" is shown in capitals after the greeting.
        assertEquals("Hello AYSE", App.text(home, R.id.txthello));
        // 280 - 80 = 200.
        assertEquals("200", App.text(home, R.id.txtKalan));
        assertEquals("80", App.text(home, R.id.txtGecen));
        // Day 80 falls between rows of the size table, so the shown figures come from the last row
        // before it.
        assertEquals("7 cm", App.text(home, R.id.txtBoy));
        assertEquals("8 gram", App.text(home, R.id.txtKilo));
        assertFalse(App.text(home, R.id.txtBurc).isEmpty());
        assertEquals("7", App.text(home, R.id.txtTekme));

        home.findViewById(R.id.fab).performClick();
        // Runs the main looper so the snackbar is shown before its text is read.
        App.idle();
        assertEquals("Replace with your own action",
                App.text(home, android.support.design.R.id.snackbar_text));
    }

    @Test
    public void sizeAndWeightComeFromTheLastRowNotPastTheDay() {
        // This overload skips Acilis; the due day it stores only decides the sign.
        MainActivity early = App.home(7, 1, 1);
        // Day 7 comes before any row with figures, so both fields show the placeholder.
        assertEquals("Too Early", App.text(early, R.id.txtBoy));
        assertEquals("Too Early", App.text(early, R.id.txtKilo));
        // Day 50 has a weight but no height yet.
        MainActivity noHeight = App.home(50, 1, 1);
        assertEquals("Too Early", App.text(noHeight, R.id.txtBoy));
        // A zero height shows the placeholder while the same row's weight is still shown, so
        // height and weight are checked separately.
        assertEquals("1 gram", App.text(noHeight, R.id.txtKilo));
        // Day 64 is exactly on a row, so that row applies from its own day.
        MainActivity onEntry = App.home(64, 1, 1);
        assertEquals("4 cm", App.text(onEntry, R.id.txtBoy));
        assertEquals("4 gram", App.text(onEntry, R.id.txtKilo));
        // Day 100 lies between rows: the row at or before 100 gives 10 cm and 45 gram, not the
        // next row.
        MainActivity between = App.home(100, 1, 1);
        assertEquals("10 cm", App.text(between, R.id.txtBoy));
        assertEquals("45 gram", App.text(between, R.id.txtKilo));
    }

    @Test
    public void zodiacSignSplitsEachMonthAtItsCutOffDay() {
        // Each case is month, day and expected sign; a day at or after the month's cut-off takes
        // the new sign and the day before keeps the old one, so 1/19 is Capricorn and 1/20 is
        // Aquarius.
        String[][] cases = {{"1", "19", "CAPRICORN"}, {"1", "20", "AQUARIUS"}, {"2", "18", "AQUARIUS"},
                {"2", "19", "PISCES"}, {"3", "19", "PISCES"}, {"3", "20", "ARIES"}, {"5", "21", "GEMINI"},
                {"6", "22", "CANCER"}, {"7", "23", "LEO"}, {"8", "23", "VIRGO"}, {"9", "23", "LIBRA"},
                {"10", "23", "SCORPIO"}, {"11", "22", "SAGITTARIUS"}, {"12", "22", "CAPRICORN"},
                {"4", "20", "TAURUS"}};
        for (String[] c : cases) {
            MainActivity home = App.home(100, Integer.parseInt(c[0]), Integer.parseInt(c[1]));
            // The month/day pair is given as the failure message, to show which case broke.
            assertEquals(c[0] + "/" + c[1], c[2], App.text(home, R.id.txtBurc));
        }
    }

    @Test
    public void weekAndMonthButtonsOpenTheCurrentWeekAndMonth() {
        // Each row is days passed, expected week and expected month: 13 days is still week 2 and
        // 14 starts week 3; 29 days is month 1 and 30 starts month 2.
        int[][] cases = {{0, 1, 1}, {13, 2, 1}, {14, 3, 1}, {29, 5, 1}, {30, 5, 2}};
        for (int[] c : cases) {
            MainActivity home = App.home(c[0], 1, 1);
            home.findViewById(R.id.btnHafta).performClick();
            Intent week = App.next();
            assertEquals(c[1], week.getIntExtra("week", -1));
            // tur 0 marks a week and 1 a month, and WeekMonthActivityTest opens both the same way.
            assertEquals(0, week.getIntExtra("tur", -1));
            home.findViewById(R.id.btnAy).performClick();
            Intent month = App.next();
            assertEquals(c[2], month.getIntExtra("month", -1));
            assertEquals(1, month.getIntExtra("tur", -1));
        }
    }

    @Test
    public void shareOpensAChooserWithTheDownloadText() {
        MainActivity home = App.home(80);
        App.next();
        drawer(home, R.id.nav_share);

        Intent chooser = App.next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the shared text is fixed: it must close with this app's store page.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(THIS_APP));
    }

    @Test
    public void rateAndMoreAppsOpenTheStorePages() {
        MainActivity home = App.home(80);
        App.next();
        drawer(home, R.id.nav_rate);
        // getDataString is the page the VIEW intent opens.
        assertEquals(THIS_APP, App.next().getDataString());
        drawer(home, R.id.nav_apps);
        assertEquals(DEVELOPER, App.next().getDataString());
    }

    @Test
    public void recommendedAppsDialogOpensEachStorePage() {
        MainActivity home = App.home(80);
        App.next();
        // Opens the dialog from the options menu item, not from the drawer.
        shadowOf(home).clickMenuItem(R.id.action_app);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        String[] pages = {"details?id=bebekcinsiyettahmini.evnera.com.bebekcinsiyettahmini",
                "details?id=com.evnera.babygenderplanner", "details?id=com.evnera.nameanalysisisimanalizi",
                "details?id=com.evnera.babytrackerpregnancytrackerhamileliktakibi"};
        // The rows match the pages above in order, and each tap must start exactly that page.
        int[] rows = {R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4};
        for (int i = 0; i < rows.length; i++) {
            dialog.findViewById(rows[i]).performClick();
            assertEquals(STORE + pages[i], App.next().getDataString());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog finish dismissing before the started page and the showing state are
        // checked.
        App.idle();
        assertEquals(DEVELOPER, App.next().getDataString());
        assertFalse(dialog.isShowing());
        shadowOf(home).clickMenuItem(R.id.action_app);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses this second dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesTheDrawerBeforeTheScreen() {
        MainActivity home = App.home(80);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // False skips the animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        App.idle();

        // The first back only starts closing the drawer.
        home.onBackPressed();
        // Lets a second of main-looper time pass so the closing slide can run.
        App.idleFor(1000);
        drawer.computeScroll(); // a drawn frame ends the closing slide
        App.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // With the drawer closed, back finishes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
