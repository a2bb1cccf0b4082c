/*
 * Opens the ayay.sqlite database shipped in the app assets at version 1 for DatabaseAccessAy, with
 * SQLiteAssetHelper copying it into place on first use.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi.dbworks;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelperAy extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "ayay.sqlite";
    private static final int DATABASE_VERSION = 1;
    public DatabaseOpenHelperAy(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
