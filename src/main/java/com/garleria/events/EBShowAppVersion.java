/*
 * Wraps a single public Boolean that the constructor sets; it may be null.
 */
package com.garleria.events;

public class EBShowAppVersion {
    public Boolean mShowDialog;

    public EBShowAppVersion(Boolean mShowDialog) {
        this.mShowDialog = mShowDialog;
    }


}
