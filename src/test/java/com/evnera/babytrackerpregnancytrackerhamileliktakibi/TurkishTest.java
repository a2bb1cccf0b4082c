/*
 * Runs the home and week/month screens under the "tr" resource qualifier. It checks that the
 * greeting, placeholder, sign, button label, tab titles, detail text and Previous button are
 * Turkish.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 15: under a Turkish locale, labels, tab titles, placeholders, signs and texts are Turkish. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "tr")
public class TurkishTest {
    @Test
    public void homeScreenIsTurkish() {
        // The three-number home overload stores no name, so one is stored here.
        App.my().edit().putString("name", "ayse").commit();
        // Day 7 gives the size placeholder, and December 15 gives the sign.
        MainActivity home = App.home(7, 12, 15);
        assertEquals("Merhaba AYSE", App.text(home, R.id.txthello));
        assertEquals("Henüz Çok Erken", App.text(home, R.id.txtBoy));
        // YAY is the Turkish sign for the same due day that is SAGITTARIUS in AcilisTest.
        assertEquals("YAY", App.text(home, R.id.txtBurc));
        assertEquals("Bu Hafta", App.text(home, R.id.btnHafta));
    }

    @Test
    public void weekAndMonthPagesAreTurkish() {
        WeekMonthActivity week = App.start(WeekMonthActivity.class,
                new Intent().putExtra("week", 12).putExtra("tur", 0));
        // The tab title keeps the number-dot-word pattern, with the Turkish word.
        assertEquals("12.HAFTA", WeekMonthActivityTest.tabs(week).getTabAt(0).getText().toString());
        assertEquals("Refleksler gelişir; bebek parmaklarını açıp kapar.\n\n"
                + "İlk üç ay sona ererken düşük riski azalır.\n\n", App.text(week, R.id.detayTxt));
        assertEquals("Önceki", App.text(week, R.id.btnPrev));

        // Reuses the package-visible helpers of WeekMonthActivityTest.
        WeekMonthActivity month = WeekMonthActivityTest.open("month", 3, 1);
        assertEquals("3.AY", WeekMonthActivityTest.tabs(month).getTabAt(0).getText().toString());
        assertEquals("Parmaklar ve tırnaklar oluşur, bebek ilk hareketlerini yapar.",
                App.text(month, R.id.detayTxt));
    }
}
