/*
 * One form POST carries the mobile number, exist flag, OTP, names, email, device token and device
 * type. The answer's Data is the full profile: user key, names, username, mobile number, email,
 * profile image, access token and referral code. RegisterAct passes these straight into the
 * session.
 */
package com.garleria.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Checks the OTP and signs the user in (exist "1") or registers a new user with the names given.
 */
public interface RegistraionUserApi {
    @FormUrlEncoded
    @POST("register")
    Call<ResponseRegistraionUser> Register(@Field("mobile_number") String mobileNumber, @Field("exist") String exist,
                                           @Field("otp") String otp, @Field("first_name") String firstName,
                                           @Field("last_name") String lastName, @Field("email") String email,
                                           @Field("device_token") String deviceToken, @Field("device_type") String deviceType);

    class ResponseRegistraionUser extends ApiResponse<Data> {
    }

    class Data {
        /**
         * referral_code keeps the server's snake_case key while the other fields are camelCase,
         * because each field name must match its JSON key exactly.
         */
        String userKey, firstName, lastName, username, mobileNumber, email, profileImage, accessToken, referral_code;

        public String getUserKey() {
            return userKey;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getUsername() {
            return username;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getReferral_code() {
            return referral_code;
        }
    }
}
