/*
 * Builds the start screen: a toolbar with a cart badge, a list of special offers and a list of
 * categories, both lists filled by a single OfferAPI call in onCreate. The options menu is built
 * in code from Constants labels and rebuilt on every resume, so the sign-in entry disappears once
 * the user is logged in. Most menu entries route through MyActivity.More with a key string;
 * sign-in, addresses and points open their activities directly. Tapping the cart frame opens the
 * cart through MyActivity.Cart.
 */
package com.garleria.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.adapter.ItemListingAdapter;
import com.garleria.adapter.MainCategoryAdapter;
import com.garleria.api.OfferAPI;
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
 * The launcher: special offers, the menu's categories, the cart badge, and a menu that opens the
 * other screens.
 */
public class Home extends AppCompatActivity {
    Toolbar toolbar;
    TextView tvCartCount;
    RecyclerView rvOffers, rvCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        tvCartCount = findViewById(R.id.tvCartCount);
        rvOffers = findViewById(R.id.rvOffers);
        rvCategories = findViewById(R.id.rvCategories);
        // The toolbar becomes the action bar so the options menu appears in it; its built-in title
        // is turned off because tlbar_text carries the title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        ((TextView) findViewById(R.id.tlbar_text)).setText(Constants.Home);
        // Hidden because this is the first screen and has nothing to return to.
        findViewById(R.id.tlbar_back).setVisibility(View.GONE);
        View flCart = findViewById(R.id.flCart);
        flCart.setVisibility(View.VISIBLE);
        flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty Bundle: no extras are passed to the cart screen.
                MyActivity.getInstance().Cart(Home.this, new Bundle());
            }
        });
        // Called once per creation, not on resume, so offers are not fetched again when returning
        // from other screens.
        callOfferApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so items added in ItemDetails show on return;
        // invalidateOptionsMenu then makes the system call onCreateOptionsMenu again.
        CommonFunctions.getInstance().ShowCartCount(tvCartCount);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shown only while signed out; because the menu is rebuilt on resume, it vanishes after a
        // sign-in in LoginAct.
        if (!SessionManager.User.getInstance().isLoggedIn()) {
            menu.add(0, R.id.menu_login, 0, Constants.Login);
        }
        // All items share group 0 and order 0, so they appear in the order they are added.
        menu.add(0, R.id.menu_branches, 0, Constants.OurBranches);
        menu.add(0, R.id.menu_orders, 0, Constants.MyOrders);
        menu.add(0, R.id.menu_address, 0, Constants.Address);
        menu.add(0, R.id.menu_language, 0, Constants.Language);
        menu.add(0, R.id.menu_feedback, 0, Constants.FeedBack);
        menu.add(0, R.id.menu_faq, 0, Constants.FAQ);
        menu.add(0, R.id.menu_terms, 0, Constants.TermsAndCondition);
        menu.add(0, R.id.menu_privacy, 0, Constants.PrivacyPolicy);
        menu.add(0, R.id.menu_howtouse, 0, Constants.HowToUse);
        menu.add(0, R.id.menu_mypoints, 0, Constants.MyPoints);
        menu.add(0, R.id.menu_notifications, 0, Constants.Notifications);
        menu.add(0, R.id.menu_coupons, 0, Constants.Coupons);
        menu.add(0, R.id.menu_invitefriends, 0, Constants.InviteFriends);
        menu.add(0, R.id.menu_settings, 0, Constants.Settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are the same R.id values passed to menu.add; each handled case returns true to
        // mark the click consumed.
        switch (item.getItemId()) {
            case R.id.menu_login:
                startActivity(new Intent(this, LoginAct.class));
                return true;
            case R.id.menu_branches:
                // The key string picks the screen MyActivity.More opens, so each key must be one
                // it expects.
                MyActivity.getInstance().More(this, "branches");
                return true;
            case R.id.menu_orders:
                MyActivity.getInstance().More(this, "orders");
                return true;
            case R.id.menu_address:
                startActivity(new Intent(this, AddressAct.class));
                return true;
            case R.id.menu_language:
                MyActivity.getInstance().More(this, "changelanguage");
                return true;
            case R.id.menu_feedback:
                MyActivity.getInstance().More(this, "feedback");
                return true;
            case R.id.menu_faq:
                MyActivity.getInstance().More(this, "faq");
                return true;
            case R.id.menu_terms:
                MyActivity.getInstance().More(this, "terms");
                return true;
            case R.id.menu_privacy:
                MyActivity.getInstance().More(this, "privacy");
                return true;
            case R.id.menu_howtouse:
                MyActivity.getInstance().More(this, "howtouse");
                return true;
            case R.id.menu_mypoints:
                startActivity(new Intent(this, MyPoints.class));
                return true;
            case R.id.menu_notifications:
                MyActivity.getInstance().More(this, "notifications");
                return true;
            case R.id.menu_coupons:
                MyActivity.getInstance().More(this, "coupons");
                return true;
            case R.id.menu_invitefriends:
                MyActivity.getInstance().More(this, "invitefriends");
                return true;
            case R.id.menu_settings:
                MyActivity.getInstance().More(this, "appsettings");
                return true;
        }
        // Ids not listed here go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void callOfferApi() {
        CustomProgressDialog.getInstance().show(this);
        // One response feeds both lists, so a failure leaves both without adapters and shows the
        // error.
        ApiConfiguration.getInstance2().getApiBuilder().create(OfferAPI.class).Get().enqueue(new Callback<OfferAPI.ResponseOffers>() {
            @Override
            public void onResponse(Call<OfferAPI.ResponseOffers> call, Response<OfferAPI.ResponseOffers> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // Status 200 inside a 2xx reply fills the lists; any other status shows the
                    // server message and leaves them unset.
                    if (response.body().getStatus() == 200) {
                        rvOffers.setAdapter(new ItemListingAdapter(Home.this, response.body().getData().getSpecialOffers()));
                        rvCategories.setAdapter(new MainCategoryAdapter(Home.this, response.body().getData().getCategories(), getSupportFragmentManager()));
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(Home.this, response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(Home.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<OfferAPI.ResponseOffers> call, Throwable t) {
                // The dialog is dismissed on every outcome; a failure shows the throwable's text.
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(Home.this, t.toString());
            }
        });
    }
}
