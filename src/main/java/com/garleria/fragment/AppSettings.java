/*
 * Shows three radio buttons, one per server. Each is labelled with its name and base URL and is
 * checked when that URL equals the current ApiConfiguration base URL. Tapping a button passes its
 * URL to setBaseUrl. A separate button opens a dialog that lists the entries of
 * ApiConfiguration.apiLog.
 */
package com.garleria.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.Constants;

/**
 * Picks the API server (each one an address on this machine) and shows the calls made so far.
 */
public class AppSettings extends Fragment {
    @BindView(R.id.rdDevelopmentServer)
    RadioButton rdDevelopmentServer;
    @BindView(R.id.rdStagingServer)
    RadioButton rdStagingServer;
    @BindView(R.id.rdProductionServer)
    RadioButton rdProductionServer;
    @BindView(R.id.tvApiLog)
    Button tvApiLog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appsettings, container, false);
        ButterKnife.bind(this, view);
        showServer(rdDevelopmentServer, Constants.DevelopmentServer, getString(R.string.server_development));
        showServer(rdStagingServer, Constants.StagingServer, getString(R.string.server_staging));
        showServer(rdProductionServer, Constants.ProductionServer, getString(R.string.server_production));
        tvApiLog.setText(Constants.ApiLog);
        tvApiLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.join puts each log entry on its own line; an empty log gives an empty
                // message.
                new AlertDialog.Builder(getActivity()).setTitle(Constants.ApiLog)
                        .setMessage(TextUtils.join("\n", ApiConfiguration.apiLog)).show();
            }
        });
        return view;
    }

    /**
     * The checked state is computed once, from getBaseUrl, when the view is built. The click
     * handler changes only the base URL and does not set any button's checked state itself.
     */
    private void showServer(RadioButton button, String name, final String url) {
        button.setText(name + "\n" + url);
        button.setChecked(url.equals(ApiConfiguration.getBaseUrl()));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiConfiguration.setBaseUrl(url);
            }
        });
    }
}
