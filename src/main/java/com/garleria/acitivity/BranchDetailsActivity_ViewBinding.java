/*
 * Binds BranchDetailsActivity's views into its fields with Butter Knife and routes taps on the
 * back icon to target.onViewClicked. Every lookup is required, so the constructor must run after
 * the activity's content view is set. unbind reverses the binding once, clearing the fields and
 * the one listener installed here.
 */
package com.garleria.acitivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

public class BranchDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private BranchDetailsActivity target;

  /**
   * Kept because it is the only view given a listener here, so unbind can detach it.
   */
  private View tlbarBackView;

  @UiThread
  public BranchDetailsActivity_ViewBinding(BranchDetailsActivity target) {
    // An activity's views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchDetailsActivity_ViewBinding(final BranchDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarSave = Utils.findRequiredViewAsType(source, R.id.tlbar_save, "field 'tlbarSave'", ImageView.class);
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.tlbarCart = Utils.findRequiredViewAsType(source, R.id.tlbar_cart, "field 'tlbarCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.ivItemImage, "field 'ivItemImage'", ImageView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tvBranchName, "field 'tvBranchName'", TextView.class);
    target.tvBranchAddress = Utils.findRequiredViewAsType(source, R.id.tvBranchAddress, "field 'tvBranchAddress'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
  }

  @Override
  public void unbind() {
    BranchDetailsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarSave = null;
    target.tlbarText = null;
    target.tlbarCart = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.toolbar = null;
    target.ivItemImage = null;
    target.pbLoader = null;
    target.tvBranchName = null;
    target.tvBranchAddress = null;
    target.ivCall = null;
    target.ivLocation = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
