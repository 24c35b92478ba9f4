/*
 * Builds Home against whatever backend is already listening at the configured address, since this
 * class starts none itself. The window is laid out at a fixed 480 by 800, so the text dump and the
 * picture both come from that one layout.
 */
package com.garleria;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.acitivity.Home;
import com.garleria.util.ApiConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does: Home under Robolectric, against the running backend
 * stand-in at the API setting's address (development: 127.0.0.1:8080). Prints what the screen
 * shows and saves a picture of it to target/home.png. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void home() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        System.out.println("Home, API server " + ApiConfiguration.getBaseUrl());
        RecyclerView categories = home.findViewById(R.id.rvCategories);
        // Wait.until keeps running the main looper, so an adapter set from the categories answer
        // can appear while this waits.
        Wait.until(() -> categories.getAdapter() != null, 10000);
        // This waits three more seconds of real time, with the looper and the fake clock still
        // running, for answers and images that come later. The 5000 ms limit is longer, so the
        // condition turns true first.
        long end = System.currentTimeMillis() + 3000;
        Wait.until(() -> System.currentTimeMillis() > end, 5000);
        View decor = home.getWindow().getDecorView();
        // EXACTLY gives the window 480 by 800 whatever its content asks for. Layout must follow
        // measure, and draw uses the positions that layout sets.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        print(decor);
        Menu menu = ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
        System.out.println(ApiConfiguration.apiLog);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 is ignored; a missing target directory makes
        // FileOutputStream throw.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/home.png");
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree. The rest print
        // depth-first in child order, TextView subclasses such as Button included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
