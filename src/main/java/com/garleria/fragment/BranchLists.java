/*
 * Loads the branch list each time the view is created and shows it in a list. A no-branches label
 * is visible only when the server answers with an empty list. onCreateView inflates and binds the
 * layout, sets the label text, then starts callBranchesApi. Its callback hands the data to
 * adapter(), which subclasses override to change how rows behave while keeping the same request
 * and error handling. The shared progress dialog is shown before the request and dismissed first
 * in every callback path.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chain's branches; a row opens its details.
 */
public class BranchLists extends Fragment {
    ListView lvBranches;
    TextView tvNoBranchess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_branchlists, container, false);
        ButterKnife.bind(this, view);
        // The label text comes from Constants, so it follows the language set at application
        // start. Its visibility is decided only once data arrives.
        tvNoBranchess.setText(Constants.NoBranches);
        callBranchesApi();
        return view;
    }

    /** Type 1: a row opens the branch's details. */
    BranchListAdapter2 adapter(List<BranchesAPI.Datum> branches) {
        return new BranchListAdapter2(getActivity(), branches, ConstantsInternal.ListType.Branches, null, 1);
    }

    private void callBranchesApi() {
        CustomProgressDialog.getInstance().show(getActivity());
        // The request runs asynchronously through the shared Retrofit client. That client's base
        // address is the server setting in force when getInstance2() is called here.
        ApiConfiguration.getInstance2().getApiBuilder().create(BranchesAPI.class).Get().enqueue(new Callback<BranchesAPI.ResponseBranches>() {
            @Override
            public void onResponse(Call<BranchesAPI.ResponseBranches> call, Response<BranchesAPI.ResponseBranches> response) {
                CustomProgressDialog.getInstance().dismiss();
                // Failure is checked at two levels. A non-2xx HTTP reply shows the HTTP reason
                // phrase. A 2xx reply whose body status isn't 200 shows the server's own message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        lvBranches.setAdapter(adapter(response.body().getData()));
                        // An empty list still gets an adapter, so any earlier rows are replaced by
                        // none and the label appears instead.
                        tvNoBranchess.setVisibility(response.body().getData().isEmpty() ? View.VISIBLE : View.GONE);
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
                // Network and parsing failures show the throwable's toString, which includes the
                // exception class name.
                CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
            }
        });
    }
}
