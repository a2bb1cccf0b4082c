/*
 * Opens the haftasal.sqlite database shipped in the app assets at version 1 for
 * DatabaseAccessHafta, with SQLiteAssetHelper copying it into place on first use.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi.dbworks;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelperHafta extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "haftasal.sqlite";
    private static final int DATABASE_VERSION = 1;
    public DatabaseOpenHelperHafta(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
