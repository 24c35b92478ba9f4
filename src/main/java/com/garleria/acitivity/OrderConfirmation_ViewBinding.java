/*
 * Connects OrderConfirmation's toolbar, status, reference and note views and its home button to
 * ids in its layout. Clicks on the home button are routed to onViewClicked. The back icon is only
 * looked up and gets no listener here. unbind releases every reference once and throws if called a
 * second time.
 */
package com.garleria.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

public class OrderConfirmation_ViewBinding implements Unbinder {
  private OrderConfirmation target;

  /**
   * Only the home button is kept, because it is the one view given a listener that unbind must
   * remove.
   */
  private View btnHomeView;

  @UiThread
  public OrderConfirmation_ViewBinding(OrderConfirmation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmation_ViewBinding(final OrderConfirmation target, View source) {
    this.target = target;

    View view;
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSuccessMessage = Utils.findRequiredViewAsType(source, R.id.tvSuccessMessage, "field 'tvSuccessMessage'", TextView.class);
    target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.ivStatusImage, "field 'ivStatusImage'", ImageView.class);
    target.tvReferenceNumber = Utils.findRequiredViewAsType(source, R.id.tvReferenceNumber, "field 'tvReferenceNumber'", TextView.class);
    target.tvConfirmationNote = Utils.findRequiredViewAsType(source, R.id.tvConfirmationNote, "field 'tvConfirmationNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", Button.class);
    btnHomeView = view;
    // Debounced so that quick repeated taps on the home button are limited before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarBack = Utils.findRequiredViewAsType(source, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target marks the binding as used. The early throw stops a second call from reaching
    // btnHomeView after it has already been set to null.
    OrderConfirmation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarText = null;
    target.toolbar = null;
    target.tvSuccessMessage = null;
    target.ivStatusImage = null;
    target.tvReferenceNumber = null;
    target.tvConfirmationNote = null;
    target.btnHome = null;
    target.tlbarBack = null;

    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
