/*
 * Binds MoreActivtiy's views for ButterKnife.bind. The one-argument constructor searches the
 * window's decor view, and the two-argument one looks up each id in the given view and stores it
 * in the matching activity field. unbind() nulls them all, once.
 */
package com.garleria.acitivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class MoreActivtiy_ViewBinding implements Unbinder {
  private MoreActivtiy target;

  public MoreActivtiy_ViewBinding(MoreActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivtiy_ViewBinding(MoreActivtiy target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view is not of the stated class, so a layout change breaks onCreate at once.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tlbarBack = Utils.findRequiredViewAsType(source, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    target.tlbarAdd = Utils.findRequiredViewAsType(source, R.id.tlbar_add, "field 'tlbarAdd'", ImageView.class);
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.tlbarCart = Utils.findRequiredViewAsType(source, R.id.tlbar_cart, "field 'tlbarCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MoreActivtiy target = this.target;
    // A second unbind() throws because the first cleared target; nulling the fields stops the
    // activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tlbarBack = null;
    target.tlbarAdd = null;
    target.tlbarText = null;
    target.tlbarCart = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.toolbar = null;
  }
}
