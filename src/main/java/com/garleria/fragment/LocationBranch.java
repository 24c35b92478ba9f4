/*
 * Reuses the request, list and error handling of BranchLists and changes only the adapter. The
 * adapter here also receives the device's last known position.
 */
package com.garleria.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.garleria.adapter.BranchListAdapter2;
import com.garleria.api.BranchesAPI;
import com.garleria.util.ConstantsInternal;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The branches to pick the order up from, with the device's last known location (0,0 when none).
 */
public class LocationBranch extends BranchLists {

    /** Type 2: a row's pick-up choice writes the branch into the cart and closes the screen. */
    @Override
    BranchListAdapter2 adapter(List<BranchesAPI.Datum> branches) {
        return new BranchListAdapter2(getActivity(), branches, ConstantsInternal.ListType.PickUp, lastLocation(), 2);
    }

    /**
     * Reads only the fix the network provider already has cached. No location update is requested,
     * so the position may be old.
     */
    private LatLng lastLocation() {
        Location location = null;
        // Without the coarse-location grant the lookup is skipped and location stays null. No
        // permission request is made here.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? new LatLng(0, 0) : new LatLng(location.getLatitude(), location.getLongitude());
    }
}
