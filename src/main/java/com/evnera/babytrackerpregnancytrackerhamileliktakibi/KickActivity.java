/*
 * Shows the stored kick count and changes it from two buttons, reading it once on creation and
 * then keeping it in the field tekme. Both buttons go through kaydet, which sets the field, saves
 * it and redraws the number. Back and the action bar's Up arrow both go through geriDon.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Kick counter. The count is the int "tekme" of the "my" preferences and is stored at each tap.
 * MainActivity finishes itself when it opens this screen, so back goes through Acilis, which
 * starts a fresh MainActivity that reads the new count.
 */
public class KickActivity extends AppCompatActivity {
    TextView txtKick;
    Button   btnKick, btnReset;
    /**
     * Mirrors the stored count, so a tap adds one to this field instead of reading the preferences
     * again.
     */
    int      tekme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kick);
        // Shows the Up arrow that onOptionsItemSelected answers.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtKick  = (TextView)findViewById(R.id.txtKick);
        btnKick  = (Button)findViewById(R.id.btnKick);
        btnReset = (Button)findViewById(R.id.btnReset);

        // Final so that both anonymous listeners below can capture it.
        final SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("my", Context.MODE_PRIVATE);
        // With nothing stored yet, the count starts at 0.
        tekme = sharedPref.getInt("tekme", 0);
        txtKick.setText(Integer.toString(tekme));

        btnKick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds on the field, so after a reset three taps give 0, 1, 2, then 3.
                kaydet(sharedPref, tekme + 1);
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaydet(sharedPref, 0);
            }
        });
    }

    private void kaydet(SharedPreferences sharedPref, int sayi){
        // Set first, so the next tap adds to this value.
        tekme = sayi;
        // commit saves before returning, so the stored count already matches the shown one when
        // the tap ends.
        sharedPref.edit().putInt("tekme", tekme).commit();
        txtKick.setText(Integer.toString(tekme));
    }

    @Override
    public void onBackPressed() {
        // Replaces the plain finish of the default back key.
        geriDon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow turned on in onCreate.
        if (item.getItemId() == android.R.id.home) {
            geriDon();
            // True marks the item as handled, so the default handling is skipped.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void geriDon(){
        startActivity(new Intent(this, Acilis.class));
        // Finishing after the start takes this screen off the stack.
        finish();
    }
}
