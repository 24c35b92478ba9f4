/*
 * Collects a new address in nine text fields, checks that none is empty, and posts them with the
 * signed-in user's key through AddressAPI.Add. The hints set in onCreate also serve as field names
 * in the empty-field message. filled and saved are static so AddressUpdate shares the same check
 * and response handling. saved posts EBAddressRefresh and closes the screen only when the body's
 * status is 200.
 */
package com.garleria.acitivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.api.AddressAPI;
import com.garleria.events.EBAddressRefresh;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.SessionManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new address for the signed-in user; every field is required. Fields are set by
 * AddAddress_ViewBinding.
 */
public class AddAddress extends AppCompatActivity {
    ImageView tlbarBack, tlbarSave, tlbarCart;
    TextView tlbarText, tvCartCount;
    Toolbar toolbar;
    EditText edtAddressContactName, edtBuildingName, edtFlatNo, edtAddressLine1, edtAddressLine2, edtArea, edtCity,
            edtCountry, edtZipCode;
    Button btnSaveAddress;
    FrameLayout flCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        // filled reads these hints back to name an empty field, so every checked field needs one.
        tlbarText.setText(Constants.AddAddress);
        edtAddressContactName.setHint(Constants.ContactName);
        edtBuildingName.setHint(Constants.BuildingName);
        edtFlatNo.setHint(Constants.FlatNo);
        edtAddressLine1.setHint(Constants.AddressLine1);
        edtAddressLine2.setHint(Constants.AddressLine2);
        edtArea.setHint(Constants.Area);
        edtCity.setHint(Constants.City);
        edtCountry.setHint(Constants.Country);
        edtZipCode.setHint(Constants.ZipCode);
        btnSaveAddress.setText(Constants.Save);
    }

    /**
     * The back icon closes the screen; any other view routed here validates the form and, if it
     * passes, sends it.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tlbar_back) {
            finish();
        } else if (filled(this, edtAddressContactName, edtBuildingName, edtFlatNo, edtAddressLine1, edtAddressLine2, edtArea,
                edtCity, edtCountry, edtZipCode)) {
            // saved's callback dismisses this dialog on every outcome.
            CustomProgressDialog.getInstance().show(this);
            ApiConfiguration.getInstance2().getApiBuilder().create(AddressAPI.class).Add(SessionManager.User.getInstance().getKey(),
                    edtAddressContactName.getText().toString(), edtBuildingName.getText().toString(), edtFlatNo.getText().toString(),
                    edtAddressLine1.getText().toString(), edtAddressLine2.getText().toString(), edtArea.getText().toString(),
                    edtCity.getText().toString(), edtCountry.getText().toString(), edtZipCode.getText().toString()).enqueue(saved(this));
        }
    }

    /** Whether every field is filled in; the first empty one is reported by its hint, the field's name. */
    static boolean filled(Activity activity, EditText... fields) {
        // Fields are checked in the order given. With contact name filled and building name empty,
        // only the building name hint is reported and later fields go unchecked. Text of only
        // spaces counts as filled, since isEmpty does not trim.
        for (EditText field : fields) {
            if (field.getText().toString().isEmpty()) {
                CommonFunctions.getInstance().EmptyField(activity, field.getHint().toString());
                return false;
            }
        }
        return true;
    }

    /** Once the address is saved: the address book reloads and the screen closes. */
    static Callback<AddressAPI.ResponseAddress> saved(final Activity activity) {
        // One callback serves both Add and Update, as both answer with ResponseAddress.
        return new Callback<AddressAPI.ResponseAddress>() {
            @Override
            public void onResponse(Call<AddressAPI.ResponseAddress> call, Response<AddressAPI.ResponseAddress> response) {
                CustomProgressDialog.getInstance().dismiss();
                // HTTP success and the body's status are separate: any 2xx reply shows its
                // message, but only status 200 refreshes the address book and closes; other
                // statuses keep the form open.
                if (response.isSuccessful()) {
                    CommonFunctions.getInstance().ShowSnackBar(activity, response.body().getMessage());
                    if (response.body().getStatus() == 200) {
                        EventBus.getDefault().post(new EBAddressRefresh());
                        activity.finish();
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(activity, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddressAPI.ResponseAddress> call, Throwable t) {
                CustomProgressDialog.getInstance().dismiss();
                // On a network or parsing failure the throwable's text is shown and the form keeps
                // its values for a retry.
                CommonFunctions.getInstance().ShowSnackBar(activity, t.toString());
            }
        };
    }
}
