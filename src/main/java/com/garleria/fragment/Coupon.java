/*
 * Shows the user's coupons in a grid of plain text cells, each holding the code and description on
 * two lines. The request runs only when the session reports a signed-in user, and it is keyed by
 * that user's key. Otherwise no request is made and the sign-in message stays as the layout has
 * it. The empty-state block is shown when the reply holds no coupons.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.api.CouponAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's coupons; signed out it asks the user to sign in.
 */
public class Coupon extends Fragment {
    @BindView(R.id.gvCoupons)
    GridView gvCoupons;
    @BindView(R.id.tvLoginCouponMessage)
    TextView tvLoginCouponMessage;
    @BindView(R.id.ivNoImage)
    ImageView ivNoImage;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        ButterKnife.bind(this, view);
        // Both texts are set before the login check so they are ready whichever branch is taken.
        tvLoginCouponMessage.setText(Constants.LoginToSeeCoupons);
        tvNodata.setText(Constants.NoCoupons);
        // Signed out, the grid gets no adapter and the sign-in message keeps its layout
        // visibility.
        if (SessionManager.User.getInstance().isLoggedIn()) {
            tvLoginCouponMessage.setVisibility(View.GONE);
            callCouponApi();
        }
        return view;
    }

    private void callCouponApi() {
        CustomProgressDialog.getInstance().show(getActivity());
        ApiConfiguration.getInstance2().getApiBuilder().create(CouponAPI.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<CouponAPI.ResponseCoupons>() {
            @Override
            public void onResponse(Call<CouponAPI.ResponseCoupons> call, Response<CouponAPI.ResponseCoupons> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // Each coupon becomes one display string. For code ABC and description
                        // "Free drink", the cell reads ABC, a line break, then Free drink.
                        List<String> coupons = new ArrayList<>();
                        for (CouponAPI.Coupon coupon : response.body().getData()) {
                            coupons.add(coupon.getCouponCode() + "\n" + coupon.getDescription());
                        }
                        // Zero coupons makes llNoData visible. Any coupon hides it.
                        llNoData.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                        // simple_list_item_1 renders each string in a single TextView, which keeps
                        // the line break between code and description.
                        gvCoupons.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, coupons));
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<CouponAPI.ResponseCoupons> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }
}
