/*
 * Checks the signed-in user's extra screens: points and their history, the reward gallery,
 * notifications, coupons, invite and server settings. Orders are put straight into the backend
 * with order(), so that these screens have history to show. The screens are reached either through
 * Home's menu, via open(), or built directly. firstRow waits for a RecyclerView's answer and lays
 * it out before a test reads row 0.
 */
package com.garleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.acitivity.Cart;
import com.garleria.acitivity.Home;
import com.garleria.acitivity.MoreActivtiy;
import com.garleria.acitivity.MyPoints;
import com.garleria.acitivity.MyRewards;
import com.garleria.util.ApiConfiguration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.Backend;

public class RewardsTest extends StandInTest {
    /**
     * Key of the signed-in user. Tests that sign in set it before calling order; in other tests it
     * stays null.
     */
    private String user;

    /**
     * Places an order on the backend for branch B1 without going through the app's checkout. Each
     * call becomes one visit and one numbered order.
     */
    private void order(String itemKey, int quantity) {
        backend.placeOrder(user, "B1", List.of(Map.<String, Object>of("itemKey", itemKey, "quantity", quantity)));
    }

    /** The screen that Home's menu entry opens. */
    private <T extends Activity> T open(int menuItem, Class<T> screen) {
        // A fresh Home is built for each call. The menu click only records the Intent, so the
        // target screen is then built from that Intent by hand.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(menuItem);
        T activity = Robolectric.buildActivity(screen, started(home, screen)).setup().get();
        // Idling runs the work that setup posted to the main thread before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Row 0 of the list, once its answer is in. */
    private static View firstRow(Activity activity, int list) throws Exception {
        RecyclerView rv = activity.findViewById(list);
        await(() -> rv.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The list must have at least one row. With an empty list, the holder is null and this
        // line throws.
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Accepts either an Activity or a View as the parent, so the same helper reads both screen
     * fields and row fields.
     */
    private static String text(Object parent, int id) {
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void myPointsShowsWhatTheOrdersEarned() throws Exception {
        user = (String) signIn().get("userKey");
        order("I1", 2);
        order("I3", 1);
        MyPoints points = open(R.id.menu_mypoints, MyPoints.class);
        View row = firstRow(points, R.id.lvCartItems);
        // 15 in all: the first order, two I1 at 4.500, is 9.000 and its row shows + 9, so the I3
        // order supplies the other 6. Two orders count as two visits.
        assertEquals("My Points 15", text(points, R.id.tvMyPoints));
        assertEquals("2", text(points, R.id.tvVisitsValue));
        assertEquals("0", text(points, R.id.tvRedeemedValue));
        assertEquals("0", text(points, R.id.tvExpiredValue));
        assertEquals("+ 9 Points", text(row, R.id.tvRewardPoints));
        assertEquals("Order GR-00001", text(row, R.id.tvTitle));
        // Earned rows are coloured with R.color.greem; redeemed rows further down use R.color.red.
        assertEquals(context().getColor(R.color.greem), ((TextView) row.findViewById(R.id.tvRewardPoints)).getCurrentTextColor());
        // An earned row expires one year after today, written after the label with two spaces.
        assertEquals("Expiry Date  " + LocalDate.now().plusYears(1), text(row, R.id.tvExpiryDate));
        points.findViewById(R.id.tvRewardGallery).performClick();
        started(points, MyRewards.class);
        points.findViewById(R.id.flCart).performClick();
        started(points, Cart.class);
    }

    @Test
    public void noPointsAndARedeemedRow() throws Exception {
        // The history is replaced by two entries. Row 0 is a redeemed entry with rewardMode "2"
        // and no expiry; row 1 is an earned entry with rewardMode "1" and an expiry.
        backend.route("rewardHistory", p -> Backend.ok(Map.of("redeemed", "5", "visits", "1", "expired", "0", "rewardList",
                List.of(Map.of("rewardMode", "2", "rewardPoint", "5", "rewardMethod", "Free Drink", "rewardDate", "2025-01-01"),
                        Map.of("rewardMode", "1", "rewardPoint", "3", "rewardMethod", "Order", "rewardDate", "2025-01-02", "expiryDate", "2026-01-02")))));
        MyPoints points = Robolectric.buildActivity(MyPoints.class).setup().get();
        View row = firstRow(points, R.id.lvCartItems);
        assertEquals("5", text(points, R.id.tvRedeemedValue));
        // Redeemed points are shown with a minus sign in red, and the expiry line is hidden.
        assertEquals("- 5 Points", text(row, R.id.tvRewardPoints));
        assertEquals(context().getColor(R.color.red), ((TextView) row.findViewById(R.id.tvRewardPoints)).getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.tvExpiryDate).getVisibility());
        RecyclerView list = points.findViewById(R.id.lvCartItems);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(row), 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvExpiryDate).getVisibility());
    }

    @Test
    public void rewardGalleryListsTheRewards() throws Exception {
        MyRewards rewards = Robolectric.buildActivity(MyRewards.class).setup().get();
        View row = firstRow(rewards, R.id.lvCartItems);
        assertEquals(2, ((RecyclerView) rewards.findViewById(R.id.lvCartItems)).getAdapter().getItemCount());
        assertEquals("Free Drink", text(row, R.id.tvItemName));
        assertEquals("A free drink for 20 points", text(row, R.id.tvDescription));
    }

    @Test
    public void notificationsTellOfTheUsersOrders() throws Exception {
        user = (String) signIn().get("userKey");
        // Two I4 at branch B1; the notification should name that branch and the 3.500 total.
        order("I4", 2);
        MoreActivtiy more = open(R.id.menu_notifications, MoreActivtiy.class);
        assertEquals("Notifications", text(more, R.id.tlbar_text));
        View row = firstRow(more, R.id.rvNotifications);
        assertEquals("Order GR-00001 Placed", text(row, R.id.tvTitle));
        assertEquals("Abdoun: 3.500 JOD", text(row, R.id.tvMessage));
        // The notification date is the order's day, today, in ISO form.
        assertEquals(LocalDate.now().toString(), text(row, R.id.tvDate));
    }

    @Test
    public void couponsComeWithTheFirstOrder() throws Exception {
        user = (String) signIn().get("userKey");
        order("I1", 1);
        MoreActivtiy more = open(R.id.menu_coupons, MoreActivtiy.class);
        GridView grid = more.findViewById(R.id.gvCoupons);
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        // Each grid item is a string: the coupon code, a newline, then its description.
        assertEquals("WELCOME10\n10% off your next order", grid.getAdapter().getItem(0));
        // With coupons present, both the sign-in prompt and the no-data block stay hidden.
        assertEquals(View.GONE, more.findViewById(R.id.tvLoginCouponMessage).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void couponsAskToSignInThenShowNoneBeforeAnyOrder() throws Exception {
        // The first screen is opened before anyone signs in, so it shows only the prompt.
        MoreActivtiy more = open(R.id.menu_coupons, MoreActivtiy.class);
        assertEquals(View.VISIBLE, more.findViewById(R.id.tvLoginCouponMessage).getVisibility());
        assertEquals("Please sign in to see your coupons", text(more, R.id.tvLoginCouponMessage));
        signIn();
        // After signing in, a new screen must be opened. With no order placed yet, the list is
        // empty and the no-data text shows.
        MoreActivtiy signedIn = open(R.id.menu_coupons, MoreActivtiy.class);
        GridView grid = signedIn.findViewById(R.id.gvCoupons);
        await(() -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, signedIn.findViewById(R.id.llNoData).getVisibility());
        assertEquals("No coupons yet", text(signedIn, R.id.tvNodata));
    }

    @Test
    public void inviteFriendsSharesTheReferralCode() throws Exception {
        // The referral code comes from the sign-in answer; the invite screen and the shared text
        // both must carry it.
        String code = (String) signIn().get("referral_code");
        MoreActivtiy more = open(R.id.menu_invitefriends, MoreActivtiy.class);
        assertEquals(code, text(more, R.id.tvReferralCode));
        more.findViewById(R.id.tvInvite).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce enable clicks again
        // The invite goes out as a chooser that wraps an ACTION_SEND Intent.
        Intent chooser = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
    }

    @Test
    public void settingsPickTheServerAndShowTheApiLog() throws Exception {
        MoreActivtiy more = open(R.id.menu_settings, MoreActivtiy.class);
        // Each request is logged as method, full URL and status. Home's offers request, made while
        // open() ran, is the entry looked for.
        String offers = "GET http://127.0.0.1:" + backend.port() + "/offers -> 200";
        await(() -> ApiConfiguration.apiLog.contains(offers));
        more.findViewById(R.id.tvApiLog).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(offers));
        RadioButton staging = more.findViewById(R.id.rdStagingServer);
        assertFalse(staging.isChecked());
        staging.performClick();
        // Choosing the staging button switches the base URL straight away to the server_staging
        // string.
        assertEquals(context().getString(R.string.server_staging), ApiConfiguration.getBaseUrl());
        // A new screen built from the same Intent must show staging as checked, so the choice is
        // read back when the screen is created.
        MoreActivtiy again = Robolectric.buildActivity(MoreActivtiy.class, more.getIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) again.findViewById(R.id.rdStagingServer)).isChecked());
    }
}
