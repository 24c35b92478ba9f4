/*
 * Binds three radio buttons and one button from a layout into an AppSettings object's fields, and
 * unbind nulls them. Unbind drops the target first, so calling it twice throws
 * IllegalStateException.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class AppSettings_ViewBinding implements Unbinder {
  private AppSettings target;

  public AppSettings_ViewBinding(AppSettings target, View source) {
    this.target = target;

    target.rdDevelopmentServer = Utils.findRequiredViewAsType(source, R.id.rdDevelopmentServer, "field 'rdDevelopmentServer'", RadioButton.class);
    target.rdStagingServer = Utils.findRequiredViewAsType(source, R.id.rdStagingServer, "field 'rdStagingServer'", RadioButton.class);
    target.rdProductionServer = Utils.findRequiredViewAsType(source, R.id.rdProductionServer, "field 'rdProductionServer'", RadioButton.class);
    // The field named tvApiLog is bound as a Button, so the layout view with this id must be a
    // Button.
    target.tvApiLog = Utils.findRequiredViewAsType(source, R.id.tvApiLog, "field 'tvApiLog'", Button.class);
  }

  @Override
  public void unbind() {
    AppSettings target = this.target;
    // Guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdDevelopmentServer = null;
    target.rdStagingServer = null;
    target.rdProductionServer = null;
    target.tvApiLog = null;
  }
}
