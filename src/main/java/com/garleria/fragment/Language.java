/*
 * Shows the current language and lets the user switch between English and Arabic with a toggle
 * whose checked state means Arabic. Submit stores "ar" or "en" in the session and sends the
 * activity to Home, which then runs under the new setting. The unbinder returned by
 * ButterKnife.bind is kept so onDestroyView can release the bindings made for this view.
 */
package com.garleria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garleria.R;
import com.garleria.util.Constants;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;

/**
 * Shows the language in use; the toggle picks English or Arabic, submit keeps it and restarts at
 * Home in it. Fields are set by Language_ViewBinding.
 */
public class Language extends Fragment {
    ImageView ivLoginLogo;
    Button btnSubmit;
    TextView tvLanguage, tvSelectedLanguage;
    LinearLayout tvLanguageBox;
    ToggleButton tlbarLangswitchToggle;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvLanguage.setText(Constants.Language);
        // The label and the toggle both start from SessionManager.isArabic(), so they agree when
        // the screen opens.
        tvSelectedLanguage.setText(SessionManager.isArabic() ? Constants.Arabic : Constants.English);
        tlbarLangswitchToggle.setTextOn(Constants.Arabic);
        tlbarLangswitchToggle.setTextOff(Constants.English);
        tlbarLangswitchToggle.setChecked(SessionManager.isArabic());
        btnSubmit.setText(Constants.Submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the toggle's state at the moment of the tap counts. Flipping the toggle
                // without pressing Submit stores nothing.
                SessionManager.setLanguage(tlbarLangswitchToggle.isChecked() ? "ar" : "en");
                MyActivity.getInstance().Home(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Each new view gets its own unbinder, so this
        // runs once per view.
        unbinder.unbind();
    }
}
