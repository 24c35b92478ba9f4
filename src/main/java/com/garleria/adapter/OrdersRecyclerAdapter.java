/*
 * Shows orders in a RecyclerView, each row pairing fixed labels from Constants with the order's
 * number, status, amount and date. onCreateViewHolder inflates a row, and the ViewHolder looks up
 * its child views once. onBindViewHolder then fills in the labels and values from
 * getItem(position) and wires the Details button. Clicking Details puts the order's key under
 * "order_key" in a Bundle and passes it, with the activity, to MyActivity's OrderDetails.
 * notifyDataSet swaps in a new list and has the view rebind every visible row.
 */
package com.garleria.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garleria.R;
import com.garleria.model.OrdersList;
import com.garleria.util.Constants;
import com.garleria.util.MyActivity;

import java.util.List;

public class OrdersRecyclerAdapter extends RecyclerView.Adapter<OrdersRecyclerAdapter.ViewHolder> {

    /**
     * getItemCount and getItem read this field directly, and notifyDataSet replaces it with a new
     * list.
     */
    private List<OrdersList> mOrdersList;
    Activity mContext;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public OrdersRecyclerAdapter(Activity context, List<OrdersList> mOrdersList) {
        this.mInflater = LayoutInflater.from(context);
        this.mOrdersList = mOrdersList;
        this.mContext = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    public OrdersRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.adapter_orderlist, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each cell
    @Override
    public void onBindViewHolder(OrdersRecyclerAdapter.ViewHolder holder, final int position) {
        // The constant labels are written again on each bind, so every row shows them no matter
        // which entry it held before.
        holder.tvOrders.setText(Constants.Order);
        holder.btnDetails.setText(Constants.Details);
        holder.tvStatus.setText(Constants.Status);
        holder.tvAmount.setText(Constants.Amount);
        holder.tvOrderDate.setText(Constants.OrderDate);

        holder.tvOrderId.setText(getItem(position).getOrderNumber());
        holder.tvStatusValue.setText(getItem(position).getStatus());
        holder.tvAmountValue.setText(getItem(position).getOrderAmount());
        holder.tvOrderDateValue.setText(getItem(position).getOrderDate());

        // A new listener is set on each bind and captures this bind's position, so the row bound
        // at position 2 sends entry 2's order key; after notifyDataSet every visible row is
        // rebound, which brings each captured position in line with the new list.
        holder.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("order_key", getItem(position).getOrderKey());
                MyActivity.getInstance().OrderDetails(mContext,bundle);
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mOrdersList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView tvOrders;
        TextView tvOrderId;
        TextView tvStatus;
        TextView tvAmount;
        TextView tvOrderDate;

        TextView tvStatusValue;
        TextView tvAmountValue;
        TextView tvOrderDateValue;

        Button btnDetails;
        LinearLayout llStatus;

        ViewHolder(View v) {
            super(v);

            tvOrders = v.findViewById(R.id.tvOrders);
            tvOrderId = v.findViewById(R.id.tvOrderId);
            tvStatus = v.findViewById(R.id.tvStatus);
            tvStatusValue = v.findViewById(R.id.tvStatusValue);
            tvAmount = v.findViewById(R.id.tvAmount);
            tvAmountValue = v.findViewById(R.id.tvAmountValue);
            tvOrderDate = v.findViewById(R.id.tvOrderDate);
            tvOrderDateValue = v.findViewById(R.id.tvOrderDateValue);

            btnDetails = v.findViewById(R.id.btnDetails);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

    }

    // convenience method for getting data at a position
    OrdersList getItem(int id) {
        // Throws IndexOutOfBoundsException for any position outside 0 to size minus one.
        return mOrdersList.get(id);
    }


    // replaces the data and refreshes the list
    public void notifyDataSet(List<OrdersList> mOrdersList) {
        // The reference must be replaced before notifyDataSetChanged is called, so that
        // RecyclerView asks getItemCount again and rebinds each visible row from the new list, not
        // the old one.
        this.mOrdersList = mOrdersList;
        notifyDataSetChanged();
    }



    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
