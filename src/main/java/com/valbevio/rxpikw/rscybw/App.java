/*
 * Application entry point: keeps the application context in a static field for getContext and
 * initializes LitePal before any database use.
 */
package com.valbevio.rxpikw.rscybw;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }
}
