// Stand-in for the app maker's HTTP backend, which cannot be had here. This file holds the small
// types the routes share: the parsed request, the route table and the error a route throws.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {

    private Api() {
    }

    /** One endpoint: turns a request into the envelope's data. */
    interface Route {
        Object handle(Req req);
    }

    /** Ends a call with a non-200 code in the envelope (the HTTP status stays 200). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A parsed call: method, normalised path, parameters from the query and the body, session user. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;
        final Store store;
        JsonObject user;
        /** The part of the path after a prefix route's prefix, e.g. "17" for abnormityStats/17. */
        String tail = "";
        String message = "操作成功";
        String setCookie;

        Req(String method, String path, Map<String, String> params, Store store) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.store = store;
        }

        /** The first of the names with a non-blank value, or "" (the text "null" counts as blank). */
        String str(String... names) {
            for (String name : names) {
                String value = params.get(name);
                if (value != null && !value.trim().isEmpty() && !"null".equals(value.trim())) {
                    return value.trim();
                }
            }
            return "";
        }

        boolean has(String name) {
            return !str(name).isEmpty();
        }

        String need(String name) {
            String value = str(name);
            if (value.isEmpty()) {
                throw new ApiError(400, "缺少参数: " + name);
            }
            return value;
        }

        int integer(String name, int fallback) {
            String value = str(name);
            if (value.isEmpty()) {
                return fallback;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误: " + name + "=" + value);
            }
        }

        /** An optional integer filter: null when absent. */
        Integer filter(String name) {
            return has(name) ? integer(name, 0) : null;
        }

        /** A comma list (a JSON array text such as ["a","b"] is read too). */
        List<String> list(String... names) {
            String value = str(names).replaceAll("[\\[\\]\"]", "");
            List<String> out = new ArrayList<>();
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
            return out;
        }

        int pageNum() {
            return Math.max(1, integer("pageNum", 1));
        }

        int pageSize() {
            return integer("pageSize", integer("pagesize", 10));
        }

        LocalDateTime from(String... names) {
            return Store.parseTime(str(names), false);
        }

        LocalDateTime to(String... names) {
            return Store.parseTime(str(names), true);
        }

        int orgId() {
            return Store.i(user, "orgId");
        }
    }

    /** Exact paths first, then prefix routes ("gridColumn/" + name); some routes need no session. */
    static final class Table {
        private final Map<String, Route> exact = new HashMap<>();
        private final Map<String, Route> prefixes = new LinkedHashMap<>();
        private final List<String> open = new ArrayList<>();

        void on(String path, Route route) {
            exact.put(path, route);
        }

        void onOpen(String path, Route route) {
            exact.put(path, route);
            open.add(path);
        }

        void onPrefix(String prefix, Route route) {
            prefixes.put(prefix, route);
        }

        boolean isOpen(String path) {
            return open.contains(path);
        }

        /** The route for the path, setting req.tail for prefix routes; null when none. */
        Route find(Req req) {
            Route route = exact.get(req.path);
            if (route != null) {
                return route;
            }
            for (Map.Entry<String, Route> entry : prefixes.entrySet()) {
                String prefix = entry.getKey();
                if (req.path.startsWith(prefix) && req.path.length() > prefix.length()
                        && req.path.indexOf('/', prefix.length()) < 0) {
                    req.tail = req.path.substring(prefix.length());
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    /** A small ordered map builder: Api.map("a", 1, "b", "x"). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k + 1 < keysAndValues.length; k += 2) {
            out.put((String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return out;
    }

    static List<String> split(String text) {
        return text == null || text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }
}
