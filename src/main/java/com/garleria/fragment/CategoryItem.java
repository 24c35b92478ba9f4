/*
 * Loads the grid through two chained requests. The offer reply is read first to find the category
 * at index ConstantsInternal.intPos. That category's key then fetches its items, which fill the
 * grid. The toolbar title is set between the two calls, so it changes before the items appear.
 * Each request shows and dismisses the shared progress dialog on its own, and an error at either
 * step stops the chain with a message.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.adapter.ItemListGridAdapter;
import com.garleria.api.ItemsAPI;
import com.garleria.api.OfferAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The items of the category picked on Home (ConstantsInternal.intPos), in a grid titled with its
 * name.
 */
public class CategoryItem extends Fragment {
    GridView lvItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categoryitem, container, false);
        ButterKnife.bind(this, view);
        // Only the first request starts here. callItemsApi runs only from its success path.
        callOfferApi();
        return view;
    }

    private void callOfferApi() {
        CustomProgressDialog.getInstance().show(getActivity());
        ApiConfiguration.getInstance2().getApiBuilder().create(OfferAPI.class).Get().enqueue(new Callback<OfferAPI.ResponseOffers>() {
            @Override
            public void onResponse(Call<OfferAPI.ResponseOffers> call, Response<OfferAPI.ResponseOffers> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // intPos must be a valid index into this reply's category list: with three
                        // categories, 0 to 2 work and 3 throws IndexOutOfBoundsException. The
                        // title view belongs to the activity's toolbar, not this fragment's
                        // layout, which is why it is looked up through getActivity().
                        OfferAPI.Category category = response.body().getData().getCategories().get(ConstantsInternal.intPos);
                        ((TextView) getActivity().findViewById(R.id.tlbar_text)).setText(category.getCategoryName());
                        // The key, not the display name, identifies the category to the items
                        // endpoint.
                        callItemsApi(category.getCategoryKey());
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<OfferAPI.ResponseOffers> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }

    private void callItemsApi(String categoryKey) {
        // The first dialog was dismissed in the offer callback just before this, so the loader
        // reappears for the item request.
        CustomProgressDialog.getInstance().show(getActivity());
        ApiConfiguration.getInstance2().getApiBuilder().create(ItemsAPI.class).ByCategory(categoryKey).enqueue(new Callback<ItemsAPI.ResponseItems>() {
            @Override
            public void onResponse(Call<ItemsAPI.ResponseItems> call, Response<ItemsAPI.ResponseItems> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        // The whole reply list goes to the grid adapter as is. This screen has no
                        // empty-state view.
                        lvItems.setAdapter(new ItemListGridAdapter(getActivity(), response.body().getData()));
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.body().getMessage());
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<ItemsAPI.ResponseItems> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }
}
