/*
 * Drives the browse, cart and checkout screens under Robolectric against the test backend. Items
 * are added through ItemDetails and land in the shared cart that SessionManager.Cart holds. Cart
 * then sends the user to sign in and to pick a branch, and places the order. Two static values
 * carry state between screens: ConstantsInternal.intPos holds the chosen category and
 * Cart.isCheckoutCall tells Cart to place the order on its next start or resume. Tests set or
 * reset these two values before they rely on them.
 */
package com.garleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garleria.acitivity.Cart;
import com.garleria.acitivity.Home;
import com.garleria.acitivity.ItemDetails;
import com.garleria.acitivity.LoginAct;
import com.garleria.acitivity.MoreActivtiy;
import com.garleria.acitivity.OrderConfirmation;
import com.garleria.adapter.ItemListGridAdapter;
import com.garleria.model.Item;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.SessionManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

public class OrderingTest extends StandInTest {

    /**
     * Each call builds and sets up a fresh MoreActivtiy. The type extra alone picks what it shows:
     * categoryitem here, or whatever type Cart passes at checkout.
     */
    private static MoreActivtiy more(String type) {
        return Robolectric.buildActivity(MoreActivtiy.class, new Intent().putExtra("type", type)).setup().get();
    }

    /**
     * Reads a TextView under the given view as a string. A non-TextView id throws
     * ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Every call builds a new ItemDetails for that key and waits until the add button shows, which
     * the tests treat as the item having loaded. Items added through separate instances still end
     * up in the one cart.
     */
    private ItemDetails details(String key) throws Exception {
        ItemDetails details = Robolectric.buildActivity(ItemDetails.class, new Intent().putExtra("item_key", key)).setup().get();
        await(() -> details.findViewById(R.id.btnAddToCart).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void aCategoryShowsItsItemsWithOfferPrices() throws Exception {
        // intPos is static and can be left over from an earlier test, so it is reset to pick the
        // first category, which the toolbar then names Burgers.
        ConstantsInternal.intPos = 0;
        MoreActivtiy more = more("categoryitem");
        GridView grid = more.findViewById(R.id.lvAddress);
        await(() -> grid.getAdapter() != null);
        assertEquals("Burgers", text(more.getWindow().getDecorView(), R.id.tlbar_text));
        assertEquals(2, grid.getAdapter().getCount());
        // Position 0 has no offer and position 1 has one, so the two views cover both price
        // layouts.
        View plain = grid.getAdapter().getView(0, null, grid), offer = grid.getAdapter().getView(1, null, grid);
        assertEquals("Classic Burger", text(plain, R.id.tvItemName));
        assertEquals("4.500 JOD", text(plain, R.id.tvItemPrice));
        assertEquals(View.GONE, plain.findViewById(R.id.tvOfferPrice).getVisibility());
        TextView price = offer.findViewById(R.id.tvItemPrice);
        assertEquals("4.000 JOD", price.getText().toString());
        // With an offer, the regular price stays in tvItemPrice but is struck through, and the
        // offer price shows beside it.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("3.250 JOD", text(offer, R.id.tvOfferPrice));
        ImageView image = plain.findViewById(R.id.ivItemImage);
        await(() -> image.getDrawable() instanceof BitmapDrawable);
        // An item parsed with no image is bound into the view that already holds position 0's
        // loaded bitmap. A recycled row must lose the earlier image rather than keep it.
        Item noImage = new Gson().fromJson("{\"itemName\": \"Water\", \"itemPrice\": 0.5}", Item.class);
        new ItemListGridAdapter(more, List.of(noImage)).getView(0, plain, grid);
        assertFalse(image.getDrawable() instanceof BitmapDrawable);
        // Tapping the offer row must start ItemDetails with that item's key, I2, the key the next
        // test opens.
        offer.performClick();
        assertEquals("I2", started(more, ItemDetails.class).getStringExtra("item_key"));
    }

    @Test
    public void itemDetailsAddToTheCartAndTheBadgeCounts() throws Exception {
        ItemDetails details = details("I2");
        assertEquals("Chicken Burger", text(details.getWindow().getDecorView(), R.id.tvItemName));
        assertEquals("Grilled chicken and lettuce", text(details.getWindow().getDecorView(), R.id.tvDescription));
        assertEquals("3.250 JOD", text(details.getWindow().getDecorView(), R.id.tvItemPrice));
        // The badge stays hidden while the cart is empty; after two taps it reads 2.
        assertEquals(View.GONE, details.findViewById(R.id.tvCartCount).getVisibility());
        details.findViewById(R.id.btnAddToCart).performClick();
        details.findViewById(R.id.btnAddToCart).performClick();
        assertEquals("2", text(details.getWindow().getDecorView(), R.id.tvCartCount));
        details.findViewById(R.id.flCart).performClick();
        started(details, Cart.class);
    }

    /** Cart, sign-in first, pick-up branch, the order placed, its confirmation and Home. */
    @Test
    public void checkoutPicksABranchAndPlacesTheOrder() throws Exception {
        // The controller is kept so that Cart can be paused and resumed, which is when it reloads
        // the cart.
        ActivityController<Cart> controller = Robolectric.buildActivity(Cart.class).setup();
        Cart cart = controller.get();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.btnCheckout).getVisibility());
        details("I1").findViewById(R.id.btnAddToCart).performClick();
        details("I1").findViewById(R.id.btnAddToCart).performClick();
        details("I2").findViewById(R.id.btnAddToCart).performClick();
        // The items were added through other screens, so they only appear after a pause and
        // resume. Both I1 taps merge into one row, giving two rows.
        controller.pause().resume();
        assertEquals(2, ((ListView) cart.findViewById(R.id.lvCart)).getAdapter().getCount());
        // The two I1 come to 9.000, which puts I1 at 4.500 each, and I2 adds its 3.250 offer
        // price: 9.000 + 3.250 = 12.250.
        assertEquals("Total 12.250 JOD", text(cart.getWindow().getDecorView(), R.id.tvTotal));

        // Checkout without a signed-in user goes to LoginAct first; after signIn the same button
        // moves on to the branch choice.
        cart.findViewById(R.id.btnCheckout).performClick();
        started(cart, LoginAct.class);
        String userKey = (String) signIn().get("userKey");
        cart.findViewById(R.id.btnCheckout).performClick();
        // The branch screen is built from the type extra that Cart itself sent.
        MoreActivtiy more = more(started(cart, MoreActivtiy.class).getStringExtra("type"));
        assertEquals("Choose a Pick-up Branch", text(more.getWindow().getDecorView(), R.id.tlbar_text));
        ListView branches = more.findViewById(R.id.lvBranches);
        await(() -> branches.getAdapter() != null);
        assertEquals(View.GONE, more.findViewById(R.id.tvNoBranchess).getVisibility());
        branches.getAdapter().getView(0, null, branches).findViewById(R.id.tvChoose).performClick();
        // Choosing a branch finishes the branch screen and raises the static Cart.isCheckoutCall
        // flag, which makes Cart place the order on its next resume.
        assertTrue(more.isFinishing() && Cart.isCheckoutCall);

        controller.pause().resume();
        // Placing the order is asynchronous, so the test waits until Cart has started the next
        // screen.
        await(() -> startedBy(cart) != null);
        Intent confirmation = started(cart, OrderConfirmation.class);
        // The stored order carries the signed-in user, the chosen branch B1 and the same 12.250
        // total.
        assertEquals(userKey + " B1 12.250", backend.orders.get(0).get("userKey") + " "
                + backend.orders.get(0).get("branchKey") + " " + backend.orders.get(0).get("orderAmount"));
        // Success empties the shared cart, and the Cart screen switches back to its empty view.
        assertEquals(0, SessionManager.Cart.getInstance().getCount());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvEmpty).getVisibility());

        OrderConfirmation done = Robolectric.buildActivity(OrderConfirmation.class, confirmation).setup().get();
        assertEquals("Your order has been placed", text(done.getWindow().getDecorView(), R.id.tvSuccessMessage));
        // This is the first order in the backend, so its reference ends in 00001.
        assertEquals("Reference number: GR-00001", text(done.getWindow().getDecorView(), R.id.tvReferenceNumber));
        done.findViewById(R.id.btnHome).performClick();
        started(done, Home.class);
    }

    @Test
    public void noBranchesAndARefusedOrder() throws Exception {
        // The branches route is replaced with an empty list, so the branch screen shows its
        // no-data text instead of rows.
        backend.route("branches", p -> Backend.ok(new ArrayList<>()));
        MoreActivtiy more = more("locationbranch");
        await(() -> more.findViewById(R.id.tvNoBranchess).getVisibility() == View.VISIBLE);
        assertEquals("No branches found", text(more.getWindow().getDecorView(), R.id.tvNoBranchess));

        signIn();
        details("I1").findViewById(R.id.btnAddToCart).performClick();
        // The backend refuses an order for branch key B404.
        SessionManager.Cart.getInstance().setBranchKey("B404");
        // Raising the flag directly skips the branch screen. Cart then places the order during
        // setup.
        Cart.isCheckoutCall = true;
        Cart cart = Robolectric.buildActivity(Cart.class).setup().get();
        awaitToast("The order could not be placed");
        assertNull(startedBy(cart));
        // After a refusal the flag is cleared, no order is stored and the single item stays in the
        // cart.
        assertTrue(!Cart.isCheckoutCall && backend.orders.isEmpty());
        assertEquals(1, SessionManager.Cart.getInstance().getCount());
    }
}
