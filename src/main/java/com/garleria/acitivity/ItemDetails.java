/*
 * Fetches one item by the item_key extra, fills the screen with its name, description, formatted
 * price and image, and lets the user add it to the shared cart in SessionManager.Cart. The item
 * field stays null until a successful response arrives. The add button is made visible only in
 * that success path, after item is assigned. The cart badge is refreshed after each add and on
 * every resume.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garleria.R;
import com.garleria.api.ItemsAPI;
import com.garleria.model.Item;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One item (bundle item_key): name, description, price and image, and adding it to the cart.
 */
public class ItemDetails extends AppCompatActivity {
    TextView tvCartCount;
    /**
     * Null until a status-200 response; the add-to-cart handler reads it.
     */
    Item item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itemdetails);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, findViewById(R.id.toolbar));
        tvCartCount = findViewById(R.id.tvCartCount);
        findViewById(R.id.tlbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        View flCart = findViewById(R.id.flCart);
        flCart.setVisibility(View.VISIBLE);
        flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyActivity.getInstance().Cart(ItemDetails.this, new Bundle());
            }
        });
        Button btnAddToCart = findViewById(R.id.btnAddToCart);
        // Only the label is set here; the button is made visible in the success path of
        // callItemApi.
        btnAddToCart.setText(Constants.AddToCart);
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap calls add once; the badge is updated at once rather than waiting for a
                // resume.
                SessionManager.Cart.getInstance().add(item);
                CommonFunctions.getInstance().ShowCartCount(tvCartCount);
            }
        });
        callItemApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning from the cart screen, where the lines may have changed.
        CommonFunctions.getInstance().ShowCartCount(tvCartCount);
    }

    private void callItemApi() {
        CustomProgressDialog.getInstance().show(this);
        // One request per creation, keyed by the item_key string extra.
        ApiConfiguration.getInstance2().getApiBuilder().create(ItemsAPI.class).ByKey(getIntent().getStringExtra("item_key")).enqueue(new Callback<ItemsAPI.ResponseItem>() {
            @Override
            public void onResponse(Call<ItemsAPI.ResponseItem> call, Response<ItemsAPI.ResponseItem> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // The toolbar title and the body both show the item name.
                        item = response.body().getData();
                        ((TextView) findViewById(R.id.tlbar_text)).setText(item.getItemName());
                        ((TextView) findViewById(R.id.tvItemName)).setText(item.getItemName());
                        ((TextView) findViewById(R.id.tvDescription)).setText(item.getDescription());
                        ((TextView) findViewById(R.id.tvItemPrice)).setText(CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(item.getPrice()));
                        CommonFunctions.getInstance().LoadImage(ItemDetails.this, findViewById(R.id.ivItemImage), item.getItemImage(), findViewById(R.id.pbLoader), 400);
                        // Made visible only here, after item is assigned above.
                        findViewById(R.id.btnAddToCart).setVisibility(View.VISIBLE);
                    } else {
                        // A non-200 status or a failed request leaves item null and shows the
                        // message.
                        CommonFunctions.getInstance().ShowSnackBar(ItemDetails.this, response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(ItemDetails.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<ItemsAPI.ResponseItem> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(ItemDetails.this, t.toString());
            }
        });
    }
}
