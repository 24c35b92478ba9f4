/*
 * Posts the user key, the branch key and the lines JSON as form fields. The caller must build the
 * JSON text beforehand. On success the data holds only the new order number.
 */
package com.garleria.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Places the cart's order for pick-up at a branch; lines is the cart's lines as JSON.
 */
public interface PlaceOrderAPI {
    @FormUrlEncoded
    @POST("placeOrder")
    Call<ResponseOrder> Place(@Field("user_key") String userKey, @Field("branch_key") String branchKey,
                              @Field("lines") String lines);

    class ResponseOrder extends ApiResponse<Data> {
    }

    class Data {
        String orderNumber;

        public String getOrderNumber() {
            return orderNumber;
        }
    }
}
