package com.garleria.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.api.RewardHistory;
import com.garleria.util.Constants;

import java.util.List;

/**
 * RecyclerView adapter for reward history rows, using the mode to choose sign, colour and expiry
 * display.
 */
public class RewardHistoryReyclerAdapter extends RecyclerView.Adapter<RewardHistoryReyclerAdapter.ViewHolder> {

    private List<RewardHistory.RewardList> mRewardHistoryList;
    Activity mContext;
    private LayoutInflater mInflater;
    private RewardHistoryReyclerAdapter.ItemClickListener mClickListener;

    // data is passed into the constructor
    public RewardHistoryReyclerAdapter(Activity context, List<RewardHistory.RewardList> mRewardHistoryList) {
        this.mInflater = LayoutInflater.from(context);
        this.mRewardHistoryList = mRewardHistoryList;
        this.mContext = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    public RewardHistoryReyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.adapter_rewardhistory, parent, false);
        return new RewardHistoryReyclerAdapter.ViewHolder(view);
    }

    // binds the data to the view and textview in each cell
    @Override
    public void onBindViewHolder(RewardHistoryReyclerAdapter.ViewHolder holder, final int position) {

        // The sign defaults to minus, and only mode "1" shows plus. A null mode throws on equals.
        String sign = "- ";
        if (getItem(position).getRewardMode().equals("1")) {
            sign = "+ ";
        }

        // Example: mode "1" with points 50 gives "+ 50 " followed by Constants.Points.
        holder.tvRewardPoints.setText(sign + "" + getItem(position).getRewardPoint() + " " + Constants.Points);
        holder.tvTitle.setText(getItem(position).getRewardMethod());
        holder.tvDate.setText(getItem(position).getRewardDate());
        // Two spaces separate the expiry label from the date.
        holder.tvExpiryDate.setText(Constants.ExpiryDate + "  " + getItem(position).getExpiryDate());

        // Green and a shown expiry date are set on every bind before the mode check, so a recycled
        // row that was red starts green again, with its expiry date.
        holder.tvRewardPoints.setTextColor(mContext.getResources().getColor(R.color.greem));
        holder.tvExpiryDate.setVisibility(View.VISIBLE);


        // Mode "2" overrides the colour to red and hides the expiry date.
        if (getItem(position).getRewardMode().equals("2")) {
            holder.tvRewardPoints.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvExpiryDate.setVisibility(View.GONE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list throws here.
        return mRewardHistoryList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvRewardPoints;
        TextView tvTitle;
        TextView tvDate;
        TextView tvExpiryDate;


        ViewHolder(View v) {
            super(v);

            tvRewardPoints = v.findViewById(R.id.tvRewardPoints);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDate = v.findViewById(R.id.tvDate);
            tvExpiryDate = v.findViewById(R.id.tvExpiryDate);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

    }

    // convenience method for getting data at a position
    RewardHistory.RewardList getItem(int id) {
        return mRewardHistoryList.get(id);
    }

    void setClickListener(RewardHistoryReyclerAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
