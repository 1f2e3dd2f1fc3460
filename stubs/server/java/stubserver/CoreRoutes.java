// Stand-in for the app maker's HTTP backend, which cannot be had here. These routes serve the
// app's Retrofit interfaces (data/api/*.kt): login and user, home, messages, car monitor and
// statistics. Every answer is computed from the request and the Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Api.ApiError;
import stubserver.Api.Req;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Api.map;
import static stubserver.Store.at;
import static stubserver.Store.d;
import static stubserver.Store.f1;
import static stubserver.Store.fmt;
import static stubserver.Store.i;
import static stubserver.Store.s;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(Api.Table t) {
        t.onOpen("login", CoreRoutes::login);
        t.on("userCenter/editUserPwd", CoreRoutes::editPassword);
        t.on("alarm/notification", CoreRoutes::notification);
        t.on("gridColumn", CoreRoutes::saveGrid);
        t.onPrefix("gridColumn/", r -> grid(r, r.tail));
        t.on("news/iconList", CoreRoutes::banners);
        t.on("news/getNewsList", CoreRoutes::news);
        t.on("code/getCodeListByType", CoreRoutes::codes);
        t.on("oneCarBigScreen/queryAppMessageCenter", CoreRoutes::messages);
        t.on("monitor/getMonitorAppData", r -> Store.page(carItems(r, r.store.selectCars(r)), r.pageNum(), r.pageSize()));
        t.on("tree/fuzzy", CoreRoutes::fuzzy);
        t.on("converge/getRecentlyData", CoreRoutes::recently);
        t.on("alarm/getAlarmCarNumApp", CoreRoutes::todayAlarmCars);
        t.on("clientVersionApp/queryDriveAlarmList", CoreRoutes::driveAlarmList);
        t.on("clientVersionApp/queryHighOilConsumptionList", CoreRoutes::highOilList);
        t.on("clientVersionApp/queryOilUnloadAbnormalList", CoreRoutes::oilAbnormalList);
        t.on("clientVersionApp/queryCarConditionAlarmList", CoreRoutes::conditionList);
        t.on("clientVersionApp/queryDriveAlarmDangerousDetailNums", r -> dayNums(r, dangerAlarms(r)));
        t.on("clientVersionApp/queryDriveAlarmDangerousDetail", CoreRoutes::dangerDetails);
        t.on("clientVersionApp/queryCarFaultDetailNums", r -> dayNums(r, oneCar(r, "faults")));
        t.on("clientVersionApp/queryCarFaultDetail", CoreRoutes::faultDetails);
        t.on("clientVersionApp/queryCarConditionAlarmDetailNums", r -> dayNums(r, oneCar(r, "conditionAlarms")));
        t.on("clientVersionApp/queryCarConditionAlarmDetail", CoreRoutes::conditionDetails);
        t.on("cars/getCarOnlineNum", CoreRoutes::carLine);
        t.on("abnormityStats/getStatsNum", r -> countByKey(r, "abnormal", "abnormalTypes"));
        t.on("abnormityStats/getStatsNumByWarnType", CoreRoutes::abnormalNumByType);
        t.on("abnormityStats/list", CoreRoutes::abnormalList);
        t.on("drivingBehavior/getDrivingBehaviorStat", r -> countByKey(r, "driving", "drivingTypes"));
        t.on("drivingBehavior/scoreSet", CoreRoutes::drivingNums);
        t.on("drivingBehavior/getDrivingBehaviorNum", r -> {
            List<Map<String, Object>> nums = drivingNums(r);
            if (nums.isEmpty()) {
                throw new ApiError(404, "未知的驾驶行为类型: " + r.str("warnType"));
            }
            return nums.get(0);
        });
        t.on("drivingBehavior/getDrivingBehaviorDetail", CoreRoutes::badDriveList);
        t.on("oil/statsByTime", CoreRoutes::oilTotals);
        t.on("oil/listByTime", CoreRoutes::oilByCar);
    }

    // ---- user

    private static Object login(Req r) {
        String name = r.str("username", "loginName");
        String password = r.str("password");
        if (name.isEmpty() || password.isEmpty()) {
            throw new ApiError(400, "请输入用户名和密码");
        }
        JsonObject user = r.store.user(name);
        if (user == null || !password.equals(r.store.passwords.get(name))) {
            throw new ApiError(500, "用户名或密码错误");
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        r.store.sessions.put(session, user);
        r.setCookie = StubServer.SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly";
        r.message = "登录成功";
        JsonObject org = r.store.org(i(user, "orgId"));
        Map<String, Object> bean = map("id", i(user, "id"), "userId", s(user, "id"), "loginName", name,
                "userName", s(user, "userName"), "orgName", s(org, "name"), "roleId", s(user, "roleId"),
                "roleName", s(user, "roleName"), "telephone", s(user, "telephone"), "email", s(user, "email"),
                "address", s(org, "address"), "provinceName", s(org, "provinceName"), "cityName", s(org, "cityName"),
                "lastLoginTime", fmt(Store.now()), "state", 1, "userType", 1, "pwdState", 1, "userOrg", List.of(s(org, "uuid")));
        List<Object> menus = r.store.all("menus").stream().map(m -> map("privisId", s(m, "privisId"), "name", s(m, "name"),
                "menuModel", s(m, "menuModel"), "vuePath", s(m, "vuePath"), "parent", "0", "sort", i(m, "sort"),
                "state", 1, "type", 1, "check", true, "children", List.of())).collect(Collectors.toList());
        return map("user", bean, "privilegeNodeList", menus);
    }

    private static Object editPassword(Req r) {
        String loginName = s(r.user, "loginName");
        String old = r.str("oldPassword", "oldPwd");
        String next = r.str("newPwd", "newPassword");
        if (!old.equals(r.store.passwords.get(loginName))) {
            throw new ApiError(500, "原密码错误");
        }
        if (next.isEmpty()) {
            throw new ApiError(400, "新密码不能为空");
        }
        if (!next.equals(r.str("newPwd2"))) {
            throw new ApiError(400, "两次输入的新密码不一致");
        }
        r.store.passwords.put(loginName, next);
        r.message = "密码修改成功";
        return loginName;
    }

    private static Object notification(Req r) {
        List<JsonObject> alarms = r.store.records("alarms", r.store.cars(r.orgId()), Store.startOfToday(), null);
        int unhandled = Store.where(alarms, a -> i(a, "handleState") != 1).size();
        return map("alarmNum", alarms.size(), "unhandledNum", unhandled, "time", fmt(Store.now()));
    }

    /** POST/PUT gridColumn saves {gridName, fields, names, flags} for the user; without fields it reads. */
    private static Object saveGrid(Req r) {
        String gridName = r.need("gridName");
        if (!r.has("fields")) {
            return grid(r, gridName);
        }
        List<String> fields = Api.split(r.str("fields"));
        String names = r.has("names") ? r.str("names") : r.str("fields");
        String flags = r.has("flags") ? r.str("flags") : fields.stream().map(f -> "1").collect(Collectors.joining(","));
        if (Api.split(names).size() != fields.size() || Api.split(flags).size() != fields.size()) {
            throw new ApiError(400, "fields、names、flags 数量不一致");
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("fields", r.str("fields"));
        saved.addProperty("names", names);
        saved.addProperty("flags", flags);
        r.store.grids.put(s(r.user, "id") + "|" + gridName, saved);
        r.message = "保存成功";
        return null;
    }

    /** A saved grid of the user, else the data file's default for that grid name; null when neither. */
    static Object grid(Req r, String gridName) {
        JsonObject saved = r.store.grids.get(s(r.user, "id") + "|" + gridName);
        if (saved == null) {
            saved = r.store.data.getAsJsonObject("gridDefaults").getAsJsonObject(gridName);
        }
        if (saved == null) {
            r.message = "未设置: " + gridName;
            return null;
        }
        return map("userId", s(r.user, "id"), "gridName", gridName, "fields", s(saved, "fields"),
                "names", s(saved, "names"), "flags", s(saved, "flags"));
    }

    // ---- home and messages

    private static Object banners(Req r) {
        return r.store.all("banners").stream().sorted(Comparator.comparingInt(b -> i(b, "sort")))
                .map(b -> map("uuid", s(b, "uuid"), "name", s(b, "name"), "path", s(b, "path"), "sort", i(b, "sort"),
                        "type", i(b, "type"), "lastModifyTime", fmt(at(b))))
                .collect(Collectors.toList());
    }

    private static Object news(Req r) {
        Integer type = r.filter("newsType");
        Integer state = r.filter("newsState");
        List<Map<String, Object>> items = r.store.all("news").stream()
                .filter(n -> (type == null || i(n, "newsType") == type) && (state == null || i(n, "newsState") == state))
                .sorted(Comparator.comparing((JsonObject n) -> at(n)).reversed())
                .map(n -> {
                    String release = fmt(at(n));
                    return map("id", s(n, "id"), "title", s(n, "title"), "newsAbstract", s(n, "newsAbstract"),
                            "showImg", s(n, "showImg"), "htmlPath", s(n, "htmlPath"), "newsType", i(n, "newsType"),
                            "newsTypeStr", r.store.name("newsType", i(n, "newsType")), "newsState", i(n, "newsState"),
                            "newsStateStr", r.store.name("newsState", i(n, "newsState")), "releaseTime", release,
                            "releaseTimeStr", release, "createTime", release, "uploadTime", release,
                            "createUserName", s(n, "createUserName"));
                })
                .collect(Collectors.toList());
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    private static Object codes(Req r) {
        String codeType = r.need("codeType");
        JsonArray codes = r.store.data.getAsJsonObject("codes").getAsJsonArray(codeType);
        if (codes == null) {
            throw new ApiError(404, "未知的代码类型: " + codeType);
        }
        List<JsonObject> today = r.store.records("messages", r.store.cars(r.orgId()), Store.startOfToday(), null);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : codes) {
            JsonObject code = e.getAsJsonObject();
            out.add(map("codeId", s(code, "codeId"), "codeName", s(code, "codeName"), "codeType", codeType,
                    "num", Store.where(today, m -> s(m, "type").equals(s(code, "codeId"))).size()));
        }
        return out;
    }

    private static Object messages(Req r) {
        String type = r.str("messageType");
        List<JsonObject> found = r.store.records("messages", r.store.selectCars(r), r.from("startTime"), r.to("endTime"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject m : Store.where(found, m -> type.isEmpty() || s(m, "type").equals(type))) {
            JsonObject car = r.store.carByTerminal(s(m, "terminalId"));
            String begin = fmt(at(m));
            String end = fmt(Store.end(m));
            items.add(map("id", i(m, "id"), "messageType", s(m, "type"), "warnType", i(m, "warnType"),
                    "baseType", i(m, "alarmFrom"), "alarmFrom", s(m, "alarmFrom"), "carNo", s(car, "carNo"),
                    "terminalId", s(m, "terminalId"), "alarmName", s(m, "alarmName"), "beginTime", begin,
                    "endTime", end, "beginTimeStr", begin, "endTimeStr", end,
                    "lat", String.valueOf(Store.lat(m, car)), "lng", String.valueOf(Store.lng(m, car)),
                    "alarmInfo", s(m, "alarmInfo"), "addr", Store.addr(m, car), "extInfo", s(m, "alarmInfo")));
        }
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    // ---- monitor

    static List<Map<String, Object>> carItems(Req r, List<JsonObject> cars) {
        return cars.stream().map(c -> carItem(r.store, c)).collect(Collectors.toList());
    }

    static Map<String, Object> carItem(Store store, JsonObject car) {
        Map<String, Object> item = store.carBase(car);
        int status = i(car, "status");
        item.putAll(map("carUuid", s(car, "carUuid"), "orgId", i(car, "orgId"), "videoTboxId", s(car, "videoTboxId"),
                "videoTerminalId", s(car, "videoTerminalId"), "onlineSimNo", s(car, "simNo"), "actualSimNo", s(car, "simNo"),
                "carModelName", s(car, "carModelName"), "engineTypeStr", s(car, "engineType"),
                "carStatus", status, "carStatusTag", store.name("carStatus", status), "state", 1,
                "lat", s(car, "lat"), "lng", s(car, "lng"), "addr", s(car, "addr"),
                // bare numbers: the monitor row adds "rpm" itself
                "revSpeedTag", String.valueOf(i(car, "rev")), "revSpeedExtTag", String.valueOf(i(car, "drumRev")),
                "positiveInversionFlagTag", s(car, "drumDir")));
        return item;
    }

    private static Object fuzzy(Req r) {
        String field = r.str("field");
        String text = field.isEmpty() ? r.str("searchString", "carNo", "carVin", "vehicleCode", "selfNo")
                : r.str(field, "searchString");
        String key = "carVin".equals(field) ? "vin" : field;
        String needle = text.toLowerCase();
        return carItems(r, Store.where(r.store.cars(r.orgId()), c -> key.isEmpty()
                ? Store.isCar(c, text) || s(c, "selfNo").toLowerCase().contains(needle) || s(c, "vehicleCode").toLowerCase().contains(needle)
                : s(c, key).toLowerCase().contains(needle)));
    }

    private static Object recently(Req r) {
        JsonObject car = r.store.carOf(r, "terminalId");
        int status = i(car, "status");
        return map("selfNo", s(car, "selfNo"), "carNo", s(car, "carNo"), "carModelName", s(car, "carModelName"),
                "vin", s(car, "vin"), "tboxId", s(car, "tboxId"), "carStatus", status,
                "carStatusTag", r.store.name("carStatus", status),
                "dataTimeTag", fmt(Store.now().minusMinutes(i(car, "minutesAgo"))),
                "coolantTempTag", i(car, "coolantTemp") + "℃", "totalMileageTag", f1(d(car, "mileage")) + "km",
                "oilCumulativeUseTag", f1(d(car, "oilUsed")) + "L", "speedTag", i(car, "speed") + "km/h",
                "lng", s(car, "lng"), "lat", s(car, "lat"), "lgTag", s(car, "lng") + "," + s(car, "lat"),
                "addr", s(car, "addr"), "batteryVoltageTag", f1(d(car, "batteryVoltage")) + "V",
                "revSpeedTag", i(car, "rev") + "rpm", "revSpeedExtTag", i(car, "drumRev") + "r/min",
                "idleTimeTag", i(car, "idleMinutes") + "分钟", "lockActiveStateTag", s(car, "lockActive"),
                "positiveInversionFlagTag", s(car, "drumDir"));
    }

    private static Object todayAlarmCars(Req r) {
        Store st = r.store;
        List<JsonObject> cars = st.cars(r.orgId());
        LocalDateTime from = Store.startOfToday();
        List<JsonObject> condition = new ArrayList<>(st.records("faults", cars, from, null));
        condition.addAll(st.records("conditionAlarms", cars, from, null));
        List<JsonObject> danger = Store.where(st.records("alarms", cars, from, null), a -> i(a, "alarmFrom") == 4);
        return map("carCondAlarm", Store.byCar(cars, condition).size(), "drivingAlarm", Store.byCar(cars, danger).size(),
                "oilAbnormal", Store.byCar(cars, st.records("oilEvents", cars, from, null)).size(),
                "highOil", highOil(st, cars, from, Store.now()).size());
    }

    // ---- clientVersionApp: per-car counts and drill-downs

    /** One row per car and type: {car ids…, key, key+"Str", nums}; the request may filter by key. */
    private static List<Map<String, Object>> countRows(Req r, List<JsonObject> records, String key, String names) {
        Integer type = r.filter(key);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<JsonObject, List<JsonObject>> e : Store.byCar(r.store.selectCars(r), records).entrySet()) {
            Map<String, Long> counts = e.getValue().stream().filter(x -> type == null || i(x, key) == type)
                    .collect(Collectors.groupingBy(x -> s(x, key), TreeMap::new, Collectors.counting()));
            for (Map.Entry<String, Long> c : counts.entrySet()) {
                Map<String, Object> row = r.store.carBase(e.getKey());
                row.putAll(map(key, Integer.parseInt(c.getKey()), key + "Str", r.store.name(names, c.getKey()),
                        "nums", c.getValue().intValue()));
                rows.add(row);
            }
        }
        return rows;
    }

    private static Object driveAlarmList(Req r) {
        List<JsonObject> alarms = Store.where(r.store.records("alarms", r.store.selectCars(r), r.from("startTime"),
                r.to("endTime")), a -> i(a, "alarmFrom") == 4);
        return countRows(r, alarms, "driveAlarmType", "driveAlarmType");
    }

    private static Object oilAbnormalList(Req r) {
        List<JsonObject> events = r.store.records("oilEvents", r.store.selectCars(r), r.from("startTime"), r.to("endTime"));
        List<Map<String, Object>> rows = countRows(r, events, "abnormalType", "oilAbnormalType");
        for (Map<String, Object> row : rows) {
            row.put("devId", row.get("terminalId"));
            row.put("abnormalType", String.valueOf(row.get("abnormalType")));
        }
        return rows;
    }

    private static Object conditionList(Req r) {
        List<JsonObject> cars = r.store.selectCars(r);
        LocalDateTime from = r.from("startTime");
        LocalDateTime to = r.to("endTime");
        List<JsonObject> all = new ArrayList<>();
        for (String[] kind : new String[][] {{"faults", "1"}, {"conditionAlarms", "2"}}) {
            for (JsonObject rec : r.store.records(kind[0], cars, from, to)) {
                JsonObject copy = rec.deepCopy();
                copy.addProperty("alarmType", kind[1]);
                all.add(copy);
            }
        }
        return countRows(r, all, "alarmType", "conditionType");
    }

    /** Cars whose fuel use over [from, to] passes the data's highOilLimit (L/100km), highest first. */
    private static List<Map<String, Object>> highOil(Store st, List<JsonObject> cars, LocalDateTime from, LocalDateTime to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject car : cars) {
            List<JsonObject> days = st.dayRecords("oil", List.of(car), from, to);
            double mileage = days.stream().mapToDouble(o -> d(o, "mileage")).sum();
            double oil = days.stream().mapToDouble(o -> d(o, "oil")).sum();
            if (mileage > 0 && oil * 100 / mileage > d(st.data, "highOilLimit")) {
                Map<String, Object> row = st.carBase(car);
                row.put("oilWear", f1(oil * 100 / mileage));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble((Map<String, Object> m) -> Double.parseDouble((String) m.get("oilWear"))).reversed());
        return rows;
    }

    private static Object highOilList(Req r) {
        return highOil(r.store, r.store.selectCars(r), r.from("startTime"), r.to("endTime"));
    }

    private static List<JsonObject> oneCar(Req r, String key) {
        JsonObject car = r.store.carOf(r, "terminalId");
        return r.store.records(key, List.of(car), r.from("startTime"), r.to("endTime"));
    }

    private static List<JsonObject> dangerAlarms(Req r) {
        return Store.where(oneCar(r, "alarms"), a -> i(a, "alarmFrom") == 4);
    }

    /** [{nums, numsTime}] per day, newest day first. */
    private static Object dayNums(Req r, List<JsonObject> records) {
        Map<String, Integer> counts = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject rec : records) {
            counts.merge(Store.DATE.format(at(rec)), 1, Integer::sum);
        }
        return counts.entrySet().stream().map(e -> map("nums", e.getValue(), "numsTime", e.getKey()))
                .collect(Collectors.toList());
    }

    private static Object dangerDetails(Req r) {
        List<Map<String, Object>> items = dangerAlarms(r).stream().map(a -> map("id", i(a, "id"),
                "alarmFrom", i(a, "alarmFrom"), "warnType", i(a, "warnType"), "alarmName", s(a, "alarmName"),
                "beginTime", fmt(at(a)), "endTime", fmt(Store.end(a)), "extInfo", s(a, "extInfo"),
                "extInfoEnd", s(a, "extInfo"), "extInfoStr", s(a, "extInfo"),
                "showDay", Store.DATE.format(at(a)))).collect(Collectors.toList());
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    static JsonObject faultCode(Store st, String code) {
        return st.all("faultCodes").stream().filter(f -> s(f, "faultCode").equalsIgnoreCase(code)).findFirst()
                .orElse(new JsonObject());
    }

    private static Object faultDetails(Req r) {
        List<Map<String, Object>> items = oneCar(r, "faults").stream().map(f -> {
            JsonObject code = faultCode(r.store, s(f, "faultCode"));
            return map("id", i(f, "id"), "terminalId", s(f, "terminalId"), "beginTime", fmt(at(f)),
                    "faultCode", s(f, "faultCode"), "faultSource", s(code, "faultSource"), "desccn", s(code, "desccn"),
                    "solutionDescribe", s(code, "solution"), "solutionVideo", s(code, "solutionVideo"),
                    "showDay", Store.DATE.format(at(f)));
        }).collect(Collectors.toList());
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    private static Object conditionDetails(Req r) {
        JsonObject car = r.store.carOf(r, "terminalId");
        List<Map<String, Object>> items = oneCar(r, "conditionAlarms").stream().map(c -> map("id", i(c, "id"),
                "terminalId", s(c, "terminalId"), "alarmName", s(c, "alarmName"), "beginTime", fmt(at(c)),
                "endTime", fmt(Store.end(c)), "continueTime", ChronoUnit.MINUTES.between(at(c), Store.end(c)) + "分钟",
                "lat", String.valueOf(Store.lat(c, car)), "lng", String.valueOf(Store.lng(c, car)),
                "address", Store.addr(c, car), "showDay", Store.DATE.format(at(c)))).collect(Collectors.toList());
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    // ---- statistics

    private static Object carLine(Req r) {
        List<JsonObject> cars = r.store.cars(r.orgId());
        return map("allNum", cars.size(),
                "drivingNum", Store.where(cars, c -> i(c, "status") <= 2).size(),
                "stopNum", Store.where(cars, c -> i(c, "status") == 3 || i(c, "status") == 4).size(),
                "offlineNum", Store.where(cars, c -> i(c, "status") >= 5).size());
    }

    /** Today's records counted by warnType, one key per type the data names ({"14": 2, ...}). */
    private static Object countByKey(Req r, String key, String types) {
        List<JsonObject> today = r.store.records(key, r.store.cars(r.orgId()), Store.startOfToday(), Store.now());
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject type : r.store.all(types)) {
            counts.put(s(type, "warnType"), Store.where(today, x -> i(x, "warnType") == i(type, "warnType")).size());
        }
        return counts;
    }

    private static Object abnormalNumByType(Req r) {
        LocalDateTime from = r.has("startTime") ? r.from("startTime") : Store.startOfToday();
        List<JsonObject> found = r.store.records("abnormal", r.store.selectCars(r), from, r.to("endTime"));
        Integer warnType = r.filter("warnType");
        return r.store.all("abnormalTypes").stream().filter(t -> warnType == null || i(t, "warnType") == warnType)
                .map(t -> map("warnType", i(t, "warnType"), "name", s(t, "name"), "alarmFrom", i(t, "alarmFrom"),
                        "num", Store.where(found, x -> i(x, "warnType") == i(t, "warnType")).size()))
                .collect(Collectors.toList());
    }

    static JsonObject abnormalType(Store st, int warnType) {
        return st.all("abnormalTypes").stream().filter(t -> i(t, "warnType") == warnType).findFirst().orElse(new JsonObject());
    }

    /** Abnormal events (both the statistics list and the fleet exception list use this path). */
    private static Object abnormalList(Req r) {
        Integer warnType = r.filter("warnType");
        Integer alarmFrom = r.filter("alarmFrom");
        String vin = r.str("carVin");
        List<JsonObject> cars = Store.where(r.store.selectCars(r), c -> vin.isEmpty() || s(c, "vin").contains(vin));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject a : r.store.records("abnormal", cars, r.from("startTime"), r.to("endTime"))) {
            JsonObject type = abnormalType(r.store, i(a, "warnType"));
            if ((warnType != null && i(a, "warnType") != warnType) || (alarmFrom != null && i(type, "alarmFrom") != alarmFrom)) {
                continue;
            }
            items.add(abnormalItem(r.store, a));
        }
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    static Map<String, Object> abnormalItem(Store st, JsonObject a) {
        JsonObject car = st.carByTerminal(s(a, "terminalId"));
        JsonObject type = abnormalType(st, i(a, "warnType"));
        Map<String, Object> item = st.carBase(car);
        item.putAll(map("id", i(a, "id"), "warnType", i(a, "warnType"), "alarmFrom", i(type, "alarmFrom"),
                "alarmName", s(type, "name"), "alarmTime", fmt(at(a)), "beginTime", fmt(at(a)), "endTime", fmt(Store.end(a)),
                "lat", Store.lat(a, car), "lng", Store.lng(a, car), "address", Store.addr(a, car)));
        return item;
    }

    static JsonObject drivingType(Store st, int warnType) {
        return st.all("drivingTypes").stream().filter(t -> i(t, "warnType") == warnType).findFirst().orElse(new JsonObject());
    }

    private static List<Map<String, Object>> drivingNums(Req r) {
        LocalDateTime from = r.has("startTime") ? r.from("startTime") : Store.startOfToday();
        List<JsonObject> found = r.store.records("driving", r.store.selectCars(r), from, r.to("endTime"));
        Integer warnType = r.filter("warnType");
        return r.store.all("drivingTypes").stream().filter(t -> warnType == null || i(t, "warnType") == warnType)
                .map(t -> map("id", i(t, "id"), "warnType", i(t, "warnType"), "comments", s(t, "comments"),
                        "num", Store.where(found, x -> i(x, "warnType") == i(t, "warnType")).size()))
                .collect(Collectors.toList());
    }

    private static Object badDriveList(Req r) {
        Integer warnType = r.filter("warnType");
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject x : r.store.records("driving", r.store.selectCars(r), r.from("startTime"), r.to("endTime"))) {
            if (warnType != null && i(x, "warnType") != warnType) {
                continue;
            }
            items.add(drivingItem(r.store, x));
        }
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    static Map<String, Object> drivingItem(Store st, JsonObject x) {
        JsonObject car = st.carByTerminal(s(x, "terminalId"));
        JsonObject type = drivingType(st, i(x, "warnType"));
        Map<String, Object> item = st.carBase(car);
        item.putAll(map("id", i(x, "id"), "warnType", i(x, "warnType"), "comments", s(type, "comments"),
                "score", i(type, "value"), "alarmTime", fmt(at(x)), "address", Store.addr(x, car),
                "lat", Store.lat(x, car), "lng", Store.lng(x, car)));
        return item;
    }

    /** Per-car day figures summed over the request's range (oil/statsByTime, oil/listByTime, oil/list). */
    static Map<String, Double> oilSums(Store st, List<JsonObject> cars, LocalDateTime from, LocalDateTime to) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject o : st.dayRecords("oil", cars, from, to)) {
            for (String key : new String[] {"mileage", "oil", "idleOil", "addOil", "abnormalOil", "engineMinutes", "idleMinutes"}) {
                sums.merge(key, d(o, key), Double::sum);
            }
        }
        return sums;
    }

    private static Object oilTotals(Req r) {
        Map<String, Double> sums = oilSums(r.store, r.store.selectCars(r), r.from("startTime"), r.to("endTime"));
        double oil = sums.getOrDefault("oil", 0.0);
        return map("intervalMileageTotalStr", f1(sums.getOrDefault("mileage", 0.0)), "intervalOilTotalStr", f1(oil),
                "engineTimeTotalStr", f1(sums.getOrDefault("engineMinutes", 0.0) / 60),
                "runningOilTotalStr", f1(oil - sums.getOrDefault("idleOil", 0.0)));
    }

    private static Object oilByCar(Req r) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject car : r.store.selectCars(r)) {
            Map<String, Double> sums = oilSums(r.store, List.of(car), r.from("startTime"), r.to("endTime"));
            if (sums.isEmpty()) {
                continue;
            }
            Map<String, Object> item = r.store.carBase(car);
            item.putAll(map("intervalMileageStr", f1(sums.get("mileage")), "intervalOil", Store.round(sums.get("oil"), 1),
                    "intervalOilStr", f1(sums.get("oil")), "engineTime", (int) Math.round(sums.get("engineMinutes") * 60)));
            items.add(item);
        }
        sortBy(items, r.has("sortType") ? r.str("sortType") : "intervalMileageStr", r.integer("sortWay", 1));
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    /** Sorts rows by a field (numbers in text are compared as numbers); sortWay 1 = largest first. */
    static void sortBy(List<Map<String, Object>> rows, String field, int sortWay) {
        Comparator<Map<String, Object>> byField = Comparator.comparingDouble(m -> {
            try {
                return Double.parseDouble(String.valueOf(m.get(field)));
            } catch (NumberFormatException e) {
                return 0;
            }
        });
        rows.sort(sortWay == 1 ? byField.reversed() : byField);
    }
}
