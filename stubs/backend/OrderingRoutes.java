package backend;

import java.util.*;

/** Backend stand-in (see Backend.java): the calls of the ordering screens: a category's items, one item, placing the cart's order. */
class OrderingRoutes {
    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        b.route("items", p -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : b.seedList("items"))
                if (item.get("categoryKey").equals(p.get("category_key"))) items.add(item);
            return Backend.ok(items);
        });
        b.route("item", p -> {
            Map<String, Object> item = b.seedFind("items", "itemKey", p.get("item_key"));
            return item == null ? Backend.fail("Item not found") : Backend.ok(item);
        });
        b.route("placeOrder", p -> {
            List<Map<String, Object>> lines = b.gson.fromJson(p.getOrDefault("lines", "[]"), List.class);
            Map<String, Object> order = b.placeOrder(p.get("user_key"), p.get("branch_key"), lines);
            return order == null ? Backend.fail("The order could not be placed") : Backend.ok(order);
        });
    }
}
