/*
 * Reads week-by-week development text from haftasal.sqlite through DatabaseOpenHelperHafta,
 * keeping the same single shared instance and the same open, query, close order as the month
 * reader. Unlike that reader, getHaftaBilgisi joins all rows for a week rather than keeping one.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi.dbworks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccessHafta {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccessHafta instance;
    private DatabaseAccessHafta(Context context) {
        this.openHelper = new DatabaseOpenHelperHafta(context);
    }
    public static DatabaseAccessHafta getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccessHafta(context);
        }
        return instance;
    }
    public void open() {
        this.database = openHelper.getWritableDatabase();
    }
    public void close() {
        if (database != null) {
            this.database.close();
        }
    }
    public String getHaftaBilgisi(int haftasira, String Dil){
        String HaftaBilgisi = "";
        String colname = "text";
        if(Dil.equals("en"))
            colname = "texteng";
        // SQL appends # to each row, ordered by sira, and the loop turns every # into a blank
        // line, so rows A and B give A, blank line, B, blank line; any # already in the text
        // becomes a break too.
        Cursor cursor = database.rawQuery("SELECT "+colname+"||'#' FROM HAFTAHAFTA where BASLIK="+haftasira+" order by sira asc", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            HaftaBilgisi = HaftaBilgisi + cursor.getString(0).replace("#", "\n\n");
            cursor.moveToNext();
        }
        cursor.close();
        return HaftaBilgisi;
    }
}
