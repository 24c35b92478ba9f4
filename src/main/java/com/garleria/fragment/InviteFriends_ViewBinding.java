/*
 * Connects an InviteFriends screen to its inflated layout. The constructor looks up five views by
 * id and stores them in the target's fields. It also sends taps on tv Invite to
 * target.onViewClicked through a debouncing listener. unbind reverses this and may run only once.
 */
package com.garleria.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleria.R;

public class InviteFriends_ViewBinding implements Unbinder {
  private InviteFriends target;

  /**
   * Kept so unbind can still remove the click listener after the target's tvInvite field has been
   * nulled.
   */
  private View tvInviteClickView;

  public InviteFriends_ViewBinding(final InviteFriends target, View source) {
    this.target = target;

    View view;
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_loginLogo, "field 'ivLoginLogo'", ImageView.class);
    target.tvInviteFriends = Utils.findRequiredViewAsType(source, R.id.tvInviteFriends, "field 'tvInviteFriends'", TextView.class);
    target.tvReferralCode = Utils.findRequiredViewAsType(source, R.id.tvReferralCode, "field 'tvReferralCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    tvInviteClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriends target = this.target;
    // A second call finds target null and fails here, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.tvInviteFriends = null;
    target.tvReferralCode = null;
    target.tvInvite = null;
    target.llParent = null;

    tvInviteClickView.setOnClickListener(null);
    tvInviteClickView = null;
  }
}
