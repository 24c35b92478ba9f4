package com.garleria.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Asks the server for an OTP for a mobile number: flag "1" to sign in, "2" to send it again.
 */
public interface SendOTPApi {
    @FormUrlEncoded
    @POST("sendOtp")
    Call<ResponseIsExists> Login(@Field("mobile_number") String mobileNumber, @Field("flag") String flag);

    class ResponseIsExists extends ApiResponse<Data> {
    }

    class Data {
        String otp, isExist, mobileNumber;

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
