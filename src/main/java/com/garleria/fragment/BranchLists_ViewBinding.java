/*
 * Binds a ListView and a TextView from a layout into a BranchLists object's fields; unbind nulls
 * both and clears the target.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class BranchLists_ViewBinding implements Unbinder {
  private BranchLists target;

  public BranchLists_ViewBinding(BranchLists target, View source) {
    this.target = target;

    target.lvBranches = Utils.findRequiredViewAsType(source, R.id.lvBranches, "field 'lvBranches'", ListView.class);
    target.tvNoBranchess = Utils.findRequiredViewAsType(source, R.id.tvNoBranchess, "field 'tvNoBranchess'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchLists target = this.target;
    // Target is null only after a previous unbind, so repeating the call fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBranches = null;
    target.tvNoBranchess = null;
  }
}
