/*
 * A GET by user key returns the totals for points, redeemed, visits and expired, plus a list of
 * history entries, all carried as Strings. A screen must therefore compare rewardMode as text and
 * parse the point values before adding them.
 */
package com.garleria.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's reward totals and the history of points earned and redeemed.
 */
public interface RewardHistory {
    @GET("rewardHistory")
    Call<ResponseRewards> Get(@Query("user_key") String userKey);

    class ResponseRewards extends ApiResponse<Data> {
    }

    class Data {
        String rewardPoints, redeemed, visits, expired;
        List<RewardList> rewardList;

        public String getRewardPoints() {
            return rewardPoints;
        }

        public String getRedeemed() {
            return redeemed;
        }

        public String getVisits() {
            return visits;
        }

        public String getExpired() {
            return expired;
        }

        public List<RewardList> getRewardList() {
            return rewardList;
        }
    }

    /** rewardMode "1" earned, "2" redeemed. */
    class RewardList {
        String rewardMode, rewardPoint, rewardMethod, rewardDate, expiryDate;

        public String getRewardMode() {
            return rewardMode;
        }

        public String getRewardPoint() {
            return rewardPoint;
        }

        public String getRewardMethod() {
            return rewardMethod;
        }

        public String getRewardDate() {
            return rewardDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }
    }
}
