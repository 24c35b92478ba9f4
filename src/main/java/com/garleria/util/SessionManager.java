/*
 * Persists the language, the signed-in user's fields and the cart in one SharedPreferences file
 * named "session", reached through prefs on every read and write. User and Cart are stateless
 * singletons, so every getter returns the file's current value. Cart lines are stored as one JSON
 * string that Gson turns into Line objects on each read, and back into text on each change.
 */
package com.garleria.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garleria.callback.CommonCallback;
import com.garleria.model.Item;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

/**
 * What the app keeps between runs, in its SharedPreferences: the language, the signed-in user and
 * the cart.
 */
public class SessionManager {
    /**
     * Fetched from AppController on each call, so AppController.getInstance must return a live
     * context before any method here runs.
     */
    static SharedPreferences prefs() {
        return AppController.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static boolean isArabic() {
        // A missing value falls back to "en", and only the exact string "ar" counts as Arabic.
        return "ar".equals(prefs().getString("language", "en"));
    }

    public static void setLanguage(String language) {
        prefs().edit().putString("language", language).apply();
        // apply writes to disk later but updates the in-memory preferences at once, so isArabic
        // already sees the new value when Constants is refreshed.
        Constants.setLanguage(isArabic());
    }

    public static class User {
        private static final User instance = new User();

        public static User getInstance() {
            return instance;
        }

        public void setDetails(String userKey, String firstName, String lastName, String username, String gender,
                               String mobileNumber, String email, String profileImage, String accessToken,
                               String referralCode, CommonCallback.Listener listener) {
            prefs().edit().putString("userKey", userKey).putString("firstName", firstName)
                    .putString("lastName", lastName).putString("username", username)
                    .putString("mobile", mobileNumber).putString("email", email)
                    .putString("profileImage", profileImage).putString("accessToken", accessToken)
                    .putString("referralCode", referralCode).apply();
            // The listener runs as soon as apply returns, on the caller's thread. The values are
            // readable at that point even if the file write is still pending.
            listener.onSuccess();
        }

        public boolean isLoggedIn() {
            // Being signed in depends only on a non-empty access token; the other user fields are
            // not checked.
            return !getAccessToken().isEmpty();
        }

        public String getKey() {
            return prefs().getString("userKey", "");
        }

        public String getFirstName() {
            return prefs().getString("firstName", "");
        }

        public String getMobile() {
            return prefs().getString("mobile", "");
        }

        public String getEmail() {
            return prefs().getString("email", "");
        }

        public String getAccessToken() {
            return prefs().getString("accessToken", "");
        }

        public String getReferralCode() {
            return prefs().getString("referralCode", "");
        }

        /** This install's push token: made once and kept. */
        public String getDeviceToken() {
            String token = prefs().getString("deviceToken", "");
            // Generated as a random UUID on the first read, then returned unchanged until the
            // preferences are cleared.
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString();
                prefs().edit().putString("deviceToken", token).apply();
            }
            return token;
        }
    }

    public static class Cart {
        private static final Cart instance = new Cart();

        public static Cart getInstance() {
            return instance;
        }

        public void setAddress(String address) {
            prefs().edit().putString("cartAddress", address).apply();
        }

        public void setBranchKey(String branchKey) {
            prefs().edit().putString("cartBranchKey", branchKey).apply();
        }

        public void setLatitude(String latitude) {
            prefs().edit().putString("cartLatitude", latitude).apply();
        }

        public void setLongitude(String longitude) {
            prefs().edit().putString("cartLongitude", longitude).apply();
        }

        public String getBranchKey() {
            return prefs().getString("cartBranchKey", "");
        }

        /** The lines as JSON, as the order call sends them. */
        public String getLinesJson() {
            // Returns "[]" for a cart that was never filled or has been cleared, so getLines then
            // yields an empty list.
            return prefs().getString("cartLines", "[]");
        }

        public List<Line> getLines() {
            // Parses on every call, so each result is a fresh list. Changing that list leaves the
            // stored cart untouched unless it is written back, as add does.
            return new Gson().fromJson(getLinesJson(), new TypeToken<List<Line>>() {
            }.getType());
        }

        /** One more piece of the item: its line grows, or a new line starts. */
        public void add(Item item) {
            List<Line> lines = getLines();
            Line line = null;
            for (Line l : lines) {
                if (l.itemKey.equals(item.getItemKey())) {
                    line = l;
                }
            }
            if (line == null) {
                line = new Line();
                line.itemKey = item.getItemKey();
                line.itemName = item.getItemName();
                line.price = item.getPrice();
                lines.add(line);
            }
            // A new line starts at zero, so the increment makes its quantity 1; an existing line
            // at 2 becomes 3.
            line.quantity++;
            prefs().edit().putString("cartLines", new Gson().toJson(lines)).apply();
        }

        public void clear() {
            // Removes only the lines; the address, branch key and coordinates stay stored.
            prefs().edit().remove("cartLines").apply();
        }

        /** How many pieces the cart holds, all lines together. */
        public int getCount() {
            int count = 0;
            // Sums quantities rather than lines: a line of 2 and a line of 1 give 3.
            for (Line line : getLines()) {
                count += line.quantity;
            }
            return count;
        }
    }

    /** One line of the cart: the item, the price of one piece and how many. */
    public static class Line {
        /**
         * These field names are the JSON keys of the stored cart and of getLinesJson, so renaming
         * one drops that value from carts already saved.
         */
        String itemKey, itemName;
        Double price;
        int quantity;

        public String getItemName() {
            return itemName;
        }

        public Double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
