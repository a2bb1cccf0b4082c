/*
 * Opens WeekMonthActivity from the home screen's buttons and drawer, or directly with an intent
 * holding "week" or "month" plus "tur", where 0 means weeks and 1 means months. A single number
 * gives one tab and a Previous/Next row that starts the neighbouring number and finishes this
 * screen. The drawer lists give every week or month as scrollable tabs, with that row hidden.
 * Detail text and picture follow the number; week 42 gives an empty page.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 6 to 8 and 16: one week or month with Previous/Next, the lists and the detail pages. */
@RunWith(RobolectricTestRunner.class)
public class WeekMonthActivityTest {
    static final String MONTH_3 = "Fingers and nails form, and the baby makes its first movements.";
    /**
     * Each paragraph ends with a blank line, so the whole text ends in "\n\n".
     */
    static final String WEEK_12 = "Reflexes develop; the baby opens and closes its fingers.\n\n"
            + "As the first three months end, the risk of miscarriage falls.\n\n";

    /**
     * The number is put as an int extra, the same type the screen sends to its neighbours.
     */
    static WeekMonthActivity open(String key, int number, int tur) {
        return App.start(WeekMonthActivity.class, new Intent().putExtra(key, number).putExtra("tur", tur));
    }

    static TabLayout tabs(WeekMonthActivity screen) {
        // The tab strip lives inside the EasyTabs view.
        return ((norsara.tabs.View.EasyTabs) screen.findViewById(R.id.EasyTabs)).getTabLayout();
    }

    @Test
    public void thisWeekAndThisMonthShowOneTabAndStepOnward() {
        // Day 80 falls in week 12 and month 3.
        MainActivity home = App.home(80);
        App.next();
        home.findViewById(R.id.btnHafta).performClick();
        WeekMonthActivity week = App.follow(WeekMonthActivity.class);
        assertEquals(1, tabs(week).getTabCount());
        assertEquals("12.WEEK", tabs(week).getTabAt(0).getText().toString());
        assertEquals(WEEK_12, App.text(week, R.id.detayTxt));
        assertEquals(View.VISIBLE, week.findViewById(R.id.lay).getVisibility());
        // Next starts week 13 and finishes this screen.
        week.findViewById(R.id.btnNext).performClick();
        assertEquals(13, App.next().getIntExtra("week", 0));
        assertTrue(week.isFinishing());

        home.findViewById(R.id.btnAy).performClick();
        WeekMonthActivity month = App.follow(WeekMonthActivity.class);
        assertEquals("3.MONTH", tabs(month).getTabAt(0).getText().toString());
        month.findViewById(R.id.btnPrev).performClick();
        Intent previous = App.next();
        assertEquals(2, previous.getIntExtra("month", 0));
        // Stepping back keeps tur at 1, so the neighbour is still a month.
        assertEquals(1, previous.getIntExtra("tur", 0));
    }

    @Test
    public void drawerListsShowEveryWeekOrMonthWithoutPreviousNext() {
        MainActivity home = App.home(80);
        App.next();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_haftahafta, 0);
        // Lets 300 ms of main-looper time pass before the started list is read.
        App.idleFor(300);
        WeekMonthActivity weeks = App.follow(WeekMonthActivity.class);
        assertEquals(40, tabs(weeks).getTabCount());
        // 40 weeks take tab indexes 0 to 39.
        assertEquals("40.WEEK", tabs(weeks).getTabAt(39).getText().toString());
        // The full list scrolls instead of squeezing 40 tabs into the width.
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs(weeks).getTabMode());
        // The list has no Previous/Next row.
        assertEquals(View.GONE, weeks.findViewById(R.id.lay).getVisibility());

        drawer.getMenu().performIdentifierAction(R.id.nav_ayay, 0);
        App.idleFor(300);
        WeekMonthActivity months = App.follow(WeekMonthActivity.class);
        assertEquals(9, tabs(months).getTabCount());
        assertEquals("9.MONTH", tabs(months).getTabAt(8).getText().toString());
    }

    @Test
    public void detailPagesShowTheirTextAndPicture() {
        WeekMonthActivity week = open("week", 12, 0);
        assertEquals(WEEK_12, App.text(week, R.id.detayTxt));
        assertNotNull(((ImageView) week.findViewById(R.id.img)).getDrawable());

        WeekMonthActivity month = open("month", 3, 1);
        assertEquals(MONTH_3, App.text(month, R.id.detayTxt));
        assertNotNull(((ImageView) month.findViewById(R.id.img)).getDrawable());

        ActivityController<WeekMonthActivity> turned = Robolectric.buildActivity(WeekMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeekMonthActivity.class)
                        .putExtra("month", 3).putExtra("tur", 1)).setup();
        // Recreating, as a rotation does, rebuilds the page from the same extras, so the text
        // stays.
        turned.recreate();
        assertEquals(MONTH_3, App.text(turned.get(), R.id.detayTxt));

        // Week 41 is past the 40-tab list but still has its own text and picture.
        WeekMonthActivity last = open("week", 41, 0);
        assertEquals("Birth may be late; your doctor will watch you closely.\n\n",
                App.text(last, R.id.detayTxt));
        assertNotNull(((ImageView) last.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void weekWithoutRowsOrPictureShowsAnEmptyPage() {
        WeekMonthActivity week = open("week", 42, 0);
        // The title is still built for week 42; only the text and the picture are empty.
        assertEquals("42.WEEK", tabs(week).getTabAt(0).getText().toString());
        assertEquals("", App.text(week, R.id.detayTxt));
        assertNull(((ImageView) week.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void previousAndNextStayWithinTheirBounds() {
        // Each screen is paired with the button at the same index below: Previous at week 1 and
        // month 1, Next at month 9, and one button at number 0; none of them starts anything or
        // finishes the screen.
        WeekMonthActivity[] noStep = {open("week", 1, 0), open("month", 1, 1), open("month", 9, 1),
                open("week", 0, 0), open("month", 0, 1)};
        int[] buttons = {R.id.btnPrev, R.id.btnPrev, R.id.btnNext, R.id.btnNext, R.id.btnPrev};
        for (int i = 0; i < noStep.length; i++) {
            noStep[i].findViewById(buttons[i]).performClick();
            assertNull("case " + i, App.next());
            assertFalse("case " + i, noStep[i].isFinishing());
        }
        // One step in from each bound still works: week 2 goes back to 1, month 8 goes on to 9.
        WeekMonthActivity week = open("week", 2, 0);
        week.findViewById(R.id.btnPrev).performClick();
        assertEquals(1, App.next().getIntExtra("week", 0));
        WeekMonthActivity month = open("month", 8, 1);
        month.findViewById(R.id.btnNext).performClick();
        assertEquals(9, App.next().getIntExtra("month", 0));
    }

    @Test
    public void backAndUpCloseTheScreen() {
        WeekMonthActivity back = open("week", 12, 0);
        back.onBackPressed();
        assertTrue(back.isFinishing());

        WeekMonthActivity up = open("week", 12, 0);
        // The Up arrow finishes the screen just as back does.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
    }
}
