/*
 * Feeds a ListView-style list of orders, filling each row with the order number, status, amount
 * and date next to fixed labels from Constants. The first time a row is built, getView inflates
 * it, caches its child views in a ViewHolder and stores that holder as the view's tag. When a row
 * is reused, getView takes the holder back from the tag and rewrites only the per-order values.
 * Each row's Details button puts the order's key under "order_key" in a Bundle and passes it, with
 * the activity, to MyActivity's OrderDetails.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleria.R;
import com.garleria.model.OrdersList;
import com.garleria.util.Constants;
import com.garleria.util.MyActivity;

import java.util.List;

public class OrdersAdapter extends BaseAdapter {
    List<OrdersList> mOrdersList;
    Activity mContext;
    Typeface mTypeface;
    private static LayoutInflater inflater = null;
    private int lastPosition = -1;

    public OrdersAdapter(Activity context, List<OrdersList> ordersLists) {
        this.mContext = context;
        this.mOrdersList = ordersLists;
    }


    @Override
    public int getCount() {
        return  mOrdersList.size();
    }

    @Override
    public OrdersList getItem(int i) {
        return mOrdersList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an id stays tied to an order only while the
        // list order is unchanged.
        return i;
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        inflater = ( LayoutInflater )mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vi = convertView;
        ViewHolder holder  = new ViewHolder();
        // A new row needs its child views looked up and its label texts set once; the labels are
        // constants, so a reused row keeps them and can skip this branch.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.adapter_orderlist, null);
            holder.tvOrders = vi.findViewById(R.id.tvOrders);
            holder.tvOrderId = vi.findViewById(R.id.tvOrderId);
            holder.tvStatus = vi.findViewById(R.id.tvStatus);
            holder.tvStatusValue = vi.findViewById(R.id.tvStatusValue);
            holder.tvAmount = vi.findViewById(R.id.tvAmount);
            holder.tvAmountValue = vi.findViewById(R.id.tvAmountValue);
            holder.tvOrderDate = vi.findViewById(R.id.tvOrderDate);
            holder.tvOrderDateValue = vi.findViewById(R.id.tvOrderDateValue);

            holder.btnDetails = vi.findViewById(R.id.btnDetails);


            holder.tvOrders.setText(Constants.Order);
            holder.btnDetails.setText(Constants.Details);
            holder.tvStatus.setText(Constants.Status);
            holder.tvAmount.setText(Constants.Amount);
            holder.tvOrderDate.setText(Constants.OrderDate);

            // The else branch relies on this tag to avoid repeating the findViewById lookups when
            // a row is reused.
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        // These four values and the listener below are set on every call, because a reused row
        // still shows the order it was last bound to.
        holder.tvOrderId.setText(getItem(i).getOrderNumber());
        holder.tvStatusValue.setText(getItem(i).getStatus());
        holder.tvAmountValue.setText(getItem(i).getOrderAmount());
        holder.tvOrderDateValue.setText(getItem(i).getOrderDate());
        // The listener is replaced on each call and captures the current i, so for i = 3 a click
        // sends the order key of getItem(3).
        holder.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("order_key", getItem(i).getOrderKey());
                MyActivity.getInstance().OrderDetails(mContext,bundle);
            }
        });

        return vi;
    }



    public class ViewHolder {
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


    }
}
