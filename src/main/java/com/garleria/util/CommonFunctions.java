/*
 * Provides one shared instance of screen helpers that read the session. The language decides the
 * layout direction and whether the back arrow is mirrored, and the cart count decides the badge.
 * Every message goes through ShowSnackBar, which shows a long Toast. Every image loader ends in
 * load(), which adds the placeholder and keeps an optional progress bar visible until the load
 * ends.
 */
package com.garleria.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garleria.R;

import java.util.Locale;

/**
 * Helpers every screen shares: messages, layout direction, the cart badge, HTML text and images.
 */
public class CommonFunctions {
    private static final CommonFunctions instance = new CommonFunctions();

    public static CommonFunctions getInstance() {
        return instance;
    }

    /** Prices as the menu shows them: three decimals and the currency. */
    public static class DeciamlDigitsAfterDotValue {
        public static String getWithCurrencyCodeOriginal(Double value) {
            // A null value prints as zero. Locale.US keeps the separator a dot, so 2.5 becomes
            // 2.500 followed by a space and the currency.
            return String.format(Locale.US, "%.3f %s", value == null ? 0 : value, Constants.Currency);
        }
    }

    /** Lays the screen out right to left while Arabic is in use. */
    public void ChangeDirection(Activity activity) {
        // Set on the decor view so every child that inherits its layout direction flips with it.
        activity.getWindow().getDecorView().setLayoutDirection(direction());
    }

    public void ChangeToolbarLanguage(Activity activity, Toolbar toolbar) {
        toolbar.setLayoutDirection(direction());
        // A 180-degree turn about the Y axis mirrors the back button so it points the other way in
        // right-to-left layouts.
        toolbar.findViewById(R.id.tlbar_back).setRotationY(SessionManager.isArabic() ? 180 : 0);
    }

    private int direction() {
        return SessionManager.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
    }

    public void ShowCartCount(TextView tvCartCount) {
        // A count of zero hides the badge. Any positive count shows it, so 3 shows the text 3.
        int count = SessionManager.Cart.getInstance().getCount();
        tvCartCount.setText(String.valueOf(count));
        tvCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void ShowSnackBar(Context context, String message) {
        // Shown as a Toast with the long duration, not as a Snackbar.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void EmptyField(Context context, String field) {
        // The field name follows Constants.PleaseEnter directly, so any spacing must come from
        // that constant.
        ShowSnackBar(context, Constants.PleaseEnter + field);
    }

    public void ValidField(Context context, String field) {
        ShowSnackBar(context, Constants.PleaseEnterValid + field);
    }

    public boolean isValidEmail(String email) {
        // The email must not be null, since the matcher throws on null input.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public Spanned fromHtml(String html) {
        // FROM_HTML_MODE_LEGACY and this two-argument form of fromHtml need API level 24 or newer.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public void LoadImage(Activity activity, ImageView imageView, String url, ProgressBar progressBar, int size) {
        // override(size) makes Glide decode a size-by-size image instead of sizing it to the view.
        load(Glide.with(activity).load(url).override(size), imageView, progressBar);
    }

    public void LoadImage2(Activity activity, ImageView imageView, String url, ProgressBar progressBar, int size) {
        // Behaves exactly as LoadImage.
        LoadImage(activity, imageView, url, progressBar, size);
    }

    public void LoadOriginalImage(ImageView imageView, String url, ProgressBar progressBar) {
        // No override, so Glide sizes the image to the target view.
        load(Glide.with(imageView).load(url), imageView, progressBar);
    }

    public void LoadImageByFresco(ImageView imageView, String url) {
        // Loads with Glide like the others, with no progress bar.
        load(Glide.with(imageView).load(url), imageView, null);
    }

    /** Shows the loader until the image is in place or has failed. */
    private void load(RequestBuilder<Drawable> request, ImageView imageView, final ProgressBar progressBar) {
        // A null bar means the caller has no loader to show.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Both listener methods return false so Glide still puts the image, or its error handling,
        // onto the view itself. The listener only hides the bar.
        request.placeholder(R.drawable.placeholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hide(progressBar);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                hide(progressBar);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Accepts null so load() also works for callers without a progress bar.
     */
    private void hide(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
