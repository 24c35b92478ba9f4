/*
 * Shows the session user's reward summary and reward history. onCreate binds views, localises the
 * static labels, registers with the default EventBus and starts one asynchronous request keyed by
 * the user's session key. Its callback fills the points, redeemed, visits and expired values and
 * hands the reward list to a RewardHistoryReyclerAdapter on the RecyclerView. onResume re-shows
 * the cart badge and recounts it each time the screen returns to the front. The progress dialog
 * shown before the request is dismissed on every response and failure path.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garleria.R;
import com.garleria.adapter.RewardHistoryReyclerAdapter;
import com.garleria.api.RewardHistory;
import com.garleria.api.RewardListAPI;
import com.garleria.events.EBRefreshRewards;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPoints extends AppCompatActivity {
    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_save)
    ImageView tlbarSave;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.flCart)
    FrameLayout flCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRedeemedValue)
    TextView tvRedeemedValue;
    @BindView(R.id.tvVisits)
    TextView tvVisits;
    @BindView(R.id.tvVisitsValue)
    TextView tvVisitsValue;
    @BindView(R.id.tvExpired)
    TextView tvExpired;
    @BindView(R.id.tvExpiredValue)
    TextView tvExpiredValue;

    @BindView(R.id.lvCartItems)
    RecyclerView lvCartItems;
    @BindView(R.id.tvMyPoints)
    TextView tvMyPoints;
    @BindView(R.id.tvRewardGallery)
    TextView tvRewardGallery;
    @BindView(R.id.tvRedeemed)
    TextView tvRedeemed;
    List<RewardListAPI.RewardItemList> RewardsData = null;
    @BindView(R.id.tlbar_cart)
    ImageView tlbarCart;

    /**
     * Point balance from the last successful response; it stays 0 until then, and also when the
     * server sends no value.
     */
    Integer points = 0;

    RewardHistoryReyclerAdapter mRewardAdapter;

    EventBus myEventBus = EventBus.getDefault();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBRefreshRewards event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register() in onCreate so the default bus stops referencing the destroyed
        // activity.
        myEventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoints);
        ButterKnife.bind(this);
        myEventBus.register(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        tlbarText.setText(Constants.MyRewards);
        tvRedeemed.setText(Constants.Redeemed);
        tvExpired.setText(Constants.Expired);
        tvVisits.setText(Constants.Visits);
        tvRewardGallery.setText(Constants.RewardGallery);
        tvRewardGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reward items screen through MyActivity, with this activity as the
                // context.
                MyActivity.getInstance().RewardItems(MyPoints.this);
            }
        });
        // Called once per creation, so the data is fetched again when the activity is recreated
        // but not on onResume.
        callRewardListApi();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The badge is made visible and recounted on each resume, so a count changed on the cart
        // screen shows when the user comes back. The listener is reassigned each time, replacing
        // the previous one.
        flCart.setVisibility(View.VISIBLE);
        tlbarCart.setVisibility(View.VISIBLE);
        CommonFunctions.getInstance().ShowCartCount(tvCartCount);
        flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyActivity.getInstance().Cart(MyPoints.this, new Bundle());
            }
        });
    }

    private void callRewardListApi() {
        // Shown before enqueue and dismissed in every branch of both callbacks, including the
        // branch for a non-200 body status.
        CustomProgressDialog.getInstance().show(this);
        // Retrofit on Android delivers these callbacks on the main thread, so they can set views
        // directly.
        ApiConfiguration.getInstance2().getApiBuilder().create(RewardHistory.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<RewardHistory.ResponseRewards>() {
            @Override
            public void onResponse(Call<RewardHistory.ResponseRewards> call, Response<RewardHistory.ResponseRewards> response) {
                if (response.isSuccessful()) {
                    // HTTP success alone is not enough: the body's own status must be 200,
                    // otherwise the dialog closes silently and the screen keeps its empty values.
                    if (response.body().getStatus() == 200) {
                        CustomProgressDialog.getInstance().dismiss();
                        // Label and value are joined by one space; for example, when
                        // getRewardPoints() returns "120", the MyPoints label is followed by "
                        // 120".
                        tvMyPoints.setText(Constants.MyPoints + " " + response.body().getData().getRewardPoints());
                        tvRedeemedValue.setText(response.body().getData().getRedeemed());
                        tvVisitsValue.setText(response.body().getData().getVisits());
                        tvExpiredValue.setText(response.body().getData().getExpired());

                        // The point string is parsed to an int: "120" gives 120, and a null value
                        // gives 0 without a parse call.
                        points = response.body().getData().getRewardPoints() == null ? 0 : Integer.parseInt(response.body().getData().getRewardPoints());
                        // A new adapter is built on each successful response and replaces any
                        // earlier one, rather than updating it.
                        mRewardAdapter = new RewardHistoryReyclerAdapter(MyPoints.this, response.body().getData().getRewardList());
                        lvCartItems.setAdapter(mRewardAdapter);
                    } else {
                        CustomProgressDialog.getInstance().dismiss();
                    }
                } else {
                    // For a non-2xx HTTP reply, the snackbar shows the HTTP status message.
                    CommonFunctions.getInstance().ShowSnackBar(MyPoints.this, response.message());
                    CustomProgressDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFailure(Call<RewardHistory.ResponseRewards> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // For network or conversion failures, the snackbar shows the throwable's toString,
                // which is its class name plus its message.
                CommonFunctions.getInstance().ShowSnackBar(MyPoints.this, t.toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() has finished the activity, so the fade pair applies to
        // this closing transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Wired by MyPoints_ViewBinding through a debounced listener, so the toolbar back arrow takes
     * the same path, with the same fade, as the system back button.
     */
    @OnClick(R.id.tlbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tlbar_back:
                onBackPressed();
                break;
        }
    }
}
