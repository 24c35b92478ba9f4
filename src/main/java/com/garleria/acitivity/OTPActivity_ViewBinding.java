/*
 * Connects OTPActivity's annotated fields to the views in its layout. Clicks on the back icon, the
 * verify button and the resend link are routed to the activity's onViewClicked. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time with a message naming the
 * field. unbind clears every field and listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.garleria.acitivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.garleria.R;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * These three view references are kept so that unbind can remove the click listeners set on
   * them.
   */
  private View tlbarBackView;

  private View btnVerifyNowView;

  private View tvResendOTPView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // DebouncingOnClickListener limits rapid repeated taps before handing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVerifyYourMobile = Utils.findRequiredViewAsType(source, R.id.tvVerifyYourMobile, "field 'tvVerifyYourMobile'", TextView.class);
    target.tvEnterYourOTP = Utils.findRequiredViewAsType(source, R.id.tvEnterYourOTP, "field 'tvEnterYourOTP'", TextView.class);
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinView.class);
    view = Utils.findRequiredView(source, R.id.btnVerifyNow, "field 'btnVerifyNow' and method 'onViewClicked'");
    target.btnVerifyNow = Utils.castView(view, R.id.btnVerifyNow, "field 'btnVerifyNow'", TextView.class);
    btnVerifyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResendOTP, "field 'tvResendOTP' and method 'onViewClicked'");
    target.tvResendOTP = Utils.castView(view, R.id.tvResendOTP, "field 'tvResendOTP'", TextView.class);
    tvResendOTPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeRemainings = Utils.findRequiredViewAsType(source, R.id.tvTimeRemainings, "field 'tvTimeRemainings'", TextView.class);
    target.firstBar = Utils.findRequiredViewAsType(source, R.id.firstBar, "field 'firstBar'", ProgressBar.class);
    target.tlbarSave = Utils.findRequiredViewAsType(source, R.id.tlbar_save, "field 'tlbarSave'", ImageView.class);
    target.tlbarCart = Utils.findRequiredViewAsType(source, R.id.tlbar_cart, "field 'tlbarCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  /**
   * Nulls target first so that a repeated call fails the check above. It then clears the
   * activity's view fields and detaches the listeners so these views no longer call into the
   * activity.
   */
  @Override
  public void unbind() {
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.tvVerifyYourMobile = null;
    target.tvEnterYourOTP = null;
    target.pinView = null;
    target.btnVerifyNow = null;
    target.tvResendOTP = null;
    target.tvTimeRemainings = null;
    target.firstBar = null;
    target.tlbarSave = null;
    target.tlbarCart = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.llParent = null;

    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
    btnVerifyNowView.setOnClickListener(null);
    btnVerifyNowView = null;
    tvResendOTPView.setOnClickListener(null);
    tvResendOTPView = null;
  }
}
