/*
 * Shows a list of answers for the signed-in user. onCreate binds the views, applies layout
 * direction and toolbar language, sets the title, and sends one request through AnswerListAPI with
 * the session user's key. Only a body whose status is 200 fills the list through an
 * AnswersAdapter. Any other status, an unsuccessful HTTP response or a network failure shows a
 * snackbar instead, and the progress dialog opened before the request is dismissed in every case.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.adapter.AnswersAdapter;
import com.garleria.api.AnswerListAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.FontFunctions;
import com.garleria.util.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminAnswers extends AppCompatActivity
{
    /**
     * Holds the answers; its adapter is set only after a 200 status.
     */
    @BindView(R.id.lvAddress)
    ListView lvAddress;
    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;
    @BindView(R.id.tlbar_save)
    ImageView tlbarSave;
    @BindView(R.id.tlbar_text)
    TextView tlbarText;
    @BindView(R.id.tlbar_cart)
    ImageView tlbarCart;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.flCart)
    FrameLayout flCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created anew on each successful response and null until then.
     */
    AnswersAdapter mAnswersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adminanswers);
        // Must run right after setContentView and before any bound field, such as toolbar or
        // tlbarText, is used below.
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        FontFunctions.getInstance().FontBalooBhaijaan(this, tlbarText);
        tlbarText.setText(Constants.AdminAnswers);
        // Runs on every onCreate, so recreating the activity sends the request again.
        callAnswersApi();
        // This is the back icon's only handler, since AdminAnswers_ViewBinding wires no listeners.
        tlbarBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    private void callAnswersApi()
    {
        CustomProgressDialog.getInstance().show(this);
        // enqueue runs the request asynchronously, and on Android Retrofit delivers the callbacks
        // below on the main thread, where they update the list.
        ApiConfiguration.getInstance2().getApiBuilder().create(AnswerListAPI.class).Get(SessionManager.User.getInstance().getKey()).enqueue(new Callback<AnswerListAPI.ResponseAddress>()
        {
            @Override
            public void onResponse(Call<AnswerListAPI.ResponseAddress> call, Response<AnswerListAPI.ResponseAddress> response)
            {
                // isSuccessful covers HTTP codes 200 to 299, and the body's own status is checked
                // separately.
                if (response.isSuccessful())
                {
                    if (response.body().getStatus() == 200)
                    {
                        mAnswersAdapter = new AnswersAdapter(AdminAnswers.this, response.body().getData());
                        lvAddress.setAdapter(mAnswersAdapter);
                        lvAddress.setSmoothScrollbarEnabled(true);
                        CustomProgressDialog.getInstance().dismiss();
                    }
                    else
                    {
                        // For a non-200 status in the body, the server's own message is shown.
                        CommonFunctions.getInstance().ShowSnackBar(AdminAnswers.this, response.body().getMessage());
                        CustomProgressDialog.getInstance().dismiss();
                    }
                }
                else
                {
                    // response.message() is the HTTP reason phrase of the failed response.
                    CommonFunctions.getInstance().ShowSnackBar(AdminAnswers.this, response.message());
                    CustomProgressDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFailure(Call<AnswerListAPI.ResponseAddress> call, Throwable t)
            {
                // Network and conversion errors land here, and the exception text is shown as it
                // is.
                CustomProgressDialog.getInstance().dismiss();
                CommonFunctions.getInstance().ShowSnackBar(AdminAnswers.this, t.toString());
            }
        });
    }
}
