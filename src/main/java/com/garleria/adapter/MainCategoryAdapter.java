/*
 * Shows one row per category with its name and image, binding each row in onBindViewHolder after
 * onCreateViewHolder inflates it. Tapping a row's llParent writes that row's position into the
 * shared static ConstantsInternal.intPos and then calls MyActivity's ItemListAct. The chosen index
 * therefore travels through that shared field rather than through the call. The category list is
 * held by reference, so the row count follows the caller's list.
 */
package com.garleria.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.api.OfferAPI;
import com.garleria.util.CommonFunctions;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.MyActivity;

import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {

    private List<OfferAPI.Category> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Activity mContext;
    FragmentManager fragmentManager;

    // data is passed into the constructor
    public MainCategoryAdapter(Activity context, List<OfferAPI.Category> data, FragmentManager fm) {
        // The list is kept, not copied, and the FragmentManager is stored as given.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.fragmentManager = fm;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the XML layout params against the
        // RecyclerView while leaving the attaching to RecyclerView.
        View view = mInflater.inflate(R.layout.item_listing_maincategory, parent, false);
        return new ViewHolder(view);
    }

    // binds the category name, image and click handler to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCategoryName.setText(mData.get(position).getCategoryName());
        CommonFunctions.getInstance().LoadImage(mContext,holder.ivItemImage,mData.get(position).getCategory_image(),holder.pbLoader, 200);
        // The handler sits on llParent, so taps inside it run this code rather than the holder's
        // own onClick.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is written before ItemListAct is called, so it is already set when the
                // next screen starts; tapping the third row stores 2.
                ConstantsInternal.intPos = position;
                MyActivity.getInstance().ItemListAct(mContext);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException; an empty one shows no rows.
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivItemImage;
        TextView tvCategoryName;
        ProgressBar pbLoader;
        LinearLayout llParent;

        ViewHolder(View itemView) {
            super(itemView);
            ivItemImage = itemView.findViewById(R.id.ivItemImage);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            llParent = itemView.findViewById(R.id.llParent);
            pbLoader = itemView.findViewById(R.id.pbLoader);
            // This routes itemView taps to the holder's onClick, whose body is empty.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    // convenience method for getting data at a position
    OfferAPI.Category getItem(int id) {
        // An id outside 0 to size minus 1 makes List.get throw IndexOutOfBoundsException.
        return mData.get(id);
    }

    // stores the click listener
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for item clicks
    public interface ItemClickListener {
        /**
         * Implementers receive the tapped view and its position.
         */
        void onItemClick(View view, int position);
    }
}
