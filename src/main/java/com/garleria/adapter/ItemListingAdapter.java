package com.garleria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.api.OfferAPI;
import com.garleria.util.CommonFunctions;

import java.util.List;

/**
 * Shows one image row per special offer, keeping the caller's list by reference so the count
 * follows that list.
 */
public class ItemListingAdapter extends RecyclerView.Adapter<ItemListingAdapter.ViewHolder> {

    private List<OfferAPI.SpecialOffer> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Context mContext;

    // data is passed into the constructor
    public ItemListingAdapter(Context context, List<OfferAPI.SpecialOffer> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_listing, parent, false);
        return new ViewHolder(view);
    }

    // loads the offer image into each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind loads only the offer image. The progress bar is handed to the loader together
        // with the image view.
        CommonFunctions.getInstance().LoadOriginalImage(holder.ivItemImage,mData.get(position).getOfferImage(),holder.pbLoader);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivItemImage;
        ProgressBar pbLoader;

        /**
         * Views are looked up once when the holder is created. The holder registers itself as the
         * row's click listener.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivItemImage = itemView.findViewById(R.id.ivItemImage);
            pbLoader = itemView.findViewById(R.id.pbLoader);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    // convenience method for getting data at a position
    OfferAPI.SpecialOffer getItem(int id) {
        return mData.get(id);
    }

    // stores the click listener
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // callback for item clicks
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
