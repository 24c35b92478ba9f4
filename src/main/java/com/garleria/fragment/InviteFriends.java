/*
 * Shows the invitation texts and the session user's referral code. A tap on the invite text opens
 * the system share chooser with a plain-text message that ends in that code.
 */
package com.garleria.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garleria.R;
import com.garleria.util.Constants;
import com.garleria.util.SessionManager;

/**
 * Shows the user's referral code and shares an invitation with it.
 */
public class InviteFriends extends Fragment {
    @BindView(R.id.iv_loginLogo)
    ImageView ivLoginLogo;
    @BindView(R.id.tvInviteFriends)
    TextView tvInviteFriends;
    @BindView(R.id.tvReferralCode)
    TextView tvReferralCode;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invitefriends, container, false);
        ButterKnife.bind(this, view);
        tvInviteFriends.setText(Constants.InviteYourFriends);
        // Read from the session each time the view is created, so it shows the user signed in at
        // that moment.
        tvReferralCode.setText(SessionManager.User.getInstance().getReferralCode());
        tvInvite.setText(Constants.Invite);
        return view;
    }

    @OnClick(R.id.tvInvite)
    void onViewClicked(View view) {
        // ACTION_SEND with type text/plain offers the message to any app that accepts shared text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The code is appended straight after the message with no separator, so any spacing must
        // be part of Constants.InviteMessage.
        intent.putExtra(Intent.EXTRA_TEXT, Constants.InviteMessage + SessionManager.User.getInstance().getReferralCode());
        startActivity(Intent.createChooser(intent, Constants.InviteFriends));
    }
}
