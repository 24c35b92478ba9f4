/*
 * Connects an AddAddress screen to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the matching field of the target. It also wires the back icon
 * and the save button so that a click on either goes to target.onViewClicked. unbind undoes all of
 * this by clearing every field and detaching both listeners, and it may run only once per binding.
 */
package com.garleria.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

public class AddAddress_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null, and unbind uses that null to detect a second call.
   */
  private AddAddress target;

  /**
   * Kept so unbind can remove the back icon's listener after the target's own field has been
   * cleared.
   */
  private View view7f0902da;

  private View view7f090086;

  public AddAddress_ViewBinding(AddAddress target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddress_ViewBinding(final AddAddress target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view is both cast into the field and given
    // a listener. A missing id fails with this text naming the field.
    view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    view7f0902da = view;
    // The clicked view is passed through, so target.onViewClicked must branch on its id to tell
    // the back icon from the save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup throws if the id is absent or the view is not of the given class.
    target.tlbarSave = Utils.findRequiredViewAsType(source, R.id.tlbar_save, "field 'tlbarSave'", ImageView.class);
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbar_text, "field 'tlbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtAddressLine1 = Utils.findRequiredViewAsType(source, R.id.edtAddressLine1, "field 'edtAddressLine1'", EditText.class);
    target.edtAddressLine2 = Utils.findRequiredViewAsType(source, R.id.edtAddressLine2, "field 'edtAddressLine2'", EditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edtArea, "field 'edtArea'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
    target.edtCountry = Utils.findRequiredViewAsType(source, R.id.edtCountry, "field 'edtCountry'", EditText.class);
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.edtZipCode, "field 'edtZipCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSaveAddress, "field 'btnSaveAddress' and method 'onViewClicked'");
    target.btnSaveAddress = Utils.castView(view, R.id.btnSaveAddress, "field 'btnSaveAddress'", Button.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlbarCart = Utils.findRequiredViewAsType(source, R.id.tlbar_cart, "field 'tlbarCart'", ImageView.class);
    target.edtAddressContactName = Utils.findRequiredViewAsType(source, R.id.edtAddressContactName, "field 'edtAddressContactName'", EditText.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.edtBuildingName = Utils.findRequiredViewAsType(source, R.id.edtBuildingName, "field 'edtBuildingName'", EditText.class);
    target.edtFlatNo = Utils.findRequiredViewAsType(source, R.id.edtFlatNo, "field 'edtFlatNo'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAddress target = this.target;
    // Once target is null, a repeat call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlbarBack = null;
    target.tlbarSave = null;
    target.tlbarText = null;
    target.toolbar = null;
    target.edtAddressLine1 = null;
    target.edtAddressLine2 = null;
    target.edtArea = null;
    target.edtCity = null;
    target.edtCountry = null;
    target.edtZipCode = null;
    target.btnSaveAddress = null;
    target.tlbarCart = null;
    target.edtAddressContactName = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.edtBuildingName = null;
    target.edtFlatNo = null;

    // Listeners are removed through the stored views, since the target fields were nulled just
    // above.
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
