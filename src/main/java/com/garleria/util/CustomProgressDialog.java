/*
 * Keeps at most one non-cancelable spinner dialog for the whole app, through a single shared
 * instance.
 */
package com.garleria.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The one "please wait" dialog shown while an API call runs.
 */
public class CustomProgressDialog {
    private static final CustomProgressDialog instance = new CustomProgressDialog();
    private Dialog dialog;

    public static CustomProgressDialog getInstance() {
        return instance;
    }

    public void show(Context context) {
        // Closes any dialog that is still open first, so two calls to show in a row leave one
        // dialog rather than two stacked ones.
        dismiss();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The reference is cleared even when the dialog is not showing, so a later dismiss does
        // nothing.
        dialog = null;
    }
}
