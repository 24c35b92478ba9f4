/*
 * Hosts one of several screens chosen by the "type" string extra of the launching intent. onCreate
 * binds the toolbar views and applies the layout direction and toolbar language. It then puts the
 * matching fragment into the container and sets the toolbar title from Constants. Each type is
 * compared case-insensitively, so "FAQ" and "faq" open the same fragment. The intent must carry
 * extras with a "type" string, and a type that matches no branch leaves the container empty and
 * the title unset.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.fragment.Address;
import com.garleria.fragment.BranchLists;
import com.garleria.fragment.CategoryItem;
import com.garleria.fragment.AppSettings;
import com.garleria.fragment.Coupon;
import com.garleria.fragment.CustomerService;
import com.garleria.fragment.Documentation;
import com.garleria.fragment.FAQ;
import com.garleria.fragment.InviteFriends;
import com.garleria.fragment.Language;
import com.garleria.fragment.LocationBranch;
import com.garleria.fragment.MyOrders;
import com.garleria.fragment.Notifications;
import com.garleria.fragment.PrivacyPolicy;
import com.garleria.fragment.TermsAndCondition;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.FontFunctions;

public class MoreActivtiy extends AppCompatActivity {
    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_add)
    ImageView tlbarAdd;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.tlbar_cart)
    ImageView tlbarCart;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.flCart)
    FrameLayout flCart;
    /**
     * Target of every fragment transaction below; replace() removes whatever fragment it held
     * before adding the new one.
     */
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_activtiy);
        // Must run before any bound field is touched, because it fills tlbarBack, tlbarText,
        // toolbar and the rest through MoreActivtiy_ViewBinding; without it the following lines
        // would see null views.
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        // Needs the bound toolbar, so it cannot move above bind().
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        // Only the add icon is hidden here; the cart icon and its count keep whatever visibility
        // the layout gives them.
        tlbarAdd.setVisibility(View.GONE);
        FontFunctions.getInstance().FontBerlin(this, tlbarText);
        // The back arrow closes this screen with finish(), returning to the activity that launched
        // it, with no custom transition.
        tlbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getExtras() and the "type" value are read again in every test, each with
        // equalsIgnoreCase. For type "Orders" the chain fails ten tests and matches the eleventh,
        // opening MyOrders titled Constants.MyOrders.
        if (getIntent().getExtras().getString("type").equalsIgnoreCase("address")) {
            // commit() only schedules the transaction, so the fragment attaches after onCreate
            // returns, while the title is set at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Address()).commit();
            tlbarText.setText(Constants.Address);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("changelanguage")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Language()).commit();
            tlbarText.setText(Constants.Language);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("feedback")) {
            // The "feedback" type opens CustomerService, and the title still comes from
            // Constants.FeedBack.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CustomerService()).commit();
            tlbarText.setText(Constants.FeedBack);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("faq")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new FAQ()).commit();
            tlbarText.setText(Constants.FAQ);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("terms")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new TermsAndCondition()).commit();
            tlbarText.setText(Constants.TermsAndCondition);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("privacy")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PrivacyPolicy()).commit();
            tlbarText.setText(Constants.PrivacyPolicy);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("howtouse")) {
            // The "howtouse" type is served by Documentation.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Documentation()).commit();
            tlbarText.setText(Constants.HowToUse);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("categoryitem")) {
            // The title, the category's name, is set by CategoryItem once it has loaded.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CategoryItem()).commit();
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("locationbranch")) {
            // Kept apart from "branches" below: "locationbranch" opens LocationBranch titled
            // ChooseBranch, while "branches" opens BranchLists titled OurBranches.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new LocationBranch()).commit();
            tlbarText.setText(Constants.ChooseBranch);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("branches")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BranchLists()).commit();
            tlbarText.setText(Constants.OurBranches);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("orders")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new MyOrders()).commit();
            tlbarText.setText(Constants.MyOrders);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("notifications")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Notifications()).commit();
            tlbarText.setText(Constants.Notifications);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("coupons")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Coupon()).commit();
            tlbarText.setText(Constants.Coupons);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("invitefriends")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new InviteFriends()).commit();
            tlbarText.setText(Constants.InviteFriends);
        } else if (getIntent().getExtras().getString("type").equalsIgnoreCase("appsettings")) {
            // Last test; a type not listed in this chain ends here with no fragment in the
            // container and no title text.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new AppSettings()).commit();
            tlbarText.setText(Constants.Settings);
        }
    }
}
