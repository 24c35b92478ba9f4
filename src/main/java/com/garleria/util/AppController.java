/*
 * Stores the application in a static field during onCreate, where it first exists, and sets the
 * Constants language from the session.
 */
package com.garleria.util;

import android.app.Application;

/**
 * The application: keeps its context for the session and the API settings, and puts the words of
 * the chosen language in force before the first screen starts.
 */
public class AppController extends Application {
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before anything calls getInstance(), since ApiConfiguration.getBaseUrl reads
        // its context through it.
        instance = this;
        Constants.setLanguage(SessionManager.isArabic());
    }
}
