/*
 * Fetches the signed-in user's orders by the session user's key and shows them in a RecyclerView.
 * A no-orders label is visible only when the list is empty. Both views are looked up with
 * findViewById before the request starts, so the callback always finds the fields set.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.adapter.OrdersRecyclerAdapter;
import com.garleria.api.OrdersAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's orders; Details opens one.
 */
public class MyOrders extends Fragment {
    RecyclerView rvOrders;
    TextView tvNoOrders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        rvOrders = view.findViewById(R.id.rvOrders);
        tvNoOrders = view.findViewById(R.id.tvNoOrders);
        tvNoOrders.setText(Constants.NoOrders);
        callOrdersApi();
        return view;
    }

    private void callOrdersApi() {
        CustomProgressDialog.getInstance().show(getActivity());
        // The user key is read once, when the request is built. A later change of session doesn't
        // affect this call.
        ApiConfiguration.getInstance2().getApiBuilder().create(OrdersAPI.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<OrdersAPI.ResponseOrders>() {
            @Override
            public void onResponse(Call<OrdersAPI.ResponseOrders> call, Response<OrdersAPI.ResponseOrders> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // A 2xx reply with a body status other than 200 shows the server's message and
                    // leaves the list as it was.
                    if (response.body().getStatus() == 200) {
                        rvOrders.setAdapter(new OrdersRecyclerAdapter(getActivity(), response.body().getData()));
                        // An empty list still replaces the adapter, so earlier rows disappear and
                        // the label shows.
                        tvNoOrders.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<OrdersAPI.ResponseOrders> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Network and parsing failures show the throwable's toString.
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }
}
