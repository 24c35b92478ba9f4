/*
 * Loads the user's addresses when the view is created and again on each EBAddressRefresh event.
 * onCreateView binds the views, sets the empty text and row listener, registers on EventBus and
 * starts the first load. onDestroyView unregisters and unbinds, so no refresh reaches the fragment
 * after its view is gone. Each load replaces the list's adapter with a new ArrayAdapter over the
 * returned list, and its rows show Datum.toString.
 */
package com.garleria.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garleria.R;
import com.garleria.acitivity.AddressUpdate;
import com.garleria.api.AddressAPI;
import com.garleria.events.EBAddressRefresh;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's addresses, or llNoData when there are none; a row opens AddressUpdate with
 * it. Reloads on EBAddressRefresh. Fields are set by Address_ViewBinding.
 */
public class Address extends Fragment {
    ImageView ivNoImage;
    TextView tvNodata;
    LinearLayout llNoData;
    ListView lvAddress;
    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvNodata.setText(Constants.NoAddress);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is the Datum held by the ArrayAdapter. It goes whole as the
                // "data" extra, which works because Datum is Serializable.
                startActivity(new Intent(getActivity(), AddressUpdate.class).putExtra("data", (AddressAPI.Datum) parent.getItemAtPosition(position)));
            }
        });
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so each created view must be destroyed before the next registration.
        EventBus.getDefault().register(this);
        callAddressApi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, so the reload and its view changes run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressRefresh(EBAddressRefresh event) {
        callAddressApi();
    }

    private void callAddressApi() {
        CustomProgressDialog.getInstance().show(getContext());
        ApiConfiguration.getInstance2().getApiBuilder().create(AddressAPI.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<AddressAPI.ResponseAddress>() {
            @Override
            public void onResponse(Call<AddressAPI.ResponseAddress> call, Response<AddressAPI.ResponseAddress> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // An empty list shows llNoData and still sets an empty adapter; a
                        // non-empty list hides llNoData.
                        llNoData.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
                        lvAddress.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, response.body().getData()));
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getContext(), response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getContext(), response.message());
                }
            }

            @Override
            public void onFailure(Call<AddressAPI.ResponseAddress> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Unlike the HTTP branches, this shows only the throwable's message, which can be
                // null.
                CommonFunctions.getInstance().ShowSnackBar(getContext(), t.getMessage());
            }
        });
    }
}
