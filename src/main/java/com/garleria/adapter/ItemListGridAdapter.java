/*
 * Fills a grid with one row per Item from a list that is stored by reference, so getCount and
 * getItem read the caller's list as it stands at each call. getView inflates a row or reuses a
 * recycled one, with child views cached in a ViewHolder kept as the row's tag. Every field is then
 * reset and refilled: name, tax text, price, the optional struck-through offer price, and the
 * image. The item key is stored as the name TextView's tag. The row's click listener reads that
 * tag back and passes it under "item_key" in a Bundle to MyActivity's ItemDetails.
 */
package com.garleria.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garleria.R;
import com.garleria.model.Category;
import com.garleria.model.Item;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.MyActivity;

import java.util.HashMap;
import java.util.List;

public class ItemListGridAdapter extends BaseAdapter
{
    Activity mContext;
    List<Item> items;
    private static LayoutInflater inflater=null;
    Typeface mTypeface;
    HashMap<Category, List<Item>> mItem;
    private int lastPosition = -1;

    /**
     * The list is kept, not copied, so later changes to it show up here once the grid redraws.
     */
    public ItemListGridAdapter(Activity context, List<Item> items)
    {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // An empty list gives zero rows; a null list makes this throw NullPointerException.
        return items.size();
    }

    @Override
    public Item getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so it names a slot rather than a particular item.
        return position;
    }


    /**
     * Caches the child views so findViewById runs only when a row is first inflated, not on every
     * bind.
     */
    public class ViewHolder
    {
        ImageView ivItemImage, ivVeg, ivNonVeg;
        TextView tvItemName, tvItemPrice, tvOfferPrice, tvShortDescription, tvTax;
        ProgressBar pbLoader1;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
        inflater = ( LayoutInflater )mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            // With a null root, the layout_* attributes on the XML root are not applied at
            // inflation time.
            convertView = inflater.inflate(R.layout.adapter_itemlistinggrid, null);

            holder.ivItemImage = convertView.findViewById(R.id.ivItemImage);
            holder.ivVeg = convertView.findViewById(R.id.ivVeg);
            holder.ivNonVeg = convertView.findViewById(R.id.ivNonVeg);
            holder.tvItemName = convertView.findViewById(R.id.tvItemName);
            holder.tvShortDescription = convertView.findViewById(R.id.tvShortDescription);
            holder.tvItemPrice = convertView.findViewById(R.id.tvItemPrice);
            holder.tvOfferPrice = convertView.findViewById(R.id.tvOfferPrice);
            holder.tvTax = convertView.findViewById(R.id.tvTax);
            holder.pbLoader1 = convertView.findViewById(R.id.pbLoader1);

            // The tag lets a recycled row take the else branch and skip the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvItemName.setText(getItem(position).getItemName());
        holder.tvTax.setText(Constants.Tax);
        // The click listener reads the key from this tag, so it must be set on every bind.
        holder.tvItemName.setTag(getItem(position).getItemKey());
        holder.tvItemPrice.setText(CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(getItem(position).getItemPrice()));
        // Clearing the strike-through and hiding the offer price first resets a recycled row that
        // last showed an offer; without this, a plain-priced item could appear struck through.
        holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() & ~ Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOfferPrice.setVisibility(View.GONE);

        // Offer pricing applies only when the status is exactly 1; null, 0 or any other value
        // keeps the plain price.
        if(getItem(position).getOfferStatus() != null && getItem(position).getOfferStatus() == 1){
            holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOfferPrice.setVisibility(View.VISIBLE);
            holder.tvOfferPrice.setText(CommonFunctions.DeciamlDigitsAfterDotValue.getWithCurrencyCodeOriginal(getItem(position).getOfferPrice()));
        }

        // The image loader is only called when there is a non-empty image value; otherwise a
        // recycled row's earlier image is cleared back to the placeholder.
        if(getItem(position).getItemImage() != null && !getItem(position).getItemImage().isEmpty() && getItem(position).getItemImage() != "") {
            CommonFunctions.getInstance().LoadImage(mContext, holder.ivItemImage, getItem(position).getItemImage(), holder.pbLoader1, 170);
        } else {
            Glide.with(mContext).clear(holder.ivItemImage);
        }

        // A new listener replaces the old one on each bind, so a recycled row opens the item it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TextView tvForItemId = v.findViewById(R.id.tvItemName);
                Bundle mBundle = new Bundle();
                // A row whose tag was never set sends an empty key instead of throwing.
                mBundle.putString("item_key", tvForItemId.getTag() != null ? tvForItemId.getTag().toString() : "");
                MyActivity.getInstance().ItemDetails(mContext, mBundle);
            }
        });
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With one view type, any recycled row may be reused for any position, which is why
        // getView resets every field it sets.
        return 1;
    }

}
