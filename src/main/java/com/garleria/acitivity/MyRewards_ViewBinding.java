/*
 * Binds MyRewards' views for ButterKnife.bind. The constructor looks up each id in the source
 * view, or in the decor view when only the activity is given, and fills the matching fields. It
 * also attaches a debouncing listener to tlbar_back that forwards to onViewClicked. unbind() may
 * be called once and undoes both the fields and the listener.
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

public class MyRewards_ViewBinding implements Unbinder {
  private MyRewards target;

  /**
   * Keeps the back view for unbind(), which nulls target.tlbarBack before it detaches the
   * listener.
   */
  private View tlbarBackView;

  public MyRewards_ViewBinding(MyRewards target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRewards_ViewBinding(final MyRewards target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // The debouncing listener ignores repeated taps in quick succession, so onViewClicked runs
    // once per burst.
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
    target.lvCartItems = Utils.findRequiredViewAsType(source, R.id.lvCartItems, "field 'lvCartItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyRewards target = this.target;
    // A repeated unbind() fails here because target was already cleared.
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

    // Detaching the listener releases the activity, which the anonymous listener captured as
    // target.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
  }
}
