/*
 * Collects the pregnancy start date and the user's name, keeps them in the "my" shared
 * preferences, and sends days elapsed and days remaining to MainActivity. onCreate reads the
 * stored values first. With a stored year and no repeat flag it goes straight on; with no stored
 * year it takes today as the start. The calendar listener and the continue button share the
 * dateStr and DUEdateStr lists. dateStr holds the start as year, zero-based month and day, and
 * DUEdateStr holds the due date 280 days later as text, month and day. The button commits these
 * lists and computes the counts from what it reads back.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class Acilis extends AppCompatActivity {
    EditText               txtname;
    CalendarView           calendar;
    Button                 btnDevam;
    Calendar               cal;

    String                name;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acilis_bilgileri);

        txtname         = (EditText)findViewById(R.id.txtname);
        calendar        = (CalendarView)findViewById(R.id.calendar);
        btnDevam        = (Button)findViewById(R.id.btnDevam);

        //Repeat flag
        Bundle extras = getIntent().getExtras();
        String tekrarStr = "";
        if(extras != null){
            tekrarStr    = extras.getString("tekrarayarla");
        }
        // tekrarayarla arrives as a numeric string. Any value other than zero turns off both
        // automatic branches below, so the screen waits for a new pick. Missing or empty counts as
        // zero, and a non-numeric value makes parseInt throw.
        int tekrarSayi=0;
        if(tekrarStr != null && !tekrarStr.equals("")) {
            tekrarSayi = Integer.parseInt(tekrarStr);
        }

        //Shared Preferences
        SharedPreferences sharedPref       = getApplicationContext().getSharedPreferences("my", Context.MODE_PRIVATE);
        // An empty year marks a first open. Month and day are read only once year is known to be
        // set.
        String datey                       = sharedPref.getString("year", "");
        String nameOld                     = sharedPref.getString("name", "");
        // A stored name prefills the field, so a repeat visit keeps it unless the user types
        // another.
        if(nameOld.length()>0){
            txtname.setText(nameOld);
        }

        if(!datey.equals("") && tekrarSayi==0)
        {
            //Bir Sonraki Aşamalar
            String datem = sharedPref.getString("month", "");
            String dated = sharedPref.getString("day","");

            Calendar cal = Calendar.getInstance();
            // The stored month is already zero-based, as Calendar.set expects. The time of day
            // stays the current one, so the difference below comes out close to whole days.
            cal.set(Integer.parseInt(datey), Integer.parseInt(datem), Integer.parseInt(dated));
            Calendar today = Calendar.getInstance();

            long msDiff = today.getTimeInMillis() - cal.getTimeInMillis();
            // toDays truncates. For example, a start 10 days and some hours ago gives 10, so gecen
            // is "10" and kalan is 280 - 10 = "270". A start in the future gives a negative gecen
            // and a kalan above 280.
            long daysDiff = TimeUnit.MILLISECONDS.toDays(msDiff);

            int daysInt = (int) daysDiff;

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("gecen", Integer.toString(daysInt));
            intent.putExtra("kalan", Integer.toString(280 - daysInt));
            startActivity(intent);
            finish();
        }

        // These raw lists are final so the listeners below can share them. The dateStr entries are
        // strings, while the DUEdateStr month and day are Integers, which is why every write goes
        // through toString.
        final ArrayList                dateStr      = new ArrayList<>();
        final ArrayList                DUEdateStr   = new ArrayList<>();

        if(datey.equals("") && tekrarSayi==0) {
            //İlk Açış
            Calendar cal = Calendar.getInstance();
            // 280 days is the term used for every due date here. The text form uses the month name
            // of the default locale.
            cal.add(Calendar.DATE, 280);
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
            String duedate = format.format(cal.getTime());

            dateStr.clear();
            DUEdateStr.clear();
            Calendar today = Calendar.getInstance();
            // Date.getYear counts from 1900 and getMonth is zero-based, matching what the calendar
            // listener stores for a picked day.
            String date_yy = Integer.toString(today.getTime().getYear() + 1900);
            String date_mm = Integer.toString(today.getTime().getMonth());
            String date_dd = Integer.toString(today.getTime().getDate());
            dateStr.add(date_yy);
            dateStr.add(date_mm);
            dateStr.add(date_dd);
            DUEdateStr.add(duedate);
            // These come from the due date, with the month shifted to one-based. For example, a
            // start on 10 March 2026 stores "2" as month and, for 15 December, 12 and 15 here.
            DUEdateStr.add(cal.get(Calendar.MONTH) + 1);
            DUEdateStr.add(cal.get(Calendar.DAY_OF_MONTH));

            //Shared Preferences
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("year", dateStr.get(0).toString());
            editor.putString("month", dateStr.get(1).toString());
            editor.putString("day", dateStr.get(2).toString());
            editor.putString("duedate", DUEdateStr.get(0).toString());
            editor.putString("duemonth", DUEdateStr.get(1).toString());
            editor.putString("dueday", DUEdateStr.get(2).toString());
        }

        CalendarView.OnDateChangeListener myCalendarListener = new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {

                // The lists are rebuilt on every pick, so they always describe the last selected
                // day. CalendarView's month is zero-based and is stored as it arrives.
                Calendar cal = Calendar.getInstance();
                cal.set(year,month,dayOfMonth);
                cal.add(Calendar.DATE, 280);

                SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
                String duedate = format.format(cal.getTime());

                dateStr.clear();
                DUEdateStr.clear();
                dateStr.add(Integer.toString(year));
                dateStr.add(Integer.toString(month));
                dateStr.add(Integer.toString(dayOfMonth));
                DUEdateStr.add(duedate);
                DUEdateStr.add(cal.get(Calendar.MONTH)+1);
                DUEdateStr.add(cal.get(Calendar.DAY_OF_MONTH));

                //Shared Preferences
                SharedPreferences.Editor    editor       = sharedPref.edit();
                editor.putString("year",   dateStr.get(0).toString());
                editor.putString("month",  dateStr.get(1).toString());
                editor.putString("day",    dateStr.get(2).toString());
                editor.putString("duedate",  DUEdateStr.get(0).toString());
                editor.putString("duemonth", DUEdateStr.get(1).toString());
                editor.putString("dueday",   DUEdateStr.get(2).toString());
            }
        };

        calendar.setOnDateChangeListener(myCalendarListener);

        btnDevam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Shared Preferences
                SharedPreferences.Editor     editor     = sharedPref.edit();
                // dateStr is empty when nothing was picked and either a stored date already
                // existed or the repeat flag was set. In that case the stored date values are left
                // as they are.
                if(dateStr.size()>0) {
                    editor.putString("year", dateStr.get(0).toString());
                    editor.putString("month", dateStr.get(1).toString());
                    editor.putString("day", dateStr.get(2).toString());
                    editor.putString("duedate", DUEdateStr.get(0).toString());
                    editor.putString("duemonth", DUEdateStr.get(1).toString());
                    editor.putString("dueday", DUEdateStr.get(2).toString());
                }
                // An empty field keeps the earlier name rather than clearing it.
                if(txtname.getText().length()>0) {
                    editor.putString("name", txtname.getText().toString());
                }
                // commit writes synchronously, so the values read back just below are the ones
                // stored here.
                editor.commit();

                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("my", Context.MODE_PRIVATE);
                sharedPref.getString("duedate", "");

                String datey = sharedPref.getString("year", "");
                String datem = sharedPref.getString("month", "");
                String dated = sharedPref.getString("day", "");

                Calendar cal = Calendar.getInstance();
                // This needs a stored date: if year, month or day is empty, parseInt throws
                // NumberFormatException.
                cal.set(Integer.parseInt(datey), Integer.parseInt(datem), Integer.parseInt(dated));
                Calendar today = Calendar.getInstance();

                long msDiff = today.getTimeInMillis() - cal.getTimeInMillis();
                long daysDiff = TimeUnit.MILLISECONDS.toDays(msDiff);

                int daysInt = (int) daysDiff;

                Intent intent = new Intent(Acilis.this, MainActivity.class);
                // Both counts travel as strings under the same keys as the direct path in
                // onCreate.
                intent.putExtra("gecen", Integer.toString(daysInt));
                intent.putExtra("kalan", Integer.toString(280 - daysInt));
                startActivity(intent);
                finish();
            }
        });

    }

}
