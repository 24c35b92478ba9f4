/*
 * Shows a list of notification records in a RecyclerView, one row per list entry, with title,
 * message and creation time as text. The RecyclerView calls onCreateViewHolder to inflate a row
 * and look up its three TextViews once, then calls onBindViewHolder to fill them from
 * getItem(position) each time that row is shown. The list given to the constructor is kept as is
 * and read on every bind and count, so its size must match what the view was last told.
 */
package com.garleria.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.api.NotificationsAPI;

import java.util.List;

public class NotificationReyclerAdapter extends RecyclerView.Adapter<NotificationReyclerAdapter.ViewHolder> {

    /**
     * getItemCount and getItem read this list directly, so a null list throws on the first layout
     * pass.
     */
    private List<NotificationsAPI.Datum> mNotificationList;
    Activity mContext;
    private LayoutInflater mInflater;
    private NotificationReyclerAdapter.ItemClickListener mClickListener;

    // data is passed into the constructor
    public NotificationReyclerAdapter(Activity context, List<NotificationsAPI.Datum> mNotificationList) {
        this.mInflater = LayoutInflater.from(context);
        this.mNotificationList = mNotificationList;
        this.mContext = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    public NotificationReyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = mInflater.inflate(R.layout.adapter_notification, parent, false);
        return new NotificationReyclerAdapter.ViewHolder(view);
    }

    // binds the data to the view and textview in each cell
    @Override
    public void onBindViewHolder(NotificationReyclerAdapter.ViewHolder holder, final int position) {

        // All three fields are overwritten on every bind, so a recycled row keeps no text from the
        // entry it showed before.
        holder.tvTitle.setText(getItem(position).getPushNotificationTitle());
        holder.tvMessage.setText(getItem(position).getPushNotificationMessage());
        holder.tvDate.setText(getItem(position).getCreatedAt());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle;
        TextView tvDate;
        TextView tvMessage;


        ViewHolder(View v) {
            super(v);

            tvTitle = v.findViewById(R.id.tvTitle);
            tvDate = v.findViewById(R.id.tvDate);
            tvMessage = v.findViewById(R.id.tvMessage);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

    }

    // convenience method for getting data at a position
    NotificationsAPI.Datum getItem(int id) {
        // Throws IndexOutOfBoundsException for any position outside 0 to size minus one.
        return mNotificationList.get(id);
    }

    void setClickListener(NotificationReyclerAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
