/*
 * Drives the start screen through the shared App helpers in four cases: a first run with a picked
 * day, a first run without one, a returning user who is sent on at once, and the drawer's set-date
 * item that reopens the screen with the stored name. Each test checks both the values written to
 * the "my" preferences and the intent the screen starts, and follows that intent where the home
 * screen's texts matter.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CalendarView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Jobs 2 to 4: the start screen, and the days it computes. */
@RunWith(RobolectricTestRunner.class)
public class AcilisTest {
    /** Picks a day on the calendar: CalendarView reports a tap on a day to its listener. */
    private static void pick(Acilis acilis, int year, int zeroBasedMonth, int day) {
        CalendarView calendar = acilis.findViewById(R.id.calendar);
        // The listener lives in the calendar's delegate, so it is reached by reflection through
        // the fields mDelegate and mOnDateChangeListener; if either field is renamed, every test
        // that picks a day fails.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // Calling the listener directly does what a tap on that day would do, with the month
        // zero-based as CalendarView reports it.
        listener.onSelectedDayChange(calendar, year, zeroBasedMonth, day);
    }

    @Test
    public void firstSetUpStoresStartDueDateAndNameThenOpensHome() {
        Acilis acilis = App.start(Acilis.class, new Intent());
        // With no start stored, nothing is started before Continue is pressed.
        assertNull(App.next());
        ((EditText) acilis.findViewById(R.id.txtname)).setText("Ayse");
        // Zero-based month 2 is March, and the stored "month" keeps that zero-based 2, as the
        // check below shows.
        pick(acilis, 2026, 2, 10);
        acilis.findViewById(R.id.btnDevam).performClick();

        assertEquals("2026/2/10", App.my().getString("year", "") + "/"
                + App.my().getString("month", "") + "/" + App.my().getString("day", ""));
        // 280 days after the picked day is the 15th of December; duedate holds it as readable
        // text, while duemonth and dueday hold it as the 1-based 12 and 15.
        assertEquals("15 December 2026", App.my().getString("duedate", ""));
        assertEquals("12/15", App.my().getString("duemonth", "") + "/" + App.my().getString("dueday", ""));
        assertEquals("Ayse", App.my().getString("name", ""));
        assertTrue(acilis.isFinishing());
        // LocalDate months are 1-based, so month 3 here is the same day as zero-based 2 in pick;
        // gecen is negative while that day is still ahead.
        long gecen = ChronoUnit.DAYS.between(LocalDate.of(2026, 3, 10), LocalDate.now());
        MainActivity home = App.follow(MainActivity.class);
        assertEquals("" + gecen, App.text(home, R.id.txtGecen));
        // Here kalan is 280 minus gecen.
        assertEquals("" + (280 - gecen), App.text(home, R.id.txtKalan));
        // The sign comes from the due day: December 15 is before December's cut-off day 22, so it
        // is still Sagittarius.
        assertEquals("SAGITTARIUS", App.text(home, R.id.txtBurc));
    }

    @Test
    public void firstRunWithoutAPickStartsToday() {
        Acilis acilis = App.start(Acilis.class, new Intent());
        acilis.findViewById(R.id.btnDevam).performClick();

        // The home intent carries both day counts as String extras, not ints.
        Intent home = App.next();
        assertEquals("0", home.getStringExtra("gecen"));
        assertEquals("280", home.getStringExtra("kalan"));
        // Without a pick the start is today, so the stored due day is today plus 280 days.
        LocalDate due = LocalDate.now().plusDays(280);
        assertEquals(due.getMonthValue() + "/" + due.getDayOfMonth(),
                App.my().getString("duemonth", "") + "/" + App.my().getString("dueday", ""));
        // With nothing typed, the name reads as empty.
        assertEquals("", App.my().getString("name", ""));
    }

    @Test
    public void returningStartGoesHomeWithTheDaysFromTheStoredDate() {
        // Writes the same keys Acilis writes, for a start 45 days back.
        App.storeStart(45);
        Acilis acilis = App.start(Acilis.class, new Intent());

        // With a start already stored, the screen starts home while it is being created, with no
        // tap.
        Intent home = App.next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("45", home.getStringExtra("gecen"));
        // 280 - 45 = 235.
        assertEquals("235", home.getStringExtra("kalan"));
        assertTrue(acilis.isFinishing());
    }

    @Test
    public void settingTheDateAgainShowsTheNameAndWaitsForContinue() {
        MainActivity home = App.home(45);
        // Removes whatever home started on creation, so the next call sees only the drawer item's
        // start.
        App.next();
        ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view))
                .getMenu().performIdentifierAction(R.id.nav_ayarla, 0);
        // The set-date item finishes home and starts Acilis again.
        assertTrue(home.isFinishing());

        Acilis acilis = App.follow(Acilis.class);
        EditText name = acilis.findViewById(R.id.txtname);
        assertEquals("ayse", name.getText().toString());
        // Unlike a returning start, this visit starts nothing and stays open until Continue.
        assertNull(App.next());
        assertFalse(acilis.isFinishing());

        // An empty name is not stored: the old one stays.
        name.setText("");
        acilis.findViewById(R.id.btnDevam).performClick();
        assertEquals("ayse", App.my().getString("name", ""));
        // The days are still counted from the stored start, so they stay at 45.
        assertEquals("45", App.next().getStringExtra("gecen"));
    }
}
