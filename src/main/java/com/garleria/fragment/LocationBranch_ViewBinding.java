/*
 * Binds the LocationBranch screen's list view and its text view from the layout, and nulls both on
 * unbind. unbind may be called only once, because the target reference is cleared first.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class LocationBranch_ViewBinding implements Unbinder {
  private LocationBranch target;

  public LocationBranch_ViewBinding(LocationBranch target, View source) {
    this.target = target;

    target.lvBranches = Utils.findRequiredViewAsType(source, R.id.lvBranches, "field 'lvBranches'", ListView.class);
    target.tvNoBranchess = Utils.findRequiredViewAsType(source, R.id.tvNoBranchess, "field 'tvNoBranchess'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationBranch target = this.target;
    // Thrown when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBranches = null;
    target.tvNoBranchess = null;
  }
}
