/*
 * Fetches, for a user key, one Data object holding the user's point balance and the list of
 * rewards. The balance arrives as a String, so screens can show it as sent but must parse it
 * before any arithmetic. Each RewardList entry carries a method, a description and a banner
 * reference.
 */
package com.garleria.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The reward gallery, with the user's points.
 */
public interface MytRewardListAPI {
    @GET("rewardList")
    Call<ResponseRewards> Get(@Query("user_key") String userKey);

    class ResponseRewards extends ApiResponse<Data> {
    }

    class Data {
        String rewardPoints;
        List<RewardList> rewardList;

        public String getRewardPoints() {
            return rewardPoints;
        }

        public List<RewardList> getRewardList() {
            return rewardList;
        }
    }

    class RewardList {
        String rewardMethod, description, reward_banner;

        public String getRewardMethod() {
            return rewardMethod;
        }

        public String getDescription() {
            return description;
        }

        public String getReward_banner() {
            return reward_banner;
        }
    }
}
