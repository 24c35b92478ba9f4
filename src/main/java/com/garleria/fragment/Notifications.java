/*
 * Fetches the session user's notifications by their key and hands the list to a RecyclerView
 * adapter. The shared progress dialog is shown before the request and dismissed first in both
 * callbacks.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.adapter.NotificationReyclerAdapter;
import com.garleria.api.NotificationsAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's notifications.
 */
public class Notifications extends Fragment {
    RecyclerView rvNotifications;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        rvNotifications = view.findViewById(R.id.rvNotifications);
        callNotificationsApi();
        return view;
    }

    private void callNotificationsApi() {
        CustomProgressDialog.getInstance().show(getActivity());
        ApiConfiguration.getInstance2().getApiBuilder().create(NotificationsAPI.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<NotificationsAPI.ResponseNotifications>() {
            @Override
            public void onResponse(Call<NotificationsAPI.ResponseNotifications> call, Response<NotificationsAPI.ResponseNotifications> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // Only a body status of 200 fills the list. Any other status on a 2xx reply
                    // shows no message and leaves the list as it was.
                    if (response.body().getStatus() == 200) {
                        rvNotifications.setAdapter(new NotificationReyclerAdapter(getActivity(), response.body().getData()));
                    }
                } else {
                    // Non-2xx replies show the HTTP reason phrase.
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<NotificationsAPI.ResponseNotifications> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Network and parsing failures show the throwable's toString.
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }
}
