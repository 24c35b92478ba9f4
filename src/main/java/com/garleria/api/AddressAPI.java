/*
 * Retrofit interface for the address endpoints. Get reads by query parameter, while Add and Update
 * post URL-encoded form fields. All three return ResponseAddress, whose data is a list of Datum,
 * so after a change the caller can show the returned list directly. Datum is Serializable, so one
 * address can travel in an Intent extra.
 */
package com.garleria.api;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The signed-in user's address book: list, add and update; each call answers with the whole list.
 */
public interface AddressAPI {
    @GET("addresses")
    Call<ResponseAddress> Get(@Query("user_key") String userKey);

    @FormUrlEncoded
    @POST("addAddress")
    Call<ResponseAddress> Add(@Field("user_key") String userKey, @Field("contact_name") String contactName,
                              @Field("building_name") String buildingName, @Field("flat_no") String flatNo,
                              @Field("address_line1") String line1, @Field("address_line2") String line2,
                              @Field("area") String area, @Field("city") String city,
                              @Field("country") String country, @Field("zip_code") String zipCode);

    /**
     * Update names the address by address_key and sends no building_name or flat_no fields, unlike
     * Add.
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Call<ResponseAddress> Update(@Field("user_key") String userKey, @Field("address_key") String addressKey,
                                 @Field("contact_name") String contactName, @Field("address_line1") String line1,
                                 @Field("address_line2") String line2, @Field("area") String area,
                                 @Field("city") String city, @Field("country") String country,
                                 @Field("zip_code") String zipCode);

    class ResponseAddress extends ApiResponse<List<Datum>> {
    }

    /**
     * The field names follow the server's snake_case keys because the response is filled by
     * matching names.
     */
    class Datum implements Serializable {
        String address_key, contact_name, building_name, flat_no, address_line1, address_line2, area, city, country,
                zip_code;

        public String getAddress_key() {
            return address_key;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getAddress_line1() {
            return address_line1;
        }

        public String getAddress_line2() {
            return address_line2;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getZip_code() {
            return zip_code;
        }

        /** The list row's text. */
        @Override
        public String toString() {
            // The contact name goes on the first line and the address parts follow, joined by
            // commas. String concatenation prints any missing part as "null"; for example, an
            // address without a flat_no starts its second line with "null, ".
            return contact_name + "\n" + flat_no + ", " + building_name + ", " + address_line1 + ", " + address_line2
                    + ", " + area + ", " + city + ", " + country + " " + zip_code;
        }
    }
}
