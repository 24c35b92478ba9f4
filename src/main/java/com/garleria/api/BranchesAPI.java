/*
 * Retrofit interface with one parameterless GET that returns the branches as a list of Datum.
 * Datum is Serializable, so a chosen branch can be passed between screens in an Intent.
 */
package com.garleria.api;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The chain's branches, for the branch list and the pick-up choice.
 */
public interface BranchesAPI {
    @GET("branches")
    Call<ResponseBranches> Get();

    class ResponseBranches extends ApiResponse<List<Datum>> {
    }

    class Datum implements Serializable {
        String branch_key, branch_name, branch_image, branch_address_line1, branch_address_line2, area, city, country,
                contact_number1;
        /**
         * Boxed Double rather than double, so a coordinate the server leaves out stays null
         * instead of becoming zero; callers must check for null before unboxing.
         */
        Double latitude, longitude;

        public String getBranch_key() {
            return branch_key;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getBranch_image() {
            return branch_image;
        }

        public String getBranch_address_line1() {
            return branch_address_line1;
        }

        public String getBranch_address_line2() {
            return branch_address_line2;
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

        public String getContact_number1() {
            return contact_number1;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
