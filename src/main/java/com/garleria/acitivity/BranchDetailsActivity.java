/*
 * Shows one branch passed in the launching intent under the key data: its image, name and address,
 * plus icons for calling the branch and opening directions to it. The call icon goes through
 * onCall, which either asks for the phone permission or places the call. After a grant,
 * onRequestPermissionsResult calls onCall again, so that second pass places the call. onResume
 * shows the cart frame and refreshes its count each time the screen returns, and back navigation
 * ends with a fade transition.
 */
package com.garleria.acitivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garleria.R;
import com.garleria.api.BranchesAPI;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;

import java.util.Locale;

public class BranchDetailsActivity extends AppCompatActivity
{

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
    @BindView(R.id.ivItemImage)
    ImageView ivItemImage;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.tvBranchName)
    TextView tvBranchName;
    @BindView(R.id.tvBranchAddress)
    TextView tvBranchAddress;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;

    /**
     * Null when the intent carries no data extra, and then nothing below is filled and no
     * listeners are set.
     */
    BranchesAPI.Datum mData;
    /**
     * Starts empty; onCall appends it after a fixed prefix.
     */
    String BranchNumber = "";
    // The request code of the call permission; onRequestPermissionsResult retries the call on it
    // once the permission is granted.
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branchdetails);
        ButterKnife.bind(this);

        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);

        // getSerializableExtra returns null when the extra is absent, and the check below handles
        // that case.
        mData = (BranchesAPI.Datum) getIntent().getSerializableExtra("data");
        if (mData != null)
        {
            CommonFunctions.getInstance().LoadImage2(BranchDetailsActivity.this, ivItemImage, mData.getBranch_image(), pbLoader, 200);
            tvBranchName.setText(mData.getBranch_name());
            tvBranchAddress.setText(Constants.Address + " : " + mData.getBranch_address_line1() + ", " + mData.getBranch_address_line2());
            BranchNumber = mData.getContact_number1();
            // An empty number hides the call icon; its listener is still attached, but a hidden
            // view receives no clicks.
            if(BranchNumber.equals(""))
                ivCall.setVisibility(View.GONE);

            ivCall.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    onCall();
                }
            });

            // Directions need both coordinates, so the icon is hidden if either one is null.
            if(mData.getLatitude() == null || mData.getLongitude() == null)
            {
                ivLocation.setVisibility(View.GONE);
            }

            ivLocation.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The coordinates become the destination and the branch name in parentheses
                    // becomes its label; setPackage then limits the intent to the Google Maps app.
                    String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%s,%s (%s)", mData.getLatitude(),mData.getLongitude(), mData.getBranch_name());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }
            });

        }
    }

    private void onCall()
    {
        // Without CALL_PHONE, the permission is requested and the call waits for the result
        // callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(BranchDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }
        else
        {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL dials at once rather than opening the dialer, which is why the
            // permission is required. The number is placed after the fixed +962 prefix.
            callIntent.setData(Uri.parse("tel:+962" + BranchNumber));
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // An empty grantResults means the request was interrupted, and it is handled like
                // a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    onCall();
                } else {
                    Log.d("TAG", "Call Permission Not Granted");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so the count is read again whenever the screen comes back.
        flCart.setVisibility(View.VISIBLE);
        CommonFunctions.getInstance().ShowCartCount(tvCartCount);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Applied after super.onBackPressed so the finishing activity fades out instead of using
        // the default transition.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * ButterKnife binds this to the back icon; any view id other than tlbar_back falls through and
     * does nothing.
     */
    @OnClick(R.id.tlbar_back)
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tlbar_back:
                onBackPressed();
                break;
        }
    }
}
