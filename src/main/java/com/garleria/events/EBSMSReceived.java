/*
 * Holds one string, set at construction and readable or replaceable later.
 */
package com.garleria.events;

public class EBSMSReceived {
    String otp;

    public EBSMSReceived(String otp) {
        this.otp = otp;
    }

    public String getOTP() {
        return otp;
    }

    public void setOTP(String otp) {
        this.otp = otp;
    }


}
