/*
 * Shows the home screen of a pregnancy tracker. It reads the due date, name and due day and month
 * from the "my" SharedPreferences, and the remaining and elapsed day counts from the launching
 * Intent. From the elapsed days it derives a month and a week number, looks up a size and weight
 * row in a weekly table, and works out the zodiac sign of the due date. Buttons and drawer items
 * open WeekMonthActivity with "tur" 0 for week or 1 for month, KickActivity, the Acilis setup
 * screen, and share or store intents. A banner ad loads after a short delay through a Handler, and
 * the ad view follows pause, resume and destroy.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import angtrim.com.fivestarslibrary.FiveStarsDialog;
import angtrim.com.fivestarslibrary.NegativeReviewListener;
import angtrim.com.fivestarslibrary.ReviewListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate from the elapsed days and read later by the week and month button listeners,
     * so they hold the computed values by the time a click happens.
     */
    int hafta=0;
    int ay=0;
    AdView mAdView;
    /**
     * Delay in milliseconds between onCreate and the banner load.
     */
    long adDelay=500;
    Handler handler;
    /**
     * The same instance is posted in onCreate and removed in onDestroy, because removeCallbacks
     * matches by reference; a new Runnable there would leave the pending load in place.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            loadAd();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.app_name).toString());

        // These keys are expected to be written before this screen opens.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("my", Context.MODE_PRIVATE);
        // A missing key yields an empty string, which is shown as is.
        String DUEdate = sharedPref.getString("duedate", "");
        String name = sharedPref.getString("name", "");
        // String.toUpperCase() uses the device's default locale, so the result depends on it
        // (under a Turkish locale "i" becomes a dotted capital I).
        name = name.toUpperCase();
        TextView txtDogum = (TextView) findViewById(R.id.txtDogum);
        TextView txthello = (TextView) findViewById(R.id.txthello);
        txtDogum.setText(DUEdate);
        txthello.setText(getString(R.string.merhaba).toString() + " " + name);
        // Precondition: the starter must pass string extras "kalan" and "gecen", and "gecen" must
        // be a plain integer, because it goes to Integer.parseInt below and in the table loop.
        Bundle extras = getIntent().getExtras();
        String kalangun = extras.getString("kalan");
        String gecengun = extras.getString("gecen");

        TextView txtKalan = (TextView) findViewById(R.id.txtKalan);
        TextView txtGecen = (TextView) findViewById(R.id.txtGecen);
        txtKalan.setText(kalangun);
        txtGecen.setText(gecengun);
        // Example with 45 elapsed days: ayHesapla gives 45/30 = 1, plus 1 = month 2; haftaHesapla
        // gives 45/7 = 6, plus 1 = week 7.
        ay = ayHesapla(Integer.parseInt(gecengun));
        hafta = haftaHesapla(Integer.parseInt(gecengun));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState is called after the listener is attached, so the toolbar's drawer icon matches
        // the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // The loop below keeps the last row whose day is at or below the elapsed days. Because
        // infoDoldur adds rows in ascending day order, that row is the latest milestone reached.
        // For example, 100 elapsed days ends on the day-99 row. Below day 8 no row matches, and
        // the "too early" text stays.
        ArrayList<BabyObj> info = new ArrayList<BabyObj>();
        infoDoldur(info);
        String boy = "Henüz Çok Erken";
        String kilo = "Henüz Çok Erken";
        String boy1 = "Henüz Çok Erken";
        String kilo1 = "Henüz Çok Erken";
        // Only the value "en" switches the placeholders to English; any other value keeps the
        // Turkish text.
        String lang = getString(R.string.lang).toString();
        if (lang.equals("en")) {
            boy1 = "Too Early";
            kilo1 = "Too Early";
            boy = "Too Early";
            kilo = "Too Early";
        }
        for (BabyObj obj : info) {
            if (obj.getDay() <= Integer.parseInt(gecengun)) {
                boy = Integer.toString(obj.getHeight()) + " cm";
                kilo = obj.getWeight() + " gram";
                // A row that holds zero builds "0 cm" or "0 gram", so the zero rows from day 8 to
                // 57 show the "too early" text instead of a number.
                if (boy.equals("0 cm")) boy = boy1;
                if (kilo.equals("0 gram")) kilo = kilo1;
            }
        }
        TextView txtBoy = (TextView) findViewById(R.id.txtBoy);
        TextView txtKilo = (TextView) findViewById(R.id.txtKilo);
        txtBoy.setText(boy);
        txtKilo.setText(kilo);

        TextView txtBurc = (TextView) findViewById(R.id.txtBurc);
        String DUEday = sharedPref.getString("dueday", "");
        String DUEmonth = sharedPref.getString("duemonth", "");
        // Precondition: "dueday" and "duemonth" must be stored as numeric strings.
        // Integer.parseInt throws NumberFormatException on an empty or non-numeric value.
        String burc = burcHesapla(Integer.parseInt(DUEmonth), Integer.parseInt(DUEday)).toUpperCase();
        txtBurc.setText(burc);

        // Permission check; the result is not used
        ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");

        Button btnAy = (Button) findViewById(R.id.btnAy);
        Button btnHafta = (Button) findViewById(R.id.btnHafta);
        btnAy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, WeekMonthActivity.class);

                // The month button sends ay with tur 1, and the week button below sends hafta with
                // tur 0. The extra key differs too ("month" versus "week").
                i.putExtra("month", ay);
                i.putExtra("tur", 1);
                startActivity(i);
            }
        });
        btnHafta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, WeekMonthActivity.class);
                i.putExtra("week", hafta);
                i.putExtra("tur", 0);
                startActivity(i);
            }
        });
        TextView txtTekme=(TextView)findViewById(R.id.txtTekme);
        // The kick count is an int in the same preferences file and shows 0 when it has not been
        // written.
        txtTekme.setText(Integer.toString(sharedPref.getInt("tekme", 0)));
        LinearLayout layTekme=(LinearLayout)findViewById(R.id.layTekme);
        layTekme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(MainActivity.this, KickActivity.class);
                startActivity(i);
                // finish() removes this screen, so it is not resumed when the next screen closes;
                // it comes back only if something starts it again.
                finish();
            }
        });

        // A Handler built here is bound to the main thread, so loadAd runs on the UI thread
        // adDelay ms later. rateMyApp is called right away, without waiting for the ad.
        handler=new Handler();
        handler.postDelayed(runnable, adDelay);
        rateMyApp();
    }

    /**
     * gecengun/7 is integer division, so the value is already truncated before Math.round sees it.
     * The result is floor(days/7)+1: days 0 to 6 give week 1, and day 7 gives week 2.
     */
    private int haftaHesapla(int gecengun){
        int hafta=Math.round(gecengun/7);
        hafta++;
        return hafta;
    }
    /**
     * Same truncation with 30-day months: days 0 to 29 give month 1, day 30 gives month 2, and day
     * 280 gives month 10.
     */
    private int ayHesapla(int gecengun){
        int ay=Math.round(gecengun/30);
        ay++;
        return ay;
    }
    /**
     * Holds 40 rows, one every 7 days from day 8 to day 281. They must stay in ascending day
     * order, because the lookup in onCreate keeps the last matching row in list order.
     */
    private void infoDoldur(ArrayList<BabyObj> info){
        info.add(new BabyObj(8,"0",0));
        info.add(new BabyObj(15,"0",0));
        info.add(new BabyObj(22,"0",0));
        info.add(new BabyObj(29,"0",0));
        info.add(new BabyObj(36,"0",0));
        info.add(new BabyObj(43,"0",0));
        info.add(new BabyObj(50,"1",0));
        info.add(new BabyObj(57,"2",0));
        info.add(new BabyObj(64,"4",4));
        info.add(new BabyObj(71,"6",5));
        info.add(new BabyObj(78,"8",7));
        info.add(new BabyObj(85,"14",8));
        info.add(new BabyObj(92,"26",9));
        info.add(new BabyObj(99,"45",10));
        info.add(new BabyObj(106,"74",12));
        info.add(new BabyObj(113,"110",17));
        info.add(new BabyObj(120,"150",18));
        info.add(new BabyObj(127,"210",20));
        info.add(new BabyObj(134,"280",22));
        info.add(new BabyObj(141,"320",25));
        info.add(new BabyObj(148,"400",28));
        info.add(new BabyObj(155,"470",29));
        info.add(new BabyObj(162,"550",31));
        info.add(new BabyObj(169,"640",32));
        info.add(new BabyObj(176,"800",33));
        info.add(new BabyObj(183,"820 (550-1330)",34));
        info.add(new BabyObj(190,"950 (650-1500)",35));
        info.add(new BabyObj(197,"1050 (750-1680)",36));
        info.add(new BabyObj(204,"1300 (900-1900)",38));
        info.add(new BabyObj(211,"1400 (1000-2080)",39));
        info.add(new BabyObj(218,"1650 (1180-2350)",40));
        info.add(new BabyObj(225,"1780 (1300-2500)",41));
        info.add(new BabyObj(232,"2000 (1480-2750)",42));
        info.add(new BabyObj(239,"2200 (1680-2930)",43));
        info.add(new BabyObj(246,"2490 (1850-3200)",44));
        info.add(new BabyObj(253,"2700 (2080-3330)",46));
        info.add(new BabyObj(260,"2850 (2250-3500)",47));
        info.add(new BabyObj(267,"2950 (2500-3650)",48));
        info.add(new BabyObj(274,"3200 (2650-3800)",49));
        info.add(new BabyObj(281,"3350 (2770-3900)",50));
    }
    /**
     * Each month has one cutoff day. Days up to the cutoff get that month's earlier sign, and
     * later days get the next sign. For example, month 3 day 25 is past cutoff 19 and gives "koç",
     * which becomes "aries" in English. A month outside 1 to 12 leaves the empty string, which
     * also survives translation.
     */
    private String burcHesapla(int ay, int gun) {
        String burc = "";
        if (ay == 1) {
            if (gun <=19)
                burc = "oğlak";
            if (gun > 19)
                burc = "kova";
        }
        if (ay == 2) {
            if (gun <= 18)
                burc = "kova";
            if (gun > 18)
                burc = "balık";
        }
        if (ay == 3) {
            if (gun <= 19)
                burc = "balık";
            if (gun > 19)
                burc = "koç";
        }
        if (ay == 4) {
            if (gun <= 19)
                burc = "koç";
            if (gun > 19)
                burc = "boğa";
        }
        if (ay == 5) {
            if (gun <= 20)
                burc = "boğa";
            if (gun > 20)
                burc = "ikizler";
        }
        if (ay == 6) {
            if (gun <= 21)
                burc = "ikizler";
            if (gun > 21)
                burc = "yengeç";
        }
        if (ay == 7) {
            if (gun <= 22)
                burc = "yengeç";
            if (gun > 22)
                burc = "aslan";
        }
        if (ay == 8) {
            if (gun <= 22)
                burc = "aslan";
            if (gun > 22)
                burc = "başak";
        }
        if (ay==9){
            if (gun<=22)
                burc="başak";
            if (gun>22)
                burc="terazi";
        }
        if (ay==10){
            if (gun<=22)
                burc="terazi";
            if (gun>22)
                burc="akrep";
        }
        if (ay==11){
            if (gun<=21)
                burc="akrep";
            if (gun>21)
                burc="yay";
        }
        if (ay==12){
            if (gun<=21)
                burc="yay";
            if (gun>21)
                burc="oğlak";
        }
        // The translation matches the exact Turkish strings set above, so a name changed in one
        // place must be changed in both.
        if (getString(R.string.lang).toString().equals("en")){
            if (burc.equals("koç")) burc="aries";
            if (burc.equals("boğa")) burc="taurus";
            if (burc.equals("ikizler")) burc="gemini";
            if (burc.equals("yengeç")) burc="cancer";
            if (burc.equals("kova")) burc="aquarius";
            if (burc.equals("aslan")) burc="leo";
            if (burc.equals("başak")) burc="virgo";
            if (burc.equals("terazi")) burc="libra";
            if (burc.equals("akrep")) burc="scorpio";
            if (burc.equals("yay")) burc="sagittarius";
            if (burc.equals("oğlak")) burc="capricorn";
            if (burc.equals("balık")) burc="pisces";
        }
        return burc;
    }

    /**
     * The first back press only closes an open drawer. Otherwise the default back handling runs
     * and the activity is finished.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            this.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * action_settings is consumed without doing anything; action_app opens the recommended-apps
     * dialog; any other id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        } else if (id == R.id.action_app) {
            showRecommendedAppsDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true for every item, which the navigation view treats as handled and marks the item
     * selected. The week and month items close the drawer at once and start WeekMonthActivity 250
     * ms or 200 ms later through a one-off Handler message.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_haftahafta) {
            // A Handler built without a Looper uses the current thread's looper, here the main
            // thread, so handleMessage runs on the UI thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    Intent i=new Intent(MainActivity.this,WeekMonthActivity.class);
                    i.putExtra("tur", 0);
                    startActivity(i);
                    super.handleMessage(message);
                }
            };
            handler.sendEmptyMessageDelayed(0, 250);
            closeDrawer();
        } else if (id == R.id.nav_ayay) {
            Handler handler=new Handler() {
                @Override
                public void handleMessage(Message message) {
                    Intent i = new Intent(MainActivity.this, WeekMonthActivity.class);
                    i.putExtra("tur", 1);
                    startActivity(i);
                    super.handleMessage(message);
                }
            };
            handler.sendEmptyMessageDelayed(0, 200);
            closeDrawer();
        } else if (id == R.id.nav_tekme) {
            // The kick and setup items finish this screen after starting the next one, so
            // closeDrawer runs on an activity that is already finishing.
            Intent i=new Intent(this, KickActivity.class);
            startActivity(i);
            finish();
            closeDrawer();
        } else if (id==R.id.nav_ayarla){
            Intent i=new Intent(this, Acilis.class);
            // The "tekrarayarla" extra set to "1" tells Acilis it was opened from the drawer
            // rather than at first launch.
            i.putExtra("tekrarayarla","1");
            startActivity(i);
            finish();
            closeDrawer();
        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shares a fixed text with the app's store link, as plain text through a system
            // chooser titled with R.string.paylas.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "HEMEN İNDİR: https://play.google.com/store/apps/details?id=com.evnera.babytrackerpregnancytrackerhamileliktakibi");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.paylas).toString()));
            closeDrawer();
        } else if (id == R.id.nav_rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.babytrackerpregnancytrackerhamileliktakibi"));
            // startActivity throws if no installed app handles the link, for example
            // ActivityNotFoundException. Catching any exception turns that case into a click that
            // does nothing.
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
            closeDrawer();
        } else if (id==R.id.nav_apps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
            closeDrawer();
        } else {
            closeDrawer();
        }

        return true;
    }

    /**
     * Looks up the drawer again on each call instead of keeping a reference from onCreate.
     */
    private void closeDrawer() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Builds the recommended-apps dialog from R.layout.popup. lay1 to lay4
     * each open one store page. It opens from the action_app menu item.
     */
    public void showRecommendedAppsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own container when setView
        // attaches the view.
        final View dialogView = inflater.inflate(R.layout.popup, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle(getString(R.string.recommended));
        LinearLayout lay1=(LinearLayout)dialogView.findViewById(R.id.lay1);
        LinearLayout lay2=(LinearLayout)dialogView.findViewById(R.id.lay2);
        LinearLayout lay3=(LinearLayout)dialogView.findViewById(R.id.lay3);
        LinearLayout lay4=(LinearLayout)dialogView.findViewById(R.id.lay4);

        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=bebekcinsiyettahmini.evnera.com.bebekcinsiyettahmini"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.babygenderplanner"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.nameanalysisisimanalizi"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        lay4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.babytrackerpregnancytrackerhamileliktakibi"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        // Opens the developer's store page. The close button's empty listener still dismisses the
        // dialog, because AlertDialog buttons dismiss by default.
        dialogBuilder.setPositiveButton(getString(R.string.playstore), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        dialogBuilder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog b = dialogBuilder.create();
        b.show();
    }

    /**
     * Looks up the banner and assigns mAdView only when the delayed runnable fires, so before that
     * the field stays null. The request also sets the female gender targeting flag.
     */
    private void loadAd(){
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setGender(AdRequest.GENDER_FEMALE).build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause(){
        // mAdView is null if the activity pauses before the delayed load has run, hence the check;
        // onResume and onDestroy guard in the same way.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable stops loadAd from running after the activity is destroyed,
        // when the delay has not yet elapsed.
        handler.removeCallbacks(runnable);
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Configures the rating dialog on every onCreate. Force mode is on, the upper bound is 4
     * stars, and showAfter(5) hands the launch count to the library, which decides when to display
     * it. Both review listeners are empty, so star ratings trigger no extra action here.
     */
    private void rateMyApp(){
        FiveStarsDialog fiveStarsDialog = new FiveStarsDialog(this,"feedback@studio.example");
        fiveStarsDialog.setRateText(getString(R.string.rate_message))
                .setTitle(getString(R.string.rate))
                .setForceMode(true)

                .setUpperBound(4)

                .setNegativeReviewListener(new NegativeReviewListener() {
                    @Override public void onNegativeReview(int stars) {

                    }
                })

                .setReviewListener(new ReviewListener() {
                    @Override
                    public void onReview(int stars) {
                    }
                })

                .showAfter(5);
    }

}
