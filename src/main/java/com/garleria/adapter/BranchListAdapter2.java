/*
 * Fills a list view with branches from a BranchesAPI result, showing each branch's name and image.
 * The int mode passed to the constructor decides what a row does: in mode 1 a tap on the row opens
 * branch details with the branch in a Bundle under "data". In mode 2 a pick-up label is shown
 * instead, and tapping it writes the branch's address, the branch key and the given current
 * location into the cart session, sets Cart.isCheckoutCall and finishes the hosting activity.
 * Found views are kept in a ViewHolder stored as each row's tag.
 */
package com.garleria.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garleria.R;
import com.garleria.acitivity.Cart;
import com.garleria.api.BranchesAPI;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class BranchListAdapter2 extends BaseAdapter {
    List<BranchesAPI.Datum> mBranches;
    Activity mContext;
    ConstantsInternal.ListType mType;
    /**
     * Static, so it is shared by every adapter instance and reassigned from the current activity
     * on each getView call.
     */
    private static LayoutInflater inflater = null;
    Typeface mTypeface;

    LatLng mCurrentLL;
    int type;//1 -> opens branch details, 2 -> shows the pick-up choice

    /**
     * The branch list is held by reference, not copied; currentlatlng is only read when a pick-up
     * label is tapped.
     */
    public BranchListAdapter2(Activity context, List<BranchesAPI.Datum> branches, ConstantsInternal.ListType type, LatLng currentlatlng, int pType) {
        this.mContext = context;
        this.mBranches = branches;
        this.mType = type;
        mCurrentLL = currentlatlng;
        this.type = pType;
    }

    @Override
    public int getCount() {

        return mBranches.size();
    }

    @Override
    public BranchesAPI.Datum getItem(int position) {
        return mBranches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with a branch if the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This fresh holder is only used for a newly inflated row; a recycled row replaces it with
        // the holder from its tag.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            // Inflating with a null parent means layout params on the XML root are not applied.
            convertView = inflater.inflate(R.layout.adapter_branchlist2, null);

            holder.ivItemImage = convertView
                    .findViewById(R.id.ivItemImage);

            holder.tvCategoryName = convertView
                    .findViewById(R.id.tvCategoryName);

            holder.llParent = convertView
                    .findViewById(R.id.llParent);

            holder.llParents = convertView
                    .findViewById(R.id.llParents);

            holder.pbLoader= convertView
                    .findViewById(R.id.pbLoader);

            holder.tvChoose = convertView
                    .findViewById(R.id.tvChoose);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvCategoryName.setText(getItem(position).getBranch_name());
        CommonFunctions.getInstance().LoadImage2(mContext, holder.ivItemImage, getItem(position).getBranch_image(),holder.pbLoader,200);

        // Hidden first so a row shows the label only in mode 2.
        holder.tvChoose.setVisibility(View.GONE);
        if (type==2) {
            holder.tvChoose.setText(Constants.PickUp);
            holder.tvChoose.setVisibility(View.VISIBLE);
        }

        // The listeners are set on every bind so the captured position matches the item the row
        // now shows; in mode 2 a row tap does nothing.
        holder.llParents.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               if (type==1) {
                   Bundle data = new Bundle();
                   data.putSerializable("data", getItem(position));
                   MyActivity.getInstance().BranchDetails(mContext, data);
               }
            }
        });

        holder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BranchesAPI.Datum data = getItem(position);
                // Gives for example "Line1, Line2, Area, City, Country"; a null part is
                // concatenated as the text "null".
                String branchAddress = data.getBranch_address_line1() + ", " + data.getBranch_address_line2() + ", " + data.getArea() + ", " + data.getCity() + ", " + data.getCountry();
                SessionManager.Cart.getInstance().setAddress(data.getBranch_name() + "\n" + branchAddress);
                SessionManager.Cart.getInstance().setBranchKey(data.getBranch_key());
                // finish() does not stop this method, so the session writes below still run before
                // the activity closes.
                mContext.finish();
                // The stored coordinates are the location given to the constructor, not the
                // branch's, so mCurrentLL must be non-null in mode 2.
                SessionManager.Cart.getInstance().setLatitude(String.valueOf(mCurrentLL.latitude));
                SessionManager.Cart.getInstance().setLongitude(String.valueOf(mCurrentLL.longitude));
                // Set last, after every cart field has been written.
                Cart.isCheckoutCall=true;
            }
        });


        return convertView;
    }


    public class ViewHolder {
        LinearLayout llParent, llParents;
        TextView tvCategoryName,tvChoose;
        ImageView ivItemImage;
        ProgressBar pbLoader;
    }

}
