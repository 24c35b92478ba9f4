/*
 * Loads an existing address from the intent, fills AddAddress's layout with it, and sends the
 * edited values through AddressAPI.Update, keyed by that address's address_key. Validation and
 * response handling come from AddAddress.filled and AddAddress.saved. A successful update
 * therefore also posts EBAddressRefresh and closes the screen.
 */
package com.garleria.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.api.AddressAPI;
import com.garleria.util.ApiConfiguration;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;
import com.garleria.util.CustomProgressDialog;
import com.garleria.util.SessionManager;

/**
 * Edits the address passed as extra "data" (AddressAPI.Datum), in AddAddress's form without building
 * name and flat no. Fields are set by AddressUpdate_ViewBinding.
 */
public class AddressUpdate extends AppCompatActivity {
    ImageView tlbarBack, tlbarSave, tlbarCart;
    TextView tlbarText;
    Toolbar toolbar;
    EditText edtAddressContactName, edtAddressLine1, edtAddressLine2, edtArea, edtCity, edtCountry, edtZipCode;
    Button btnSaveAddress;
    AddressAPI.Datum address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        // The shared layout still has the building and flat fields; they are hidden by id because
        // this screen neither checks nor sends them.
        findViewById(R.id.edtBuildingName).setVisibility(View.GONE);
        findViewById(R.id.edtFlatNo).setVisibility(View.GONE);
        tlbarText.setText(Constants.UpdateAddress);
        edtAddressContactName.setHint(Constants.ContactName);
        edtAddressLine1.setHint(Constants.AddressLine1);
        edtAddressLine2.setHint(Constants.AddressLine2);
        edtArea.setHint(Constants.Area);
        edtCity.setHint(Constants.City);
        edtCountry.setHint(Constants.Country);
        edtZipCode.setHint(Constants.ZipCode);
        btnSaveAddress.setText(Constants.Save);
        // The extra must be present: every setText below reads from it, and its address_key later
        // names the record to update.
        address = (AddressAPI.Datum) getIntent().getSerializableExtra("data");
        // The form starts with the stored values, so an untouched field is sent back unchanged.
        edtAddressContactName.setText(address.getContact_name());
        edtAddressLine1.setText(address.getAddress_line1());
        edtAddressLine2.setText(address.getAddress_line2());
        edtArea.setText(address.getArea());
        edtCity.setText(address.getCity());
        edtCountry.setText(address.getCountry());
        edtZipCode.setText(address.getZip_code());
    }

    public void onViewClicked(View view) {
        // The back icon closes without saving; any other routed click validates the seven visible
        // fields, leaving building and flat out of the check.
        if (view.getId() == R.id.tlbar_back) {
            finish();
        } else if (AddAddress.filled(this, edtAddressContactName, edtAddressLine1, edtAddressLine2, edtArea, edtCity, edtCountry,
                edtZipCode)) {
            CustomProgressDialog.getInstance().show(this);
            // The user key and address_key come first, then the seven visible fields in form
            // order.
            ApiConfiguration.getInstance2().getApiBuilder().create(AddressAPI.class).Update(SessionManager.User.getInstance().getKey(),
                    address.getAddress_key(), edtAddressContactName.getText().toString(), edtAddressLine1.getText().toString(),
                    edtAddressLine2.getText().toString(), edtArea.getText().toString(), edtCity.getText().toString(),
                    edtCountry.getText().toString(), edtZipCode.getText().toString()).enqueue(AddAddress.saved(this));
        }
    }
}
