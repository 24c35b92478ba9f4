/*
 * Binds five views from a layout into a Coupon object's fields: a GridView, two TextViews, an
 * ImageView and a LinearLayout. Unbind nulls all five and clears the target, so it may run only
 * once per binding.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class Coupon_ViewBinding implements Unbinder {
  private Coupon target;

  public Coupon_ViewBinding(Coupon target, View source) {
    this.target = target;

    // Any missing id or mismatched view type fails construction, leaving the binding unusable.
    target.gvCoupons = Utils.findRequiredViewAsType(source, R.id.gvCoupons, "field 'gvCoupons'", GridView.class);
    target.tvLoginCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvLoginCouponMessage, "field 'tvLoginCouponMessage'", TextView.class);
    target.ivNoImage = Utils.findRequiredViewAsType(source, R.id.ivNoImage, "field 'ivNoImage'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Coupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the Coupon object outlive its views without holding them.
    target.gvCoupons = null;
    target.tvLoginCouponMessage = null;
    target.ivNoImage = null;
    target.tvNodata = null;
    target.llNoData = null;
  }
}
