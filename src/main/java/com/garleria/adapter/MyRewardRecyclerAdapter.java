package com.garleria.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.api.MytRewardListAPI;
import com.garleria.util.CommonFunctions;

import java.util.List;

/**
 * Shows one row per reward entry. The entries are kept in mRewardList by reference, so the row
 * count follows the caller's list.
 */
public class MyRewardRecyclerAdapter extends RecyclerView.Adapter<MyRewardRecyclerAdapter.ViewHolder>
{

    private List<MytRewardListAPI.RewardList> mRewardList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Activity mContext;

    // data is passed into the constructor
    public MyRewardRecyclerAdapter(Activity context, List<MytRewardListAPI.RewardList> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mRewardList = data;
        this.mContext = context;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.adapter_myreward, parent, false);
        return new ViewHolder(view);
    }

    // binds the reward text and banner to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        // Both text fields are set on every bind, so a recycled row never keeps the previous
        // entry's reward method or description.
        holder.tvItemName.setText(getItem(position).getRewardMethod());
        holder.tvDescription.setText(getItem(position).getDescription());
        // The banner is loaded through the Fresco helper with only the image view. The row's
        // progress bar is not passed to it.
        CommonFunctions.getInstance().LoadImageByFresco(holder.ivItemImage, getItem(position).getReward_banner());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mRewardList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItemName,tvDescription;
        ImageView ivItemImage;
        ProgressBar pbLoader1;

        /**
         * Views are looked up once when the holder is created. The holder also registers itself as
         * the row's click listener.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tvItemName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            ivItemImage = itemView.findViewById(R.id.ivItemImage);
            pbLoader1 = itemView.findViewById(R.id.pbLoader1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    // convenience method for getting data at a position
    MytRewardListAPI.RewardList getItem(int id) {
        return mRewardList.get(id);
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
