package backend;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Backend stand-in (see Backend.java): the MoreActivtiy pages' calls: each user's address book, feedback messages with the answers
 * given ("reply" stands in for the admin answering one), and the text pages from seed "pages".
 */
class MoreRoutes {
    static void register(Backend b) {
        Map<String, List<Map<String, Object>>> books = new ConcurrentHashMap<>();
        List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
        b.route("addresses", p -> b.userByKey(p.get("user_key")) == null ? Backend.fail("Please sign in")
                : Backend.ok(books.computeIfAbsent(p.get("user_key"), k -> new CopyOnWriteArrayList<>())));
        b.route("addAddress", p -> {
            if (b.userByKey(p.get("user_key")) == null) return Backend.fail("Please sign in");
            List<Map<String, Object>> book = books.computeIfAbsent(p.remove("user_key"), k -> new CopyOnWriteArrayList<>());
            Map<String, Object> a = new LinkedHashMap<>(p);
            a.put("address_key", "A" + (book.size() + 1));
            book.add(a);
            return Backend.ok("Address saved", book);
        });
        b.route("updateAddress", p -> {
            List<Map<String, Object>> book = books.getOrDefault(p.remove("user_key"), List.of());
            for (Map<String, Object> a : book)
                if (a.get("address_key").equals(p.get("address_key"))) {
                    a.putAll(p);
                    return Backend.ok("Address updated", book);
                }
            return Backend.fail("Address not found");
        });
        b.route("contactUs", p -> {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.put("message_key", "M" + (messages.size() + 1));
            m.put("answer", "");
            messages.add(m);
            return Backend.ok("Thank you, your message has been sent", null);
        });
        b.route("answers", p -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : messages) if (Objects.equals(m.get("user_key"), p.get("user_key"))) mine.add(m);
            return Backend.ok(mine);
        });
        b.route("reply", p -> {
            for (Map<String, Object> m : messages)
                if (m.get("message_key").equals(p.get("message_key"))) m.put("answer", p.get("answer"));
            return Backend.ok(null);
        });
        b.route("page", p -> {
            Map<String, Object> page = b.seedFind("pages", "name", p.get("name"));
            return page == null ? Backend.fail("Page not found") : Backend.ok(page.get("content"));
        });
    }
}
