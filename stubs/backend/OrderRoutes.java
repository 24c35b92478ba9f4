package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Backend stand-in (see Backend.java): a user's orders, newest first, and one order by key, from the orders placed. */
class OrderRoutes {
    static void register(Backend b) {
        b.route("orders", p -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : b.orders) if (o.get("userKey").equals(p.get("user_key"))) mine.add(0, o);
            return Backend.ok(mine);
        });
        b.route("orderDetails", p -> {
            for (Map<String, Object> o : b.orders) if (o.get("orderKey").equals(p.get("order_key"))) return Backend.ok(o);
            return Backend.fail("Order not found");
        });
    }
}
