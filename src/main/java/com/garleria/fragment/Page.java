/*
 * Serves as the template for the text pages: subclasses supply only name(). onCreateView fetches
 * that page from the page endpoint and puts its text into a single TextView. The request starts
 * before the view is returned. The callback later writes to the TextView captured as a final
 * local.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garleria.R;
import com.garleria.api.PageAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of text as the server has it; each subclass names its page.
 */
public abstract class Page extends Fragment {
    /**
     * Called once per view creation. The returned string is sent to the page endpoint unchanged.
     */
    abstract String name();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        // Final so the anonymous callback can write to it when the reply arrives.
        final TextView tvPage = view.findViewById(R.id.tvPage);
        // getContext() is used throughout here, where the other screens use getActivity(). While
        // attached, both give the hosting activity.
        CustomProgressDialog.getInstance().show(getContext());
        ApiConfiguration.getInstance2().getApiBuilder().create(PageAPI.class).Get(name()).enqueue(new Callback<PageAPI.ResponsePage>() {
            @Override
            public void onResponse(Call<PageAPI.ResponsePage> call, Response<PageAPI.ResponsePage> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // The page text is set as received, without passing through
                        // CommonFunctions.fromHtml.
                        tvPage.setText(response.body().getData());
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getContext(), response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getContext(), response.message());
                }
            }

            @Override
            public void onFailure(Call<PageAPI.ResponsePage> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // Failures show only t.getMessage(), without the exception class name the other
                // screens include.
                CommonFunctions.getInstance().ShowSnackBar(getContext(), t.getMessage());
            }
        });
        return view;
    }
}
