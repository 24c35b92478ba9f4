/*
 * Shows that an order was placed, with the reference number from the reference_number extra, which
 * Cart fills with the returned order number. The back icon is hidden, so the Home button is the
 * on-screen way out.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.MyActivity;

/**
 * The order placed: its reference number (extra reference_number) and the way back Home.
 */
public class OrderConfirmation extends AppCompatActivity {
    TextView tlbarText;
    Toolbar toolbar;
    TextView tvSuccessMessage;
    ImageView ivStatusImage;
    TextView tvReferenceNumber;
    TextView tvConfirmationNote;
    Button btnHome;
    ImageView tlbarBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderconfirmation);
        // The fields are filled by ButterKnife.bind, so every set below must come after it.
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        tlbarBack.setVisibility(View.GONE);
        tlbarText.setText(Constants.OrderConfirmation);
        tvSuccessMessage.setText(Constants.OrderPlaced);
        tvReferenceNumber.setText(Constants.ReferenceNumber + " " + getIntent().getStringExtra("reference_number"));
        tvConfirmationNote.setText(Constants.ConfirmationNote);
        btnHome.setText(Constants.Home);
    }

    /**
     * Whatever view is routed here returns to Home through MyActivity.Home rather than back to the
     * cart.
     */
    void onViewClicked(View view) {
        MyActivity.getInstance().Home(this);
    }
}
