/*
 * Fills the Language screen's view fields from its layout and clears them again. The constructor
 * resolves six views by id, and each lookup fails if the id is missing or the view has another
 * type. No click handlers are wired, so unbind only has fields to release.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleria.R;

public class Language_ViewBinding implements Unbinder {
  private Language target;

  public Language_ViewBinding(Language target, View source) {
    this.target = target;

    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_loginLogo, "field 'ivLoginLogo'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_Language, "field 'tvLanguage'", TextView.class);
    target.tvLanguageBox = Utils.findRequiredViewAsType(source, R.id.tvLanguageBox, "field 'tvLanguageBox'", LinearLayout.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", TextView.class);
    target.tlbarLangswitchToggle = Utils.findRequiredViewAsType(source, R.id.tlbar_langswitch_toggle, "field 'tlbarLangswitchToggle'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    Language target = this.target;
    // Clearing this.target before the fields makes unbind one-shot: calling it again throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.btnSubmit = null;
    target.tvLanguage = null;
    target.tvLanguageBox = null;
    target.tvSelectedLanguage = null;
    target.tlbarLangswitchToggle = null;
  }
}
