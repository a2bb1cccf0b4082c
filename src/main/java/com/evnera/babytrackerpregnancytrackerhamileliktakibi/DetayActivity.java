/*
 * Shows one month's or one week's information text and picture in a fragment. The number and tur
 * given to the constructor are saved in the arguments and read back in onViewCreated. tur 1
 * selects the monthly helper and month images; any other value selects the weekly ones. The text
 * comes from a database helper that is opened and closed around a single query in the language
 * named by the lang string resource. The image is looked up by name among the drawables.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnera.babytrackerpregnancytrackerhamileliktakibi.dbworks.DatabaseAccessAy;
import com.evnera.babytrackerpregnancytrackerhamileliktakibi.dbworks.DatabaseAccessHafta;

public class DetayActivity extends Fragment {

    ImageView img;
    TextView  detayTxt;

    /**
     * This is a month or a week number depending on tur, and both paths pass it on unchanged.
     */
    int       number;
    /**
     * 1 means monthly; any other value is treated as weekly.
     */
    int       tur;

    public DetayActivity(){

    }

    /**
     * The values are also kept in the arguments, which the system hands back when it re-creates
     * the fragment through the no-arg constructor.
     */
    @SuppressLint("ValidFragment")
    public DetayActivity(int number, int tur){
        this.tur    = tur;
        this.number = number;
        Bundle args = new Bundle();
        args.putInt("number", number);
        args.putInt("tur", tur);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_detay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Detay Txt
        detayTxt    = (TextView)view.findViewById(R.id.detayTxt);
        img         = (ImageView)view.findViewById(R.id.img);

        // Arguments take precedence over the fields, so a fragment re-created by the system gets
        // the same values.
        if(getArguments()!=null){
            number  = getArguments().getInt("number");
            tur     = getArguments().getInt("tur");
        }

        int  month  = number;
        int  week   = number;
        // lang is a resource, so the qualifiers for the device locale decide which language is
        // queried.
        String lang = getString(R.string.lang).toString();

        String detay = "";
        if(tur==1)      //Aylık
        {
            detay = doDbWorkAy(month,lang);
        }
        else            //Haftalık
        {
            detay = doDbWorkHafta(week,lang);
        }

        detayTxt.setText(detay);

        //Resim
        Drawable     dw;
        // Image names are built from the number. For example, tur 1 with 3 gives month3, week 4
        // gives baby4, and week 12 gives week12.
        if(tur==1)    //Aylık
        {
            dw  =  getDrawable("month"+week);
        }
        else if(week<5) //Haftalık
        {
            dw  =  getDrawable("baby"+week);
        }
        else {
            dw  =  getDrawable("week"+week);
        }

        // With no matching drawable, the image view keeps whatever the layout set.
        if(dw!=null) {
            img.setImageDrawable(dw);
        }

    }
    /**
     * Resolves a drawable by name in this app's package through MyApp's context, or null when
     * there is none.
     */
    public  static   Drawable getDrawable(String name){
        Context c = MyApp.getContext();
        int resourceId = c.getResources().getIdentifier(name, "drawable", MyApp.getContext().getPackageName());
        return resourceId == 0 ? null : c.getResources().getDrawable(resourceId);
    }

    private String doDbWorkAy(int month, String lang){
        DatabaseAccessAy databaseAccess = DatabaseAccessAy.getInstance(MyApp.getContext());
        // Each call opens the shared instance, runs one query and closes it again before
        // returning.
        databaseAccess.open();
        String detay = databaseAccess.getAyBilgisi(month,lang);
        databaseAccess.close();
        return detay;
    }

    private String doDbWorkHafta(int week, String lang){
        DatabaseAccessHafta databaseAccess = DatabaseAccessHafta.getInstance(MyApp.getContext());
        databaseAccess.open();
        String detay = databaseAccess.getHaftaBilgisi(week,lang);
        databaseAccess.close();
        return detay;
    }

}
