/*
 * Hosts the sign-in fragment in the shared container layout, under a toolbar titled
 * Constants.Login whose back icon closes the screen.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garleria.R;
import com.garleria.fragment.Login;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;

/**
 * Hosts the sign-in form under the shared toolbar.
 */
public class LoginAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_activtiy);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tlbar_text)).setText(Constants.Login);
        findViewById(R.id.tlbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only on first creation: after a recreation the fragment manager restores the existing
        // Login fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, Login.newInstance("loginact", "")).commit();
        }
    }
}
