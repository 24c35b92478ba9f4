/*
 * Binds one GridView from a layout into the lvItems field of a CategoryItem object, and unbind
 * clears it.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class CategoryItem_ViewBinding implements Unbinder {
  private CategoryItem target;

  public CategoryItem_ViewBinding(CategoryItem target, View source) {
    this.target = target;

    target.lvItems = Utils.findRequiredViewAsType(source, R.id.lvAddress, "field 'lvItems'", GridView.class);
  }

  @Override
  public void unbind() {
    CategoryItem target = this.target;
    // Unbind works once; the target reference is cleared before the field so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvItems = null;
  }
}
