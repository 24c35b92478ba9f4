/*
 * Loads one order by the key passed in the intent and fills the detail screen with it. onCreate
 * sets up the layout, direction and toolbar, then calls callOrderApi once. The Retrofit callback
 * writes each value through show. A progress dialog opens before the request and is dismissed
 * first in every callback branch, so any outcome clears it. A failure at the HTTP level, the
 * envelope level or the network level shows a snack bar instead of data.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garleria.R;
import com.garleria.api.OrdersAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One order (bundle order_key): number, status, date, amount, branch and lines.
 */
public class OrderDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetails);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tlbar_text)).setText(Constants.Details);
        findViewById(R.id.tlbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        callOrderApi();
    }

    /**
     * Every labelled field goes through this one helper: a findViewById, a cast to TextView and a
     * setText.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void callOrderApi() {
        CustomProgressDialog.getInstance().show(this);
        // The order_key extra from the intent is the only input. enqueue runs the request off the
        // main thread, and on Android Retrofit delivers the callbacks on the main thread, so the
        // views can be set directly.
        ApiConfiguration.getInstance2().getApiBuilder().create(OrdersAPI.class).Details(getIntent().getStringExtra("order_key")).enqueue(new Callback<OrdersAPI.ResponseOrder>() {
            @Override
            public void onResponse(Call<OrdersAPI.ResponseOrder> call, Response<OrdersAPI.ResponseOrder> response) {
                CustomProgressDialog.getInstance().dismiss();
                // Failure is checked at two levels. isSuccessful covers the HTTP code (2xx), and
                // then the envelope status must also be 200 before data is read.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        OrdersAPI.Order order = response.body().getData();
                        show(R.id.tvOrderId, Constants.Order + " : " + order.getOrderNumber());
                        show(R.id.tvStatusValue, Constants.Status + " : " + order.getStatus());
                        show(R.id.tvOrderDateValue, Constants.OrderDate + " : " + order.getOrderDate());
                        // The amount is printed as getOrderAmount returns it, followed by a space
                        // and the Constants.Currency text.
                        show(R.id.tvAmountValue, Constants.Amount + " : " + order.getOrderAmount() + " " + Constants.Currency);
                        show(R.id.tvBranchName, Constants.PickUp + " : " + order.getBranchName());
                        // Builds one text line per order line: quantity, " x ", item name, two
                        // spaces, the price formatted by getWithCurrencyCodeOriginal, and a
                        // newline. For example, quantity 2 of "Tea" gives "2 x Tea  " followed by
                        // the formatted price. The trim below drops the last newline, and an empty
                        // lines list leaves the view empty.
                        StringBuilder lines = new StringBuilder();
                        for (OrdersAPI.Line line : order.getLines()) {
                            lines.append(line.getQuantity()).append(" x ").append(line.getItemName()).append("  ")
                                    .append(CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(line.getPrice())).append("\n");
                        }
                        show(R.id.tvLines, lines.toString().trim());
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(OrderDetails.this, response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(OrderDetails.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<OrdersAPI.ResponseOrder> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Network or conversion errors show the throwable's toString, which includes its
                // class name.
                CommonFunctions.getInstance().ShowSnackBar(OrderDetails.this, t.toString());
            }
        });
    }
}
