/*
 * Presents a contact form and submits it with ContactUsApi. onCreateView binds the views, prefills
 * name, mobile and email from the session user when an access token exists, and sets hints and
 * button text from Constants. The send button checks fields in a fixed order and reports only the
 * first problem; if all pass it shows a progress dialog and enqueues the request. Its callbacks
 * close the dialog, then stop if getView is null, since views are unbound after onDestroyView.
 */
package com.garleria.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garleria.R;
import com.garleria.api.ContactUsApi;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.MyActivity;
import com.garleria.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerService extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.btn_login)
    Button btnGo;
    @BindView(R.id.btnPastQueries)
    Button btnPastQueries;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtMobileNumber)
    EditText edtMobileNumber;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtSubject)
    EditText edtSubject;
    @BindView(R.id.edtMessage)
    EditText edtMessage;
    private String mParam1;
    private String mParam2;

    /**
     * Set only when the host context implements OnFragmentInteractionListener, and cleared on
     * detach; while null, onButtonPressed does nothing.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Created in onCreateView and released in onDestroyView; the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    public CustomerService() {
        // Required empty public constructor
    }

    /**
     * Stores both strings as fragment arguments rather than fields, so onCreate can read them back
     * whenever the fragment is created.
     */
    public static CustomerService newInstance(String param1, String param2) {
        CustomerService fragment = new CustomerService();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customerservice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A non-empty access token counts as signed in, so only then are the contact fields
        // prefilled; subject and message always start blank.
        if (!SessionManager.User.getInstance().getAccessToken().isEmpty()) {
            edtName.setText(SessionManager.User.getInstance().getFirstName());
            edtMobileNumber.setText(SessionManager.User.getInstance().getMobile());
            edtEmail.setText(SessionManager.User.getInstance().getEmail());
        }

        edtName.setHint(Constants.FirstName);
        edtMobileNumber.setHint(Constants.MobileNumber);
        edtEmail.setHint(Constants.Email);
        edtSubject.setHint(Constants.Subject);
        edtMessage.setHint(Constants.Message);
        btnGo.setText(Constants.Send);
        // The button starts hidden, so its click listener only fires if something makes it visible
        // again.
        btnPastQueries.setVisibility(View.GONE);
        btnPastQueries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyActivity.getInstance().AdminAnswers(getActivity());
            }
        });
        return view;
    }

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
        // Unbinding nulls the @BindView fields, which is why the request callbacks check getView
        // before using them.
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Checks run top to bottom and stop at the first failure, each showing one message. Mobile
     * length must be 7 to 16 characters inclusive: "12345" is non-empty but has 5, so ValidField
     * for MobileNumber is shown and email is never checked.
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        if (edtName.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getContext(), Constants.FirstName);
        } else if (edtMobileNumber.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getContext(), Constants.MobileNumber);
        } else if (edtMobileNumber.getText().toString().length() < 7 || edtMobileNumber.getText().toString().length() > 16) {
            CommonFunctions.getInstance().ValidField(getContext(), Constants.MobileNumber);
        } else if (edtEmail.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getContext(), Constants.Email);
        } else if (!CommonFunctions.getInstance().isValidEmail(edtEmail.getText().toString())) {
            CommonFunctions.getInstance().ValidField(getContext(), Constants.Email);
        } else if (edtSubject.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getContext(), Constants.Subject);
        } else if (edtMessage.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyField(getContext(), Constants.Message);
        } else {//send request to server
            // Shown before the call is queued; each callback dismisses it, whether the answer
            // succeeded or failed.
            CustomProgressDialog.getInstance().show(getContext());
            ApiConfiguration.getInstance2().getApiBuilder().create(ContactUsApi.class).Login(edtName.getText().toString(), edtMobileNumber.getText().toString(), edtEmail.getText().toString(), edtSubject.getText().toString(), edtMessage.getText().toString(), SessionManager.User.getInstance().getDeviceToken(), SessionManager.User.getInstance().getKey()).enqueue(new Callback<ContactUsApi.ResponseLogin>() {
                @Override
                public void onResponse(Call<ContactUsApi.ResponseLogin> call, Response<ContactUsApi.ResponseLogin> response) {
                    // Dismissed before the view check so the dialog closes even when the screen is
                    // already gone.
                    CustomProgressDialog.getInstance().dismiss();
                    // The screen was left before the answer came: its views are unbound.
                    if (getView() == null) {
                        return;
                    }
                    // Any HTTP success shows the server's message; only a body status of 200
                    // clears subject and message, keeping name, mobile and email for another
                    // query.
                    if (response.isSuccessful()) {
                        CommonFunctions.getInstance().ShowSnackBar(getContext(), response.body().getMessage());
                        if (response.body().getStatus() == 200) {
                            edtMessage.setText("");
                            edtSubject.setText("");
                        }
                    } else {
                        CommonFunctions.getInstance().ShowSnackBar(getContext(), response.message());
                    }
                }

                @Override
                public void onFailure(Call<ContactUsApi.ResponseLogin> call, Throwable t) {
                    CustomProgressDialog.getInstance().dismiss();
                    if (getView() == null) {
                        return;
                    }
                    CommonFunctions.getInstance().ShowSnackBar(getContext(), t.getMessage());
                }
            });
        }
    }
}
