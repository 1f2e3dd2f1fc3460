// Stand-in for the app maker's HTTP backend, which cannot be had here. The Store reads the data
// file (stubs/server/data/data.json), turns its day offsets ("day": 0 today, -1 yesterday) into real
// dates, and keeps what calls change (sessions, passwords, saved grid columns, handled alarms, video
// tasks) for the server's life. Track points are [time, lat, lng, km/h, r/min, oil %, L/h].
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    final Path dir;
    final JsonObject data;
    final Map<String, JsonObject> sessions = new HashMap<>(); // session id -> user
    final Map<String, String> passwords = new HashMap<>(); // login name -> password
    final Map<String, JsonObject> grids = new HashMap<>(); // userId|gridName -> {fields, names, flags}
    final Map<Integer, Map<String, String>> videoTasks = new HashMap<>(); // seqId -> video list task
    final Map<String, String> videoLogs = new HashMap<>(); // video log uId -> terminalId
    final Map<String, Long> flows = new HashMap<>(); // video log uId -> reported bytes
    final Map<String, String> streams = new HashMap<>(); // open stream id -> url
    int sequence;

    Store(Path dir) {
        this.dir = dir;
        try {
            String text = new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8);
            this.data = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dir.resolve("data.json").toAbsolutePath(), e);
        }
        for (JsonObject user : all("users")) {
            passwords.put(s(user, "loginName"), s(user, "password"));
        }
    }

    // ---- JSON access

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(key);
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A display name from the data's "names" tables, e.g. name("alarmFrom", 6). */
    String name(String table, Object key) {
        return s(data.getAsJsonObject("names").getAsJsonObject(table), String.valueOf(key));
    }

    JsonObject user(String loginName) {
        return all("users").stream().filter(u -> s(u, "loginName").equals(loginName)).findFirst().orElse(null);
    }

    JsonObject org(int id) {
        return all("organisations").stream().filter(o -> i(o, "id") == id).findFirst().orElse(new JsonObject());
    }

    JsonObject orgOf(JsonObject car) {
        return org(i(car, "orgId"));
    }

    // ---- time

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static LocalDate day(JsonObject rec) {
        return LocalDate.now().plusDays(i(rec, "day"));
    }

    /**
     * Day offset + time of a record. A time of today that has not come yet, or falls in the current
     * minute, is moved into the last ten seconds before this minute began, in proportion, so today's
     * records keep their order (also against those that have passed) at any time of the day, stay
     * today, and are in a list that ends at this minute (a picked time has no seconds).
     */
    static LocalDateTime at(JsonObject rec, String key) {
        String text = s(rec, key);
        LocalTime time = text.isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(text);
        LocalDateTime t = day(rec).atTime(time);
        LocalDateTime now = now().withSecond(0);
        if (t.isAfter(now)) {
            long early = (86400L - time.toSecondOfDay()) * 10 / 86400;
            t = now.minusSeconds(Math.min(early, now.toLocalTime().toSecondOfDay()));
        }
        return t;
    }

    static LocalDateTime at(JsonObject rec) {
        return at(rec, "time");
    }

    /** Start plus the record's minutes, never later than now. */
    static LocalDateTime end(JsonObject rec) {
        LocalDateTime t = at(rec).plusMinutes(i(rec, "minutes"));
        return t.isAfter(now()) ? now() : t;
    }

    static String fmt(LocalDateTime t) {
        return t == null ? "" : DATE_TIME.format(t);
    }

    /**
     * Reads a date (yyyy-MM-dd: start or end of that day), a date-time (with or without seconds, "T"
     * allowed, 24:00:00 = next midnight) or a month (yyyy-MM); blank gives null (no bound).
     */
    static LocalDateTime parseTime(String text, boolean end) {
        String t = text == null ? "" : text.trim().replace('T', ' ');
        if (t.isEmpty()) {
            return null;
        }
        try {
            if (t.length() == 7) {
                YearMonth month = YearMonth.parse(t);
                return end ? month.atEndOfMonth().atTime(23, 59, 59) : month.atDay(1).atStartOfDay();
            }
            if (t.length() == 10) {
                LocalDate date = LocalDate.parse(t, DATE);
                return end ? date.atTime(23, 59, 59) : date.atStartOfDay();
            }
            if (t.length() == 16) {
                t = t + ":00";
            }
            if (t.endsWith(" 24:00:00")) {
                return LocalDate.parse(t.substring(0, 10), DATE).plusDays(1).atStartOfDay();
            }
            return LocalDateTime.parse(t.substring(0, Math.min(19, t.length())), DATE_TIME);
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new Api.ApiError(400, "时间格式错误: " + text);
        }
    }

    static boolean within(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    static LocalDateTime startOfToday() {
        return LocalDate.now().atStartOfDay();
    }

    /** The month a drivingBehavior call means: 0/-n = this month/n months back, 1..12, or yyyyMM. */
    static YearMonth month(int value) {
        YearMonth now = YearMonth.now();
        if (value <= 0) {
            return now.plusMonths(value);
        }
        if (value <= 12) {
            YearMonth m = now.withMonth(value);
            return m.isAfter(now) ? m.minusYears(1) : m;
        }
        return YearMonth.of(value / 100, value % 100);
    }

    // ---- cars

    List<JsonObject> cars(int orgId) {
        return all("cars").stream().filter(c -> i(c, "orgId") == orgId).collect(Collectors.toList());
    }

    static boolean isCar(JsonObject car, String id) {
        for (String key : new String[] {"terminalId", "tboxId", "videoTboxId", "videoTerminalId", "carNo", "vin"}) {
            if (!s(car, key).isEmpty() && s(car, key).equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    /** The user's cars the request names (comma lists under any of the names); all of them when none. */
    List<JsonObject> selectCars(Api.Req req, String... names) {
        List<String> ids = req.list(names);
        List<JsonObject> cars = cars(req.orgId());
        if (ids.isEmpty()) {
            return cars;
        }
        return cars.stream().filter(c -> ids.stream().anyMatch(id -> isCar(c, id))).collect(Collectors.toList());
    }

    List<JsonObject> selectCars(Api.Req req) {
        return selectCars(req, "terminalIds", "terminalId", "terIdsStr", "termianlIds");
    }

    /** One of the user's cars, named by the first present parameter; code 404 when it is not the user's. */
    JsonObject carOf(Api.Req req, String... names) {
        String id = req.str(names);
        if (id.isEmpty()) {
            throw new Api.ApiError(400, "缺少参数: " + names[0]);
        }
        return cars(req.orgId()).stream().filter(c -> isCar(c, id)).findFirst()
                .orElseThrow(() -> new Api.ApiError(404, "车辆不存在或无权查看: " + id));
    }

    JsonObject carByTerminal(String terminalId) {
        return all("cars").stream().filter(c -> s(c, "terminalId").equals(terminalId)).findFirst().orElse(null);
    }

    /** Dated records of the given cars within [from, to], newest first. */
    List<JsonObject> records(String key, List<JsonObject> cars, LocalDateTime from, LocalDateTime to) {
        Set<String> ids = cars.stream().map(c -> s(c, "terminalId")).collect(Collectors.toSet());
        return all(key).stream()
                .filter(r -> ids.contains(s(r, "terminalId")) && within(at(r), from, to))
                .sorted(Comparator.comparing((JsonObject r) -> at(r)).reversed())
                .collect(Collectors.toList());
    }

    /** Day records (no time: oil figures) whose day falls in [from, to]. */
    List<JsonObject> dayRecords(String key, List<JsonObject> cars, LocalDateTime from, LocalDateTime to) {
        Set<String> ids = cars.stream().map(c -> s(c, "terminalId")).collect(Collectors.toSet());
        return all(key).stream().filter(r -> ids.contains(s(r, "terminalId"))
                && (from == null || !day(r).isBefore(from.toLocalDate()))
                && (to == null || !day(r).isAfter(to.toLocalDate()))).collect(Collectors.toList());
    }

    static <T> List<T> where(List<T> items, Predicate<T> test) {
        return items.stream().filter(test).collect(Collectors.toList());
    }

    /** Records grouped by car, in the cars' order; cars without records are left out. */
    static Map<JsonObject, List<JsonObject>> byCar(List<JsonObject> cars, List<JsonObject> records) {
        Map<JsonObject, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject car : cars) {
            List<JsonObject> own = where(records, r -> s(r, "terminalId").equals(s(car, "terminalId")));
            if (!own.isEmpty()) {
                out.put(car, own);
            }
        }
        return out;
    }

    /** The identity fields every car-related row carries (BaseCarEntity and friends). */
    Map<String, Object> carBase(JsonObject car) {
        JsonObject org = orgOf(car);
        return Api.map("carId", s(car, "carId"), "terminalId", s(car, "terminalId"), "selfNo", s(car, "selfNo"),
                "vehicleCode", s(car, "vehicleCode"), "carNo", s(car, "carNo"), "carVin", s(car, "vin"),
                "vin", s(car, "vin"), "tboxId", s(car, "tboxId"), "simNo", s(car, "simNo"),
                "orgName", s(org, "name"), "orgUuid", s(org, "uuid"));
    }

    /** Where a record happened: its own lat/lng, or near its car (offset by its id). */
    static double lat(JsonObject rec, JsonObject car) {
        return rec.has("lat") ? d(rec, "lat") : round(d(car, "lat") + (i(rec, "id") % 7 - 3) * 0.0021, 6);
    }

    static double lng(JsonObject rec, JsonObject car) {
        return rec.has("lng") ? d(rec, "lng") : round(d(car, "lng") + (i(rec, "id") % 5 - 2) * 0.0034, 6);
    }

    static String addr(JsonObject rec, JsonObject car) {
        return rec.has("addr") ? s(rec, "addr") : s(car, "addr");
    }

    // ---- numbers and pages

    static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    static String f1(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    /** PageHelper's PageInfo shape over a full list. pageSize 0 or less means everything. */
    static Map<String, Object> page(List<?> items, int pageNum, int pageSize) {
        int total = items.size();
        int size = pageSize <= 0 ? Math.max(total, 1) : pageSize;
        int pages = total == 0 ? 0 : (total + size - 1) / size;
        int num = Math.max(1, pageNum);
        int start = Math.min(total, (num - 1) * size);
        List<?> list = items.subList(start, Math.min(total, start + size));
        List<Integer> navigate = new ArrayList<>();
        for (int n = Math.max(1, num - 3); n <= pages && navigate.size() < 8; n++) {
            navigate.add(n);
        }
        Map<String, Object> page = Api.map("pageNum", num, "pageSize", pageSize <= 0 ? total : size,
                "size", list.size(), "startRow", list.isEmpty() ? 0 : start + 1, "endRow", list.isEmpty() ? 0 : start + list.size(),
                "total", total, "pages", pages, "list", list,
                "prePage", num > 1 ? num - 1 : 0, "nextPage", num < pages ? num + 1 : 0,
                "isFirstPage", num == 1, "isLastPage", num >= pages, "hasPreviousPage", num > 1, "hasNextPage", num < pages,
                "navigatePages", 8, "navigatepageNums", navigate,
                "navigateFirstPage", navigate.isEmpty() ? 0 : navigate.get(0),
                "navigateLastPage", navigate.isEmpty() ? 0 : navigate.get(navigate.size() - 1),
                "firstPage", navigate.isEmpty() ? 0 : navigate.get(0),
                "lastPage", navigate.isEmpty() ? 0 : navigate.get(navigate.size() - 1));
        return page;
    }

    /** The {total, rows} shape some list calls answer with. */
    static Map<String, Object> rows(List<?> items, int pageNum, int pageSize) {
        Map<String, Object> page = page(items, pageNum, pageSize);
        return Api.map("total", items.size(), "rows", page.get("list"));
    }
}
