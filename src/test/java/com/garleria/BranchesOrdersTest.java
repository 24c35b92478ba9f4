/*
 * Robolectric tests that drive the branch list, the branch details and My Orders from Home's menu
 * against a local backend, checking both the text shown and the intents each tap starts. Each step
 * builds the next activity from the intent the previous one started, so every screen is reached by
 * the path a user would take. Orders are placed directly on the backend. The expected amounts and
 * order numbers follow from its item prices and from one order counter shared by all users.
 */
package com.garleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.acitivity.BranchDetailsActivity;
import com.garleria.acitivity.Home;
import com.garleria.acitivity.MoreActivtiy;
import com.garleria.acitivity.OrderDetails;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

public class BranchesOrdersTest extends StandInTest {
    private static final String[] CALL = {Manifest.permission.CALL_PHONE};

    /**
     * Fails early if the menu item starts MoreActivtiy with a different type extra, then launches
     * the page from that same intent.
     */
    private MoreActivtiy open(int menuId, String type) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(home).clickMenuItem(menuId);
        Intent intent = started(home, MoreActivtiy.class);
        assertEquals(type, intent.getStringExtra("type"));
        return Robolectric.buildActivity(MoreActivtiy.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the details of a row of the branch list. */
    private BranchDetailsActivity branch(int row) throws Exception {
        MoreActivtiy more = open(R.id.menu_branches, "branches");
        ListView list = more.findViewById(R.id.lvBranches);
        // Waits because the list adapter is set only once the branch call answers; the backend's
        // data gives two rows.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Builds the row view from the adapter and clicks its llParents container, which is the
        // view that starts BranchDetailsActivity.
        list.getAdapter().getView(row, null, list).findViewById(R.id.llParents).performClick();
        return Robolectric.buildActivity(BranchDetailsActivity.class, started(more, BranchDetailsActivity.class)).setup().get();
    }

    @Test
    public void branchesListAndOpenTheTappedOne() throws Exception {
        assertEquals("Sweifieh", text(branch(1), R.id.tvBranchName));

        // Later branch calls get an empty list, so the screen's no-branches message can be
        // reached.
        backend.route("branches", p -> Backend.ok(new ArrayList<>()));
        MoreActivtiy none = open(R.id.menu_branches, "branches");
        assertEquals("Our Branches", text(none, R.id.tlbar_text));
        await(() -> none.findViewById(R.id.tvNoBranchess).getVisibility() == View.VISIBLE);
        assertEquals("No branches found", text(none, R.id.tvNoBranchess));
    }

    @Test
    public void branchDetailsCallAfterPermissionAndOpenTheMap() throws Exception {
        BranchDetailsActivity b1 = branch(0);
        assertEquals("Abdoun", text(b1, R.id.tvBranchName));
        assertEquals("Address : Abdoun Circle, Building 12", text(b1, R.id.tvBranchAddress));

        b1.findViewById(R.id.ivCall).performClick();
        assertEquals(CALL[0], shadowOf(b1).getLastRequestedPermission().requestedPermissions[0]);
        // Takes the intent started alongside the permission request off the queue, so the checks
        // below see only what the permission result starts.
        shadowOf(b1).getNextStartedActivity(); // its dialog
        shadowOf(b1.getApplication()).denyPermissions(CALL);
        b1.onRequestPermissionsResult(123, CALL, new int[]{PackageManager.PERMISSION_DENIED});
        // With the permission denied, the result handler starts nothing.
        assertNull(startedBy(b1));
        shadowOf(b1.getApplication()).grantPermissions(CALL);
        b1.onRequestPermissionsResult(123, CALL, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(b1).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+962791000001", call.getDataString());

        b1.findViewById(R.id.ivLocation).performClick();
        // The map intent gives the branch's latitude and longitude as the destination, followed by
        // its name in parentheses.
        assertEquals("http://maps.google.com/maps?daddr=31.9539,35.8809 (Abdoun)", shadowOf(b1).getNextStartedActivity().getDataString());

        b1.findViewById(R.id.tlbar_back).performClick();
        assertTrue(b1.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(b1).getPendingTransitionEnterAnimationResourceId());

        BranchDetailsActivity b2 = branch(1);
        assertEquals(View.GONE, b2.findViewById(R.id.ivCall).getVisibility());
        assertEquals(View.GONE, b2.findViewById(R.id.ivLocation).getVisibility());
    }

    /**
     * Takes key and quantity in pairs, so lines("I1", 2, "I2", 1) gives two lines; an odd number
     * of arguments throws on the missing quantity.
     */
    private static List<Map<String, Object>> lines(Object... kq) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int i = 0; i < kq.length; i += 2)
            lines.add(Map.of("itemKey", kq[i], "quantity", kq[i + 1]));
        return lines;
    }

