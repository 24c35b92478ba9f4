/*
 * One form POST with the mobile number and the flag. The answer's Data tells whether the number
 * already has an account (isExist, a String compared as text) and carries a mobile number.
 */
package com.garleria.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Asks the server to send an OTP by SMS to a mobile number: flag "1" to sign in, "2" to send it again.
 */
public interface SendOTPApi {
    @FormUrlEncoded
    @POST("sendOtp")
    Call<ResponseIsExists> Login(@Field("mobile_number") String mobileNumber, @Field("flag") String flag);

    class ResponseIsExists extends ApiResponse<Data> {
    }

    class Data {
        /** The server sends the code by SMS only, never in this answer, so it stays empty here. */
        String otp = "";
        String isExist, mobileNumber;

        public String getOtp() {
            return otp;
        }

        public String getIsExist() {
            return isExist;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }
    }
}
