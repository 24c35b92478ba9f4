/*
 * Binds four views from a layout into fields of an Address object and clears them again on unbind.
 * The constructor fills the fields; unbind nulls them and drops the target, so a second unbind
 * throws.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class Address_ViewBinding implements Unbinder {
  private Address target;

  public Address_ViewBinding(Address target, View source) {
    this.target = target;

    // Each lookup needs the id present in source and of the given type; the string names the field
    // in any error.
    target.ivNoImage = Utils.findRequiredViewAsType(source, R.id.ivNoImage, "field 'ivNoImage'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lvAddress, "field 'lvAddress'", ListView.class);
  }

  @Override
  public void unbind() {
    Address target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoImage = null;
    target.tvNodata = null;
    target.llNoData = null;
    target.lvAddress = null;
  }
}
