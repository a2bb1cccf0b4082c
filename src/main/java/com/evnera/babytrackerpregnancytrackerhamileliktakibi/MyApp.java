/*
 * Application subclass that stores itself in a static field when constructed, so getContext can
 * return the application context from static code such as Splash. It starts OneSignal in onCreate
 * and keeps a static counter that plusCounter increments and getCounter reads.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

public class MyApp extends Application {
    private static MyApp instance;
    static int counter=1;

    boolean isRunnable=true;
    int weekApp=0;
    int monthApp=0;

    public MyApp(){
        instance=this;
    }
    public static int getCounter(){
        return counter;
    }
    public static void plusCounter(){
        counter++;
        if (counter%3==0){
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // OneSignal Initialization
        OneSignal.startInit(this).init();
    }

    public static Context getContext(){
        return instance;
    }
}
