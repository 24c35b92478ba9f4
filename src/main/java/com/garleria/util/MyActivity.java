/*
 * Gathers the app's screen launches behind one shared instance, so callers pass only an activity
 * and, where needed, a bundle. Most methods go through start, which builds an explicit intent.
 * More and the methods that call it send several menu pages to MoreActivtiy, told apart only by a
 * "type" string extra.
 */
package com.garleria.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garleria.acitivity.AdminAnswers;
import com.garleria.acitivity.BranchDetailsActivity;
import com.garleria.acitivity.Cart;
import com.garleria.acitivity.Home;
import com.garleria.acitivity.ItemDetails;
import com.garleria.acitivity.MoreActivtiy;
import com.garleria.acitivity.MyRewards;
import com.garleria.acitivity.OTPActivity;
import com.garleria.acitivity.OrderDetails;
import com.garleria.acitivity.RegisterAct;

/**
 * Starts the app's screens; a bundle, where given, goes in as the intent's extras.
 */
public class MyActivity {
    private static final MyActivity instance = new MyActivity();

    public static MyActivity getInstance() {
        return instance;
    }

    /**
     * A null bundle is allowed and adds no extras; AdminAnswers and RewardItems call it that way.
     */
    private void start(Activity activity, Class<?> screen, Bundle bundle) {
        Intent intent = new Intent(activity, screen);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /** Home afresh, with every other screen closed. */
    public void Home(Activity activity) {
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so pressing back on the
        // new Home leaves the app instead of returning to the calling screen.
        activity.startActivity(new Intent(activity, Home.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** MoreActivtiy showing the page of the given type. */
    public void More(Activity activity, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        start(activity, MoreActivtiy.class, bundle);
    }

    public void SendOTP(Activity activity, Bundle bundle) {
        start(activity, OTPActivity.class, bundle);
    }

    public void RegisterAct(Activity activity, Bundle bundle) {
        start(activity, RegisterAct.class, bundle);
    }

    /** Bundle "type": "1" privacy policy, "2" terms and conditions. */
    public void CMSActivity(Activity activity, Bundle bundle) {
        // Only the exact string "1" chooses privacy; any other value, or no "type" key at all,
        // opens terms. The bundle itself must not be null, because getString is called on it.
        More(activity, "1".equals(bundle.getString("type")) ? "privacy" : "terms");
    }

    public void ItemListAct(Activity activity) {
        More(activity, "categoryitem");
    }

    public void Cart(Activity activity, Bundle bundle) {
        start(activity, Cart.class, bundle);
    }

    public void ItemDetails(Activity activity, Bundle bundle) {
        start(activity, ItemDetails.class, bundle);
    }

    public void BranchDetails(Activity activity, Bundle bundle) {
        start(activity, BranchDetailsActivity.class, bundle);
    }

    public void AdminAnswers(Activity activity) {
        start(activity, AdminAnswers.class, null);
    }

    public void OrderDetails(Activity activity, Bundle bundle) {
        start(activity, OrderDetails.class, bundle);
    }

    public void RewardItems(Activity activity) {
        start(activity, MyRewards.class, null);
    }
}
