/*
 * Fetches the coupons for a user key as a list inside the common envelope. Each Coupon exposes its
 * code and a description.
 */
package com.garleria.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's coupons.
 */
public interface CouponAPI {
    @GET("coupons")
    Call<ResponseCoupons> Get(@Query("user_key") String userKey);

    class ResponseCoupons extends ApiResponse<List<Coupon>> {
    }

    class Coupon {
        String couponCode, description;

        public String getCouponCode() {
            return couponCode;
        }

        public String getDescription() {
            return description;
        }
    }
}
