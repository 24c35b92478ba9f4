/*
 * Runs the one-time-password screen. It reads the OTP, mobile number and exist flag from the
 * launching intent, then starts a 60-second countdown that keeps the resend link disabled. It
 * accepts a 4-digit code either typed into the pin view or delivered by an SMS event. A complete
 * code takes one of two paths: when exist is "1" it calls the registration endpoint and, on status
 * 200, stores the returned user in the session and opens home; otherwise it passes otp, exist and
 * mobile_number in a bundle to the register screen. Resending asks for a new code and restarts the
 * same timer. onDestroy releases the bus subscription, the SMS receiver and the timer that
 * onCreate set up.
 */
package com.garleria.acitivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.garleria.R;
import com.garleria.api.RegistraionUserApi;
import com.garleria.api.SendOTPApi;
import com.garleria.callback.CommonCallback;
import com.garleria.events.EBSMSReceived;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;
import com.garleria.util.autodetectotp.SmsReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPActivity extends AppCompatActivity {
    public static final String TAG = OTPActivity.class.getSimpleName();

    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvVerifyYourMobile)
    TextView tvVerifyYourMobile;
    @BindView(R.id.tvEnterYourOTP)
    TextView tvEnterYourOTP;
    @BindView(R.id.pinView)
    PinView pinView;
    @BindView(R.id.btnVerifyNow)
    TextView btnVerifyNow;
    @BindView(R.id.tvResendOTP)
    TextView tvResendOTP;
    @BindView(R.id.tvTimeRemainings)
    TextView tvTimeRemainings;
    @BindView(R.id.firstBar)
    ProgressBar firstBar;
    /**
     * Counts timer ticks since the last start; onTick turns it into a percentage with tickCount *
     * 100 / 60, so tick 30 gives 3000 / 60 = 50. resendOTP resets it to 0 before restarting the
     * timer.
     */
    int tickCount = 0;
    /**
     * Code from the intent extra "otp"; when it is non-empty it is shown in a toast after the
     * timer first starts and again after each successful resend.
     */
    String otpReceived = "";
    CountDownTimer mCountDownTimer;
    String mobile_number = "";
    /**
     * Flag from the intent extra "exist". The value "1" sends a complete code to the registration
     * call; any other value forwards the code to the register screen.
     */
    String exist = "";
    @BindView(R.id.tlbar_save)
    ImageView tlbarSave;
    @BindView(R.id.tlbar_cart)
    ImageView tlbarCart;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.flCart)
    FrameLayout flCart;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    /**
     * Default bus. It is registered in onCreate so the sticky SMS event reaches onMessageEvent,
     * and it is unregistered in onDestroy.
     */
    EventBus myEventBus = EventBus.getDefault();
    /**
     * Stays null until the SMS retriever start succeeds, because only that success listener
     * creates and registers it; onDestroy checks for null before unregistering it.
     */
    SmsReceiver smsReceiver;

    /**
     * Releases what onCreate acquired: the bus subscription, the running timer and, if one was
     * registered, the SMS receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myEventBus.unregister(this);
        mCountDownTimer.cancel();
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_otp);
        ButterKnife.bind(this);
        // Registers after ButterKnife.bind so that pinView is already bound when a pending sticky
        // event is handed over during registration.
        myEventBus.register(this);
        initView();
        //Auto detect otp

        final Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        // The receiver for the retrieved-SMS broadcast is registered only once the retriever has
        // started. If the start fails, nothing is registered and the code has to be typed.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                final IntentFilter filter = new IntentFilter();
                filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
                smsReceiver = new SmsReceiver();
                OTPActivity.this.registerReceiver(smsReceiver, filter);
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

        // These extras feed the toast, both API calls and the bundle forwarded to the register
        // screen.
        otpReceived = getIntent().getStringExtra("otp");
        mobile_number = getIntent().getStringExtra("mobile_number");
        exist = getIntent().getStringExtra("exist");
        tvResendOTP.setVisibility(View.VISIBLE);
        // The resend link stays visible but cannot be clicked until the timer's onFinish enables
        // it.
        tvResendOTP.setClickable(false);


        // Runs 60000 ms with 1000 ms ticks. The bar fills by tick count, and onFinish sets it to
        // 100 however many ticks actually ran.
        mCountDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
                tickCount = tickCount + 1;
                // Multiplying before dividing matters in integer math: tick 1 gives 100 / 60 = 1,
                // whereas 1 / 60 * 100 would give 0.
                firstBar.setProgress(tickCount * 100 / 60);

            }

            // Enables the resend link and darkens its text; a successful resendOTP greys it and
            // disables it again when the new countdown starts.
            public void onFinish() {
                tickCount = tickCount + 1;
                tvResendOTP.setVisibility(View.VISIBLE);
                tvResendOTP.setClickable(true);
                tvResendOTP.setTextColor(getResources().getColor(R.color.textcolor_black));
                firstBar.setProgress(100);
            }
        };
        mCountDownTimer.start();

        if (!otpReceived.isEmpty()) {
            Toast.makeText(OTPActivity.this, otpReceived, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Sticky subscription on the main thread, so an SMS event posted before this activity
     * registered still arrives. The code is written into pinView and acted on only when the view's
     * text is exactly 4 characters; it then takes the same exist branch as the verify button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBSMSReceived event) {
        if (event.getOTP() != null && !event.getOTP().isEmpty()) {
            pinView.setText(event.getOTP());

            // Reads back the view's text rather than the event value. Text of any other length is
            // left in place for the user to correct and submit.
            if (pinView.getText().toString().length() == 4) {


                if (exist.equals("1")) {
                    CallRegisterApi();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("otp", pinView.getText().toString());
                    bundle.putString("exist", exist);
                    bundle.putString("mobile_number", mobile_number);
                    MyActivity.getInstance().RegisterAct(OTPActivity.this, bundle);
                }
            }
        }
    }

    private void initView() {
        tlbarText.setText(Constants.Verification);
        tvVerifyYourMobile.setText(Constants.AccountVerification);
        tvEnterYourOTP.setText(Constants.KindlyEnterTheOTPRegisteredOnYourMobile);
        btnVerifyNow.setText(Constants.VerifyNow);
        tvResendOTP.setText(Constants.ResendOTP);
    }

    /**
     * One handler serves the back icon, the verify button and the resend link, and it switches on
     * the clicked view's id.
     */
    @OnClick({R.id.tlbar_back, R.id.btnVerifyNow, R.id.tvResendOTP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tlbar_back:
                finish();
                break;
            case R.id.btnVerifyNow:
                // Any text shorter than 4 characters, empty included, shows a snackbar and goes no
                // further.
                if (pinView.getText().toString().isEmpty() || pinView.getText().toString().length() < 4) {
                    CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, Constants.PleaseEnterValidOTP);
                } else {
                    if (exist.equals("1")) {
                        CallRegisterApi();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("otp", pinView.getText().toString());
                        bundle.putString("exist", exist);
                        bundle.putString("mobile_number", mobile_number);
                        MyActivity.getInstance().RegisterAct(OTPActivity.this, bundle);
                    }
                }
                break;
            case R.id.tvResendOTP:
                resendOTP();

                break;
        }
    }

    /**
     * Sends the mobile number, the exist flag, the entered code, three empty strings, the stored
     * device token and the device type id through the getInstance2 client. The progress dialog
     * shown first is dismissed on every response and failure path.
     */
    private void CallRegisterApi() {
        CustomProgressDialog.getInstance().show(this);
        RegistraionUserApi registraionUserApi = ApiConfiguration.getInstance2().getApiBuilder().create(RegistraionUserApi.class);
        Call<RegistraionUserApi.ResponseRegistraionUser> call = registraionUserApi.Register(mobile_number, exist, pinView.getText().toString(), "", "", "", SessionManager.User.getInstance().getDeviceToken(), ConstantsInternal.DeviceTypeId);
        call.enqueue(new Callback<RegistraionUserApi.ResponseRegistraionUser>() {
            @Override
            public void onResponse(Call<RegistraionUserApi.ResponseRegistraionUser> call, Response<RegistraionUserApi.ResponseRegistraionUser> response) {
                CustomProgressDialog.getInstance().dismiss();
                if (response.isSuccessful()) {
                    // Only status 200 in the body counts as a verified registration. HTTP success
                    // with any other status shows the server's message and leaves the user on this
                    // screen.
                    if (response.body().getStatus() == 200) {
                        CustomProgressDialog.getInstance().dismiss();

                        // Saves the returned user fields, with an empty string as the fifth
                        // argument. Home opens only from the listener's onSuccess.
                        SessionManager.User.getInstance().setDetails(response.body().getData().getUserKey(),
                                response.body().getData().getFirstName(),
                                response.body().getData().getLastName(),
                                response.body().getData().getUsername(),
                                "",
                                response.body().getData().getMobileNumber(),
                                response.body().getData().getEmail(),
                                response.body().getData().getProfileImage(),
                                response.body().getData().getAccessToken(),
                                response.body().getData().getReferral_code(),
                                new CommonCallback.Listener() {
                                    @Override
                                    public void onSuccess() {


                                        MyActivity.getInstance().Home(OTPActivity.this);
                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });

                        CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, response.body().getMessage());
                        // finish is called as soon as setDetails returns, whichever listener
                        // method later runs.
                        finish();
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, response.body().getMessage());
                        CustomProgressDialog.getInstance().dismiss();
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<RegistraionUserApi.ResponseRegistraionUser> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, t.toString());
            }
        });
    }

    /**
     * Requests a new code for mobile_number with the fixed value "2" through the getInstance
     * client. Only status 200 resets tickCount, disables and greys the resend link, and restarts
     * the timer. Every other outcome dismisses the dialog and shows a message, leaving resend
     * enabled.
     */
    private void resendOTP() {
        CustomProgressDialog.getInstance().show(OTPActivity.this);
        SendOTPApi sendOTPApi = ApiConfiguration.getInstance().getApiBuilder().create(SendOTPApi.class);
        Call<SendOTPApi.ResponseIsExists> call = sendOTPApi.Login(mobile_number, "2");
        call.enqueue(new Callback<SendOTPApi.ResponseIsExists>() {
            @Override
            public void onResponse(Call<SendOTPApi.ResponseIsExists> call, Response<SendOTPApi.ResponseIsExists> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        CustomProgressDialog.getInstance().dismiss();
                        tickCount = 0;
                        tvResendOTP.setClickable(false);
                        tvResendOTP.setTextColor(getResources().getColor(R.color.grey));
                        // Restarts the same timer with its 60 s / 1 s settings. Because tickCount
                        // is back at 0, the first tick sets the bar to 1 and it fills again from
                        // there.
                        mCountDownTimer.start();

                        if (!otpReceived.isEmpty()) {
                            Toast.makeText(OTPActivity.this, otpReceived, Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, response.body().getMessage());
                        CustomProgressDialog.getInstance().dismiss();
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, response.message());
                    CustomProgressDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFailure(Call<SendOTPApi.ResponseIsExists> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(OTPActivity.this, t.toString());
            }
        });
    }


}
