/*
 * Posts the feedback form as URL-encoded fields: name, mobile number, email, subject, message,
 * device token and user key. The answer's data is typed Object, so callers can rely only on its
 * status and message.
 */
package com.garleria.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends the feedback form.
 */
public interface ContactUsApi {
    @FormUrlEncoded
    @POST("contactUs")
    Call<ResponseLogin> Login(@Field("name") String name, @Field("mobile_number") String mobileNumber,
                              @Field("email") String email, @Field("subject") String subject,
                              @Field("message") String message, @Field("device_token") String deviceToken,
                              @Field("user_key") String userKey);

    class ResponseLogin extends ApiResponse<Object> {
    }
}
