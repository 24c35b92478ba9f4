package backend;

import java.time.LocalDate;
import java.util.*;

/**
 * Backend stand-in (see Backend.java): points, reward gallery, notifications and coupons. Each order earns one point per whole JOD of
 * its amount, kept a year; coupons (seed) go to users who have placed an order.
 */
class RewardRoutes {
    static void register(Backend b) {
        b.route("rewardHistory", p -> {
            List<Map<String, Object>> history = new ArrayList<>();
            int expired = 0;
            for (Map<String, Object> o : orders(b, p)) {
                LocalDate expiry = LocalDate.parse((String) o.get("orderDate")).plusYears(1);
                if (expiry.isBefore(LocalDate.now())) expired += earned(o);
                history.add(Map.of("rewardMode", "1", "rewardPoint", String.valueOf(earned(o)),
                        "rewardMethod", "Order " + o.get("orderNumber"), "rewardDate", o.get("orderDate"), "expiryDate", expiry.toString()));
            }
            return Backend.ok(Map.of("rewardPoints", points(b, p), "redeemed", "0", "visits", String.valueOf(history.size()),
                    "expired", String.valueOf(expired), "rewardList", history));
        });
        b.route("rewardList", p -> Backend.ok(Map.of("rewardPoints", points(b, p), "rewardList", b.seedList("rewards"))));
        b.route("notifications", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders(b, p))
                list.add(0, Map.of("pushNotificationTitle", "Order " + o.get("orderNumber") + " " + o.get("status"),
                        "pushNotificationMessage", o.get("branchName") + ": " + o.get("orderAmount") + " JOD", "createdAt", o.get("orderDate")));
            return Backend.ok(list);
        });
        b.route("coupons", p -> Backend.ok(orders(b, p).isEmpty() ? List.of() : b.seedList("coupons")));
    }

    private static List<Map<String, Object>> orders(Backend b, Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : b.orders) if (o.get("userKey").equals(p.get("user_key"))) list.add(o);
        return list;
    }

    private static int earned(Map<String, Object> o) {
        return (int) Double.parseDouble((String) o.get("orderAmount"));
    }

    /** Points earned and not yet expired. */
    private static String points(Backend b, Map<String, String> p) {
        int points = 0;
        for (Map<String, Object> o : orders(b, p))
            if (!LocalDate.parse((String) o.get("orderDate")).plusYears(1).isBefore(LocalDate.now())) points += earned(o);
        return String.valueOf(points);
    }
}
