package com.garleria.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's notifications, newest first.
 */
public interface NotificationsAPI {
    @GET("notifications")
    Call<ResponseNotifications> Get(@Query("user_key") String userKey);

    class ResponseNotifications {
        int status;
        List<Datum> data;

        public int getStatus() {
            return status;
        }

        public List<Datum> getData() {
            return data;
        }
    }

    class Datum {
        String pushNotificationTitle, pushNotificationMessage, createdAt;

        public String getPushNotificationTitle() {
            return pushNotificationTitle;
        }

        public String getPushNotificationMessage() {
            return pushNotificationMessage;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
