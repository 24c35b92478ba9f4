/*
 * Collects a new user's first name, last name and email and checks them. It then sends them to the
 * register endpoint together with the mobile number, exist flag and OTP received in the intent.
 * The register button drives the flow: validate runs first, and callRegisterApi runs only when
 * every check passes. On a 200 envelope the returned profile and access token go into the
 * SessionManager user. The app moves to Home only when that save reports success through its
 * listener.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garleria.R;
import com.garleria.api.RegistraionUserApi;
import com.garleria.callback.CommonCallback;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new user's names and email, sent with the verified OTP (bundle otp, exist, mobile_number).
 */
public class RegisterAct extends AppCompatActivity {
    /**
     * Bound in onCreate and read later by validate and callRegisterApi, so neither may run before
     * onCreate.
     */
    EditText edtFirstName, edtLastName, edtEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tlbar_text)).setText(Constants.Register);
        findViewById(R.id.tlbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        edtFirstName = findViewById(R.id.edtFirstName);
        edtLastName = findViewById(R.id.edtLastName);
        edtEmail = findViewById(R.id.edtEmail);
        // The hints use the same Constants strings that validate passes to EmptyField and
        // ValidField, so each message names the field as the user sees it.
        edtFirstName.setHint(Constants.FirstName);
        edtLastName.setHint(Constants.LastName);
        edtEmail.setHint(Constants.Email);
        Button btnRegister = findViewById(R.id.btnRegister);
        btnRegister.setText(Constants.Register);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validate();
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first problem, so only one message shows at
     * a time: first name, last name, empty email, then email format. For example, an empty last
     * name and a malformed email together show only the last-name message. Values are not trimmed,
     * so a field holding only spaces passes the empty checks.
     */
    private void validate() {
        if (edtFirstName.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.FirstName);
        } else if (edtLastName.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.LastName);
        } else if (edtEmail.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(this, Constants.Email);
        } else if (!CommonFunctions.getInstance().isValidEmail(edtEmail.getText().toString())) {
            CommonFunctions.getInstance().ValidField(this, Constants.Email);
        } else {
            callRegisterApi();
        }
    }

    private void callRegisterApi() {
        CustomProgressDialog.getInstance().show(this);
        // The mobile number, exist flag and OTP come from the intent extras, and getStringExtra
        // gives null for any extra that is absent. The device token comes from the session and the
        // device type from ConstantsInternal.DeviceTypeId.
        ApiConfiguration.getInstance2().getApiBuilder().create(RegistraionUserApi.class).Register(getIntent().getStringExtra("mobile_number"),
                getIntent().getStringExtra("exist"), getIntent().getStringExtra("otp"), edtFirstName.getText().toString(),
                edtLastName.getText().toString(), edtEmail.getText().toString(), SessionManager.User.getInstance().getDeviceToken(),
                ConstantsInternal.DeviceTypeId).enqueue(new Callback<RegistraionUserApi.ResponseRegistraionUser>() {
            @Override
            public void onResponse(Call<RegistraionUserApi.ResponseRegistraionUser> call, Response<RegistraionUserApi.ResponseRegistraionUser> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        RegistraionUserApi.Data data = response.body().getData();
                        // The whole profile returned by the server is handed to setDetails.
                        // Navigation waits on the listener, and Home opens only from its
                        // onSuccess.
                        SessionManager.User.getInstance().setDetails(data.getUserKey(), data.getFirstName(), data.getLastName(),
                                data.getUsername(), "", data.getMobileNumber(), data.getEmail(), data.getProfileImage(),
                                data.getAccessToken(), data.getReferral_code(), new CommonCallback.Listener() {
                                    @Override
                                    public void onSuccess() {
                                        MyActivity.getInstance().Home(RegisterAct.this);
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                    } else {
                        // A non-200 envelope shows the server's own message.
                        CommonFunctions.getInstance().ShowSnackBar(RegisterAct.this, response.body().getMessage());
                    }
                } else {
                    // An HTTP-level error shows the response's reason phrase.
                    CommonFunctions.getInstance().ShowSnackBar(RegisterAct.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<RegistraionUserApi.ResponseRegistraionUser> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(RegisterAct.this, t.toString());
            }
        });
    }
}
