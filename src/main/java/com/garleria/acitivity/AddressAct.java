/*
 * Shows the user's address book by placing fragment.Address in the container, and turns the
 * toolbar's save icon into the way to AddAddress. It reuses the layout that LoginAct also uses,
 * which supplies the container.
 */
package com.garleria.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.garleria.R;
import com.garleria.fragment.Address;
import com.garleria.util.CommonFunctions;
import com.garleria.util.Constants;

/**
 * The address book: hosts fragment.Address; the save icon opens AddAddress. Fields are set by
 * AddressAct_ViewBinding.
 */
public class AddressAct extends AppCompatActivity {
    ImageView tlbarBack, tlbarSave, tlbarCart;
    TextView tlbarText;
    Toolbar toolbar;
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_activtiy);
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        CommonFunctions.getInstance().ChangeToolbarLanguage(this, toolbar);
        tlbarText.setText(Constants.Address);
        // The save icon is shown and wired here to open AddAddress, which posts EBAddressRefresh
        // after a successful save.
        tlbarSave.setVisibility(View.VISIBLE);
        tlbarSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddressAct.this, AddAddress.class));
            }
        });
        // replace, not add, so the container holds exactly one Address fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Address()).commit();
    }

    /**
     * Any view routed here closes the screen, so only the back icon should be bound to it.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
