/*
 * Connects a CustomerService instance to its inflated views. The constructor finds each required
 * view by id, casts it and stores it in the target's fields. It also routes clicks on the login
 * button to target.onViewClicked(). unbind() clears those fields and the click listener, and may
 * run only once per binding.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

/**
 * Written by hand in the form of the generated bindings: btn_login (field btnGo) calls
 * onViewClicked().
 */
public class CustomerService_ViewBinding implements Unbinder {
  private CustomerService target;

  private View btnGoClickView;

  public CustomerService_ViewBinding(final CustomerService target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, Utils throws with this description in its message. That is
    // why the description names both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_login, "field 'btnGo'", Button.class);
    // The view is kept here so unbind can remove the listener after the target's field has already
    // been cleared.
    btnGoClickView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked isn't called twice
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.btnPastQueries = Utils.findRequiredViewAsType(source, R.id.btnPastQueries, "field 'btnPastQueries'", Button.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", EditText.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerService target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGo = null;
    target.btnPastQueries = null;
    target.edtName = null;
    target.edtMobileNumber = null;
    target.edtEmail = null;
    target.edtSubject = null;
    target.edtMessage = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    btnGoClickView.setOnClickListener(null);
    btnGoClickView = null;
  }
}
