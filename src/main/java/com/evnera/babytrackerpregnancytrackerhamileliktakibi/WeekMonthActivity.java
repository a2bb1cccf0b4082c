/*
 * Shows pregnancy development text as tabs: one tab for the single week or month passed in the
 * launching Intent, or a scrollable list of all forty weeks or nine months when neither number is
 * positive. The extras month, week and tur pick the mode, with tur 0 meaning weeks and 1 meaning
 * months. The prev and next buttons step by relaunching this same activity with a neighbouring
 * number and finishing the current one. An AdView is loaded half a second after creation through a
 * Handler, and the lifecycle methods pause, resume and destroy it once it exists.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import norsara.tabs.Builder.EasyTabsBuilder;
import norsara.tabs.Items.TabItem;
import norsara.tabs.View.EasyTabs;

public class WeekMonthActivity extends AppCompatActivity {
    EasyTabs tabs;
    AdView mAdView;
    /**
     * Used once, by postDelayed at the end of onCreate.
     */
    long adDelay = 500; //500 milliseconds
    Handler handler;
    LinearLayout lay;
    Button prev,next;
    /**
     * Label strings filled in onCreate: Turkish by default, replaced with English when the lang
     * resource is en; hafta and ay are suffixes appended to a number, so week 5 gives 5.HAFTA or
     * 5.WEEK.
     */
    String erken,hafta,ay,haftahafta,ayay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_month);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lay = (LinearLayout)findViewById(R.id.lay);
        prev = (Button)findViewById(R.id.btnPrev);
        next = (Button)findViewById(R.id.btnNext);
        tabs = findViewById(R.id.EasyTabs);

        // Fixed mode suits the single-tab screens; the list branch below switches to scrollable
        // mode for its many tabs.
        tabs.getTabLayout().setTabMode(TabLayout.MODE_FIXED);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, and the prev and next buttons put only week
        // or only month, so the other one reads 0 and the branches below follow the extra that was
        // sent.
        final int month = bundle.getInt("month");
        final int week = bundle.getInt("week");
        final int tur = bundle.getInt("tur"); //0 -- haftaHaftaGelis , 1 --ayAyGelis

        String Lang = getString(R.string.lang).toString();

        erken = "Henüz Çok Erken";
        hafta = ".HAFTA";
        ay = ".AY";
        haftahafta = "HAFTA HAFTA GELİŞİM";
        ayay = "AY AY GELİŞİM";

        if (Lang.equals("en")){
            erken = "Too Early";
            hafta = ".WEEK";
            ay = ".MONTH";
            haftahafta = "Pregnancy Week by Week";
            ayay = "Pregnancy Month by Month";
        }

        // A value of -99 in either extra shows the erken message and closes the screen.
        if(month == -99 || week == -99){
            Toast.makeText(this,erken,Toast.LENGTH_SHORT).show();
            finish();
        }

        // The prev and next row stays visible only for a single week or month; the list branch
        // hides it.
        lay.setVisibility(View.VISIBLE);
        // Month is checked before week, so if both are positive only the month tab is built; month
        // 3 gives one tab labelled 3.AY, or 3.MONTH in English.
        if(month>0) {
            EasyTabsBuilder
                    .with(tabs)
                    .addTabs(
                            new TabItem(new DetayActivity(month,tur),month+ay)
                    ).Build();
            getSupportActionBar().setTitle(ayay);
        }else if(week >0) {
            EasyTabsBuilder
                    .with(tabs)
                    .addTabs(
                            new TabItem(new DetayActivity(week,tur),week+hafta)
                    ).Build();
            getSupportActionBar().setTitle(haftahafta);
        }else {
            tabs.getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);
            lay.setVisibility(View.GONE);
            if(tur == 0){
                haftalarDoldur();
            }else {
                aylarDoldur();
            }
        }

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back stops at 1: week 5 relaunches with week 4, while week 1 or the
                // list screen, where week is 0, does nothing.
                if(tur == 0){
                    if(week >= 2){
                        Intent intent = new Intent(WeekMonthActivity.this,WeekMonthActivity.class);
                        intent.putExtra("week",week-1);
                        intent.putExtra("tur",0);
                        startActivity(intent);
                        // Finishing replaces this screen rather than stacking a new one on it, so
                        // each step leaves one instance on the back stack.
                        finish();
                    }
                }else {
                    if(month >=2){
                        Intent intent = new Intent(WeekMonthActivity.this,WeekMonthActivity.class);
                        intent.putExtra("month",month-1);
                        intent.putExtra("tur",1);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tur == 0){
                    // Week 40 is the last one reached, matching the forty tabs in haftalarDoldur.
                    // The lower bound keeps the list screen, where week is 0, from stepping.
                    if(week <= 39 && week >=1){
                        Intent intent = new Intent(WeekMonthActivity.this,WeekMonthActivity.class);
                        intent.putExtra("week",week+1);
                        intent.putExtra("tur",0);
                        startActivity(intent);
                        finish();
                    }
                }else {
                    // Month 9 is the highest reached, matching the nine tabs in aylarDoldur; month
                    // 8 relaunches with 9, and month 0 on the list screen does nothing.
                    if(month <= 8 && month >=1){
                        Intent intent = new Intent(WeekMonthActivity.this,WeekMonthActivity.class);
                        intent.putExtra("month",month+1);
                        intent.putExtra("tur",1);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });

        handler = new Handler();
        // Posts runnable once; after adDelay it calls loadAd on the thread that created the
        // Handler.
        handler.postDelayed(runnable, adDelay);
    }


    /**
     * Builds forty week tabs, each labelled with its number plus the hafta suffix and backed by a
     * DetayActivity built with that week and tur 0.
     */
    private void haftalarDoldur(){
        final int tur = 0; //0 -- haftaHaftaGelis , 1 --ayAyGelis
        EasyTabsBuilder
                .with(tabs)
                .addTabs(
                        new TabItem(new DetayActivity(1,tur),1+hafta),new TabItem(new DetayActivity(2,tur),2+hafta),new TabItem(new DetayActivity(3,tur),3+hafta),
                        new TabItem(new DetayActivity(4,tur),4+hafta),
                        new TabItem(new DetayActivity(5,tur),5+hafta),new TabItem(new DetayActivity(6,tur),6+hafta),new TabItem(new DetayActivity(7,tur),7+hafta),
                        new TabItem(new DetayActivity(8,tur),8+hafta),
                        new TabItem(new DetayActivity(9,tur),9+hafta),new TabItem(new DetayActivity(10,tur),10+hafta),new TabItem(new DetayActivity(11,tur),11+hafta),
                        new TabItem(new DetayActivity(12,tur),12+hafta),new TabItem(new DetayActivity(13,tur),13+hafta),new TabItem(new DetayActivity(14,tur),14+hafta),
                        new TabItem(new DetayActivity(15,tur),15+hafta),new TabItem(new DetayActivity(16,tur),16+hafta),new TabItem(new DetayActivity(17,tur),17+hafta),
                        new TabItem(new DetayActivity(18,tur),18+hafta),new TabItem(new DetayActivity(19,tur),19+hafta),new TabItem(new DetayActivity(20,tur),20+hafta),
                        new TabItem(new DetayActivity(21,tur),21+hafta),new TabItem(new DetayActivity(22,tur),22+hafta),new TabItem(new DetayActivity(23,tur),23+hafta),
                        new TabItem(new DetayActivity(24,tur),24+hafta),new TabItem(new DetayActivity(25,tur),25+hafta),new TabItem(new DetayActivity(26,tur),26+hafta),
                        new TabItem(new DetayActivity(27,tur),27+hafta),new TabItem(new DetayActivity(28,tur),28+hafta),new TabItem(new DetayActivity(29,tur),29+hafta),
                        new TabItem(new DetayActivity(30,tur),30+hafta),new TabItem(new DetayActivity(31,tur),31+hafta),new TabItem(new DetayActivity(32,tur),32+hafta),
                        new TabItem(new DetayActivity(33,tur),33+hafta),new TabItem(new DetayActivity(34,tur),34+hafta),new TabItem(new DetayActivity(35,tur),35+hafta),
                        new TabItem(new DetayActivity(36,tur),36+hafta),new TabItem(new DetayActivity(37,tur),37+hafta),new TabItem(new DetayActivity(38,tur),38+hafta),
                        new TabItem(new DetayActivity(39,tur),39+hafta),new TabItem(new DetayActivity(40,tur),40+hafta)
                )
                .Build();
        getSupportActionBar().setTitle(haftahafta);
    }

    /**
     * Builds nine month tabs in the same way, using tur 1 and the ay suffix.
     */
    private void aylarDoldur(){
        final int tur = 1; //0 -- haftaHaftaGelis , 1 --ayAyGelis
        EasyTabsBuilder
                .with(tabs)
                .addTabs(
                        new TabItem(new DetayActivity(1,tur),1+ay),new TabItem(new DetayActivity(2,tur),2+ay),new TabItem(new DetayActivity(3,tur),3+ay),
                        new TabItem(new DetayActivity(4,tur),4+ay),new TabItem(new DetayActivity(5,tur),5+ay),new TabItem(new DetayActivity(6,tur),6+ay),
                        new TabItem(new DetayActivity(7,tur),7+ay),new TabItem(new DetayActivity(8,tur),8+ay),new TabItem(new DetayActivity(9,tur),9+ay)
                )
                .Build();
        getSupportActionBar().setTitle(ayay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this screen; the item is still passed on to
        // the superclass afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }//switch
        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads ad.
     */
    private void loadAd() {
        //Load AdMob ad
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest;
        // The request carries the female gender hint from AdRequest before the ad is loaded.
        adRequest = new AdRequest.Builder().setGender(AdRequest.GENDER_FEMALE).build();

        mAdView.loadAd(adRequest);
    }

    /**
     * Called when the activity is paused
     */
    @Override
    public void onPause() {
        //Pause AdView
        if(mAdView != null) {
            // mAdView stays null until runnable has run, so each lifecycle method checks it before
            // use.
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returns to the activity
     */
    @Override
    public void onResume() {
        super.onResume();

        //Resume AdView
        if(mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Removing the pending callback keeps loadAd from running after the activity is destroyed
        // within the half-second delay.
        handler.removeCallbacks(runnable);
        //Destroy AdView
        if(mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    //Listener for handler that loads AdView after the layout is prepared
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadAd();
        }
    };
}