    /** My Orders from Home: checks the row count, returns the first row. */
    private View firstOrder(int rows) throws Exception {
        RecyclerView list = open(R.id.menu_orders, "orders").findViewById(R.id.rvOrders);
        await(() -> list.getAdapter() != null);
        assertEquals(rows, list.getAdapter().getItemCount());
        // Idling the main looper lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void myOrdersListTheUsersOrdersNewestFirst() throws Exception {
        String user = (String) signIn().get("userKey");
        MoreActivtiy none = open(R.id.menu_orders, "orders");
        await(() -> none.findViewById(R.id.tvNoOrders).getVisibility() == View.VISIBLE);
        assertEquals("You have no orders yet", text(none, R.id.tvNoOrders));

        backend.placeOrder(user, "B1", lines("I1", 1));
        // The middle order belongs to another user, so this user sees two rows. The order numbers
        // still count all three orders, which makes this user's newer order GR-00003.
        backend.placeOrder((String) backend.createUser("0790000002", "Al", "Bo", "a@b.co").get("userKey"), "B1", lines("I1", 1));
        backend.placeOrder(user, "B2", lines("I2", 2));
        View row = firstOrder(2);
        Activity more = (Activity) row.getContext();
        assertEquals("GR-00003", text(more, R.id.tvOrderId));
        // Two of I2 at 3.250 each (the price shown in the details check) make 6.500.
        assertEquals("6.500", text(more, R.id.tvAmountValue));
        row.findViewById(R.id.btnDetails).performClick();
        assertEquals("K3", started(more, OrderDetails.class).getStringExtra("order_key"));
    }

    @Test
    public void orderDetailsShowTheOrderAndItsLines() throws Exception {
        backend.placeOrder((String) signIn().get("userKey"), "B2", lines("I1", 2, "I2", 1));
        View row = firstOrder(1);
        row.findViewById(R.id.btnDetails).performClick();
        OrderDetails details = Robolectric.buildActivity(OrderDetails.class, started((Activity) row.getContext(), OrderDetails.class)).setup().get();
        await(() -> !text(details, R.id.tvLines).isEmpty());
        assertEquals("Order : GR-00001", text(details, R.id.tvOrderId));
        assertEquals("Status : Placed", text(details, R.id.tvStatusValue));
        assertEquals("Order Date : " + java.time.LocalDate.now(), text(details, R.id.tvOrderDateValue));
        // 2 × 4.500 + 1 × 3.250 = 9.000 + 3.250 = 12.250, shown with three decimals and the
        // currency.
        assertEquals("Amount : 12.250 JOD", text(details, R.id.tvAmountValue));
        assertEquals("Pick Up : Sweifieh", text(details, R.id.tvBranchName));
        // Each line shows the unit price rather than the line total: 4.500 for the two Classic
        // Burgers, not 9.000.
        assertEquals("2 x Classic Burger  4.500 JOD\n1 x Chicken Burger  3.250 JOD", text(details, R.id.tvLines));
    }
}
