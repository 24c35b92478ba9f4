package com.garleria.acitivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The cart. (Its screen comes with the ordering work.)
 */
public class Cart extends AppCompatActivity {
    public static boolean isCheckoutCall = false;
}
