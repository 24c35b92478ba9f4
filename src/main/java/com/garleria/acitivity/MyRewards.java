/*
 * Lists the rewards belonging to the session user. onCreate binds views, sets the toolbar title,
 * registers with the default EventBus and makes one asynchronous request keyed by the user's
 * session key. On a 200 body status, the callback stores the point balance and hands the reward
 * list to a MyRewardRecyclerAdapter on the RecyclerView. onResume shows the cart badge, refreshes
 * its count and sends taps to the cart screen. A progress dialog covers the request and is
 * dismissed on every outcome.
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
import com.garleria.adapter.MyRewardRecyclerAdapter;
import com.garleria.api.MytRewardListAPI;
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

public class MyRewards extends AppCompatActivity {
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
    @BindView(R.id.lvCartItems)
    RecyclerView lvCartItems;
    List<RewardListAPI.RewardItemList> RewardsData = null;
    @BindView(R.id.tlbar_cart)
    ImageView tlbarCart;

    /**
     * Point balance from the last successful response; it is 0 before that, and also when the
     * server sends none.
     */
    Integer points = 0;

    MyRewardRecyclerAdapter mRewardAdapter;

    EventBus myEventBus = EventBus.getDefault();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBRefreshRewards event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register() call in onCreate so the default bus drops this activity once it
        // is destroyed.
        myEventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrewards);
        ButterKnife.bind(this);
        myEventBus.register(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        tlbarText.setText(Constants.MyRewards);
        callRewardListApi();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the cart count is current after returning from the cart; each
        // call replaces the earlier click listener.
        flCart.setVisibility(View.VISIBLE);
        tlbarCart.setVisibility(View.VISIBLE);
        CommonFunctions.getInstance().ShowCartCount(tvCartCount);
        flCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyActivity.getInstance().Cart(MyRewards.this, new Bundle());
            }
        });
    }

    private void callRewardListApi() {
        CustomProgressDialog.getInstance().show(this);
        // Uses MytRewardListAPI rather than the history service that MyPoints calls, with the same
        // session key and the same handling of the response.
        ApiConfiguration.getInstance2().getApiBuilder().create(MytRewardListAPI.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<MytRewardListAPI.ResponseRewards>() {
            @Override
            public void onResponse(Call<MytRewardListAPI.ResponseRewards> call, Response<MytRewardListAPI.ResponseRewards> response) {
                if (response.isSuccessful()) {
                    // The body status must be 200 as well as the HTTP reply succeeding; any other
                    // status only closes the dialog, leaving the list empty.
                    if (response.body().getStatus() == 200) {
                        CustomProgressDialog.getInstance().dismiss();
                        // A reward point string of "35" becomes 35, and a null value becomes 0
                        // with no parse attempted.
                        points = response.body().getData().getRewardPoints() == null ? 0 : Integer.parseInt(response.body().getData().getRewardPoints());
                        mRewardAdapter = new MyRewardRecyclerAdapter(MyRewards.this, response.body().getData().getRewardList());
                        lvCartItems.setAdapter(mRewardAdapter);
                    } else {
                        CustomProgressDialog.getInstance().dismiss();
                    }
                } else {
                    // For a non-2xx HTTP reply, the status message is shown before the dialog
                    // closes.
                    CommonFunctions.getInstance().ShowSnackBar(MyRewards.this, response.message());
                    CustomProgressDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFailure(Call<MytRewardListAPI.ResponseRewards> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Transport and conversion errors surface as the throwable's class name and
                // message.
                CommonFunctions.getInstance().ShowSnackBar(MyRewards.this, t.toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed() finishes the activity, so the fade pair replaces the
        // default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Reached through the debounced listener set up in MyRewards_ViewBinding, so the toolbar arrow
     * behaves like the system back button.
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
