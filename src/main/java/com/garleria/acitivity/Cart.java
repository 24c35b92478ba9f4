/*
 * Lists the cart held in SessionManager.Cart with a computed total, and drives checkout. The
 * checkout button sends a signed-out user to LoginAct and a signed-in one to the branch picker
 * through MyActivity.More. When the screen resumes with the static isCheckoutCall set, the flag is
 * cleared and the order is posted with the user key, the chosen branch key and the cart lines as
 * JSON. On success the cart is emptied, the list redrawn, and OrderConfirmation opens with the
 * returned order number.
 */
package com.garleria.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garleria.R;
import com.garleria.api.PlaceOrderAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart's lines and total, and checkout: sign in first, then pick the branch; back here with
 * isCheckoutCall set, the order is placed.
 */
public class Cart extends AppCompatActivity {
    /**
     * Static so it can be set while this activity is in the background; it is read and reset only
     * in onResume.
     */
    public static boolean isCheckoutCall = false;
    ListView lvCart;
    TextView tvEmpty, tvTotal;
    Button btnCheckout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tlbar_text)).setText(Constants.MyCart);
        findViewById(R.id.tlbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lvCart = findViewById(R.id.lvCart);
        tvEmpty = findViewById(R.id.tvEmpty);
        tvTotal = findViewById(R.id.tvTotal);
        btnCheckout = findViewById(R.id.btnCheckout);
        tvEmpty.setText(Constants.CartIsEmpty);
        btnCheckout.setText(Constants.Checkout);
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A signed-out user is only sent to sign in; tapping checkout again afterwards
                // goes on to the branch picker.
                if (!SessionManager.User.getInstance().isLoggedIn()) {
                    startActivity(new Intent(Cart.this, LoginAct.class));
                } else {
                    MyActivity.getInstance().More(Cart.this, "locationbranch");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the call, so a later resume (for example, returning from
        // OrderConfirmation) does not place the order twice.
        if (isCheckoutCall) {
            isCheckoutCall = false;
            callPlaceOrderApi();
        }
        // The list is redrawn on every resume, even while an order call is in flight; the success
        // callback redraws it again after clearing.
        showLines();
    }

    private void showLines() {
        List<String> rows = new ArrayList<>();
        double total = 0;
        for (SessionManager.Line line : SessionManager.Cart.getInstance().getLines()) {
            // Each row and the total use price times quantity. Price 2.5 and quantity 3 give 7.5,
            // shown as "3 x name" then the formatted 7.5. Two lines of 7.5 and 4.0 make a total of
            // 11.5.
            double amount = line.getPrice() * line.getQuantity();
            rows.add(line.getQuantity() + " x " + line.getItemName() + "   " + CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(amount));
            total += amount;
        }
        lvCart.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        tvTotal.setText(Constants.Total + " " + CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(total));
        // With no lines only the empty text shows; total and checkout are hidden, so an empty cart
        // cannot be checked out.
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        tvTotal.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        btnCheckout.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void callPlaceOrderApi() {
        CustomProgressDialog.getInstance().show(this);
        ApiConfiguration.getInstance2().getApiBuilder().create(PlaceOrderAPI.class).Place(SessionManager.User.getInstance().getKey(),
                SessionManager.Cart.getInstance().getBranchKey(), SessionManager.Cart.getInstance().getLinesJson()).enqueue(new Callback<PlaceOrderAPI.ResponseOrder>() {
            @Override
            public void onResponse(Call<PlaceOrderAPI.ResponseOrder> call, Response<PlaceOrderAPI.ResponseOrder> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // Any status other than 200 keeps the cart intact and shows the server's
                    // message.
                    if (response.body().getStatus() == 200) {
                        SessionManager.Cart.getInstance().clear();
                        showLines();
                        startActivity(new Intent(Cart.this, OrderConfirmation.class).putExtra("reference_number", response.body().getData().getOrderNumber()));
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(Cart.this, response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(Cart.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<PlaceOrderAPI.ResponseOrder> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(Cart.this, t.toString());
            }
        });
    }
}
