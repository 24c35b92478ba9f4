/*
 * Binds MyPoints' views for ButterKnife.bind and wires its back arrow. The constructor looks up
 * every id in the source view and casts each into the matching activity field. It also sets a
 * debouncing click listener on tlbar_back that calls onViewClicked. unbind() may run once: it
 * clears the fields and then removes that listener through the separately kept back view.
 */
package com.garleria.acitivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

public class MyPoints_ViewBinding implements Unbinder {
  private MyPoints target;

  /**
   * Held apart from target.tlbarBack because unbind() nulls that field before the listener is
   * removed.
   */
  private View tlbarBackView;

  public MyPoints_ViewBinding(MyPoints target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPoints_ViewBinding(final MyPoints target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split so the plain View can be kept for the listener. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need no listener and use the combined lookup-and-cast call, which throws
    // with the quoted description if the id is absent or the type differs.
    target.tlbarSave = Utils.findRequiredViewAsType(source, R.id.tlbar_save, "field 'tlbarSave'", ImageView.class);
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.tlbarCart = Utils.findRequiredViewAsType(source, R.id.tlbar_cart, "field 'tlbarCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvCartItems = Utils.findRequiredViewAsType(source, R.id.lvCartItems, "field 'lvCartItems'", RecyclerView.class);
    target.tvMyPoints = Utils.findRequiredViewAsType(source, R.id.tvMyPoints, "field 'tvMyPoints'", TextView.class);
    target.tvRewardGallery = Utils.findRequiredViewAsType(source, R.id.tvRewardGallery, "field 'tvRewardGallery'", TextView.class);
    target.tvRedeemed = Utils.findRequiredViewAsType(source, R.id.tvRedeemed, "field 'tvRedeemed'", TextView.class);
    target.tvRedeemedValue = Utils.findRequiredViewAsType(source, R.id.tvRedeemedValue, "field 'tvRedeemedValue'", TextView.class);
    target.tvVisits = Utils.findRequiredViewAsType(source, R.id.tvVisits, "field 'tvVisits'", TextView.class);
    target.tvVisitsValue = Utils.findRequiredViewAsType(source, R.id.tvVisitsValue, "field 'tvVisitsValue'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tvExpired, "field 'tvExpired'", TextView.class);
    target.tvExpiredValue = Utils.findRequiredViewAsType(source, R.id.tvExpiredValue, "field 'tvExpiredValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPoints target = this.target;
    // Guards against a second unbind(), since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarSave = null;
    target.tlbarText = null;
    target.tlbarCart = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.toolbar = null;
    target.lvCartItems = null;
    target.tvMyPoints = null;
    target.tvRewardGallery = null;
    target.tvRedeemed = null;
    target.tvRedeemedValue = null;
    target.tvVisits = null;
    target.tvVisitsValue = null;
    target.tvExpired = null;
    target.tvExpiredValue = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // back view would otherwise keep.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
