/*
 * A GET by user key that returns the notifications as a list inside the common envelope. Each
 * Datum keeps its title, message and createdAt as plain strings, and the date is not parsed here.
 */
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

    class ResponseNotifications extends ApiResponse<List<Datum>> {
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
