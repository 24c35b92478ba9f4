/*
 * Wires the Login fragment to its inflated layout. The constructor resolves nine views by id into
 * the fragment's fields and fails at once if any is missing or has another type. Taps on
 * tv_useraccount go to Login.onViewClicked through a debouncing listener. Login keeps this
 * Unbinder and calls unbind in onDestroyView, which nulls the fields, detaches the listener and
 * cannot be repeated.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  /**
   * Holds the clicked view separately, because unbind nulls target.tvUseraccount before it removes
   * the listener.
   */
  private View tvUseraccountClickView;

  public Login_ViewBinding(final Login target, View source) {
    this.target = target;

    View view;
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_loginLogo, "field 'ivLoginLogo'", ImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_Login, "field 'tvLogin'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    // One lookup serves both the field and the listener. The message names both uses for the error
    // raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_useraccount, "field 'tvUseraccount' and method 'onViewClicked'");
    target.tvUseraccount = Utils.castView(view, R.id.tv_useraccount, "field 'tvUseraccount'", TextView.class);
    tvUseraccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbAccept = Utils.findRequiredViewAsType(source, R.id.cbAccept, "field 'cbAccept'", CheckBox.class);
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", TextView.class);
    target.llTremsAndCondition = Utils.findRequiredViewAsType(source, R.id.llTremsAndCondition, "field 'llTremsAndCondition'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.tvLogin = null;
    target.tvCountryCode = null;
    target.edtUsername = null;
    target.tvUseraccount = null;
    target.cbAccept = null;
    target.tvTermsCondition = null;
    target.llTremsAndCondition = null;
    target.llParent = null;

    // Detaching the listener drops its reference to the fragment, so a view that outlives the
    // fragment does not keep it reachable.
    tvUseraccountClickView.setOnClickListener(null);
    tvUseraccountClickView = null;
  }
}
