package com.garleria.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.adapter.BranchListAdapter2;
import com.garleria.api.BranchesAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.CustomProgressDialog;
import com.google.android.gms.maps.model.LatLng;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The branches to pick the order up from, with the device's last known location (0,0 when none).
 */
public class LocationBranch extends Fragment {
    ListView lvBranches;
    TextView tvNoBranchess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locationbranch, container, false);
        ButterKnife.bind(this, view);
        tvNoBranchess.setText(Constants.NoBranches);
        callBranchesApi();
        return view;
    }

    private LatLng lastLocation() {
        Location location = null;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? new LatLng(0, 0) : new LatLng(location.getLatitude(), location.getLongitude());
    }

    private void callBranchesApi() {
        CustomProgressDialog.getInstance().show(getActivity());
        ApiConfiguration.getInstance2().getApiBuilder().create(BranchesAPI.class).Get().enqueue(new Callback<BranchesAPI.ResponseBranches>() {
            @Override
            public void onResponse(Call<BranchesAPI.ResponseBranches> call, Response<BranchesAPI.ResponseBranches> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        tvNoBranchess.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
                        lvBranches.setAdapter(new BranchListAdapter2(getActivity(), response.body().getData(), ConstantsInternal.ListType.PickUp, lastLocation(), 2));
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<BranchesAPI.ResponseBranches> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }
}
