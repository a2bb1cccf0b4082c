/*
 * Reads month-by-month development text from the bundled ayay.sqlite database through
 * DatabaseOpenHelperAy. One shared instance is kept, created by getInstance with the first context
 * passed in. Callers must call open before getAyBilgisi, because the query uses the database
 * obtained there, and call close when done.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi.dbworks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccessAy {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccessAy instance;
    private DatabaseAccessAy(Context context) {
        this.openHelper = new DatabaseOpenHelperAy(context);
    }
    public static DatabaseAccessAy getInstance(Context context) {
        // Later calls ignore their context and return the first instance.
        if (instance == null) {
            instance = new DatabaseAccessAy(context);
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
    public String getAyBilgisi(int aysira, String Dil){
        String AyBilgisi = "";
        String colname = "text";
        if(Dil.equals("en"))
            colname = "texteng";
        // The column is text, or texteng when Dil is en; each matching row overwrites AyBilgisi,
        // so the last row wins and the result is empty when month aysira has no row.
        Cursor cursor = database.rawQuery("SELECT "+colname+" FROM AYAY where AY="+aysira, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AyBilgisi = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return AyBilgisi;
    }

}
