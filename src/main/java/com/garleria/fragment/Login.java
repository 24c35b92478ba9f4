/*
 * Shows the mobile-number step of sign-in. After ButterKnife binds the layout, initViews sets the
 * labels and builds a terms line with two tappable links. A tap on tv_useraccount sends the number
 * to the OTP endpoint, and the answer arrives asynchronously. On status 200 the returned OTP,
 * existence flag and number go to MyActivity.SendOTP; otherwise the server message is shown in a
 * snackbar. The from argument, read in onCreate, decides whether the toolbar's add item stays
 * visible, and view fields are valid only between onCreateView and onDestroyView.
 */
package com.garleria.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garleria.R;
import com.garleria.api.SendOTPApi;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.ConstantsInternal;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;

import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends Fragment {
    /**
     * Same key that onCreate reads, so the first newInstance argument becomes from.
     */
    private static final String ARG_PARAM1 = "from";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_loginLogo)
    ImageView ivLoginLogo;
    @BindView(R.id.tv_Login)
    TextView tvLogin;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.tv_useraccount)
    TextView tvUseraccount;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.cbAccept)
    CheckBox cbAccept;
    @BindView(R.id.tvTermsCondition)
    TextView tvTermsCondition;
    @BindView(R.id.llTremsAndCondition)
    LinearLayout llTremsAndCondition;
    Unbinder unbinder;
    ConstantsInternal.RegistrationType registrationType=ConstantsInternal.RegistrationType.Normal;

    /**
     * Defaults to empty so the trim and compare in onCreateView work when no argument was given.
     */
    private String from="";

    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Login.
     */
    public static Login newInstance(String param1, String param2) {
        Login fragment = new Login();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getString("from")!=null) {
                from = getArguments().getString("from");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Reaches into the host activity's layout, so the activity must have a toolbar containing
        // tlbar_add or this throws.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Only a from of loginact, ignoring case and surrounding spaces, keeps the add item
        // visible; any other value, including the empty default, hides it.
        if (!from.trim().equalsIgnoreCase("loginact")) {
            toolbar.findViewById(R.id.tlbar_add).setVisibility(View.GONE);
        }

        initViews();
        return view;
    }

    private void LoadTermsCondition() {
        // The two link phrases are wrapped in font tags before the HTML is parsed, so they appear
        // coloured in the shown text.
        Spanned spanned = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.TermsConditionAndPrivacyPolicy,
                "<font color=\"#D80606\">"+ Constants.TermsAndCondition + "</font>",
                "<font color=\"#D80606\">"+ Constants.PrivacyPolicy + "</font>"));

        SpannableString spannableString = new SpannableString(spanned);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Opens the content screen with type 2 for the terms link; the privacy link below
                // uses type 1.
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                MyActivity.getInstance().CMSActivity(getActivity(), bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

        };
        // Offsets are looked up in the same template formatted without the font tags. This relies
        // on both parsings yielding the same characters. For example, if the plain text were
        // "Accept Terms and Privacy" and TermsAndCondition were "Terms", strIndex is 7 and
        // endIndex 12. Only the first occurrence is found, and the phrase must be present, because
        // -1 would give setSpan an invalid range.
        int strIndex = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.TermsConditionAndPrivacyPolicy,
                Constants.TermsAndCondition, Constants.PrivacyPolicy)).toString().indexOf(Constants.TermsAndCondition);
        int endIndex = strIndex + Constants.TermsAndCondition.length();
        spannableString.setSpan(clickableSpan, strIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan PrivacyLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                MyActivity.getInstance().CMSActivity(getActivity(), bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

        };

        int indexOfPP = CommonFunctions.getInstance().fromHtml(MessageFormat.format(Constants.TermsConditionAndPrivacyPolicy, Constants.TermsAndCondition,
                Constants.PrivacyPolicy)).toString().indexOf(Constants.PrivacyPolicy);
        int endindexOfPP = indexOfPP + Constants.PrivacyPolicy.length();
        spannableString.setSpan(PrivacyLink, indexOfPP, endindexOfPP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTermsCondition.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans. The
        // transparent highlight keeps a tapped phrase from flashing a background colour.
        tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsCondition.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Forwards to the host only when onAttach found that it implements the listener; otherwise the
     * call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every bound view and the click listener, so views must not be touched after
        // this, and a second unbind would throw.
        unbinder.unbind();
    }

    private void initViews() {
        edtUsername.setHint(Constants.MobileNumber);
        tvUseraccount.setText(Constants.Next);
        tvLogin.setText(Constants.PleaseEnterYourMobileNumber);
        LoadTermsCondition();

    }

    /**
     * Taps arrive through the listener installed in Login_ViewBinding, which calls this with the
     * clicked view.
     */
    @OnClick({R.id.tv_useraccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_useraccount:
                callLoginApi();

                break;

        }
    }

    /**
     * We are calling login api
     */
    private void callLoginApi() {

        // Only a completely empty field is rejected; a value made of spaces is sent as typed.
        if (edtUsername.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getActivity(), Constants.UsernameHint);


        } else {
            // The progress dialog is shown once here, and every callback path below dismisses it.
            CustomProgressDialog.getInstance().show(getActivity());
            SendOTPApi sendOTPApi = ApiConfiguration.getInstance().getApiBuilder().create(SendOTPApi.class);


            // Sends the untrimmed text of the field, with a fixed second argument of 1.
            Call<SendOTPApi.ResponseIsExists> call = sendOTPApi.Login(edtUsername.getText().toString(), "1");
            // enqueue returns at once, and Retrofit runs the callbacks later on Android's main
            // thread. They can therefore touch views, which is why each first checks that the
            // fragment still has its view.
            call.enqueue(new Callback<SendOTPApi.ResponseIsExists>() {

                @Override
                public void onResponse(Call<SendOTPApi.ResponseIsExists> call, Response<SendOTPApi.ResponseIsExists> response) {
                    // The screen was left (or turned) before the answer came: it has no activity.
                    if (getView() == null) {
                        CustomProgressDialog.getInstance().dismiss();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // HTTP success is not enough: the body's own status must also be 200 for
                        // the flow to continue to OTP entry.
                        if (response.body().getStatus() == 200) {
                            CustomProgressDialog.getInstance().dismiss();
                            Bundle bundle = new Bundle();
                            // The three values travel to the next screen under these keys, so the
                            // receiving side must read them by the same names.
                            bundle.putString("otp", response.body().getData().getOtp());
                            bundle.putString("exist", response.body().getData().getIsExist());
                            bundle.putString("mobile_number", response.body().getData().getMobileNumber());

                            MyActivity.getInstance().SendOTP(getActivity(), bundle);

                        } else {
                            CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.body().getMessage());
                            CustomProgressDialog.getInstance().dismiss();
                        }

                    } else {
                        // A non-2xx reply shows the HTTP reason phrase from the response.
                        CommonFunctions.getInstance().ShowSnackBar(getActivity(), response.message());
                        CustomProgressDialog.getInstance().dismiss();
                    }
                }

                @Override
                public void onFailure(Call<SendOTPApi.ResponseIsExists> call, Throwable t) {
                    // Dismissed before the view check so the dialog closes even when the screen is
                    // gone.
                    CustomProgressDialog.getInstance().dismiss();
                    if (getView() == null) {
                        return;
                    }
                    // Shows the exception's toString, which is its class name and message.
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), t.toString());
                }


            });
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
