/*
 * Applies one of two TrueType files from the app's assets to a TextView. Each call loads the file
 * again through createFromAsset, and the path must name a file under assets/fonts or the load
 * fails.
 */
package com.garleria.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The app's two title fonts, shipped in assets/fonts.
 */
public class FontFunctions {
    private static final FontFunctions instance = new FontFunctions();

    public static FontFunctions getInstance() {
        return instance;
    }

    public void FontBerlin(Activity activity, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/BerlinSansFB.ttf"));
    }

    public void FontBalooBhaijaan(Activity activity, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/BalooBhaijaan.ttf"));
    }
}
