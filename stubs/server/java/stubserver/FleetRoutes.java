// Stand-in for the app maker's HTTP backend, which cannot be had here. These routes serve the
// fleet screens (ui/trcucklink, called through HttpRequester): alarms and their handling, faults,
// driving behaviour, exceptions, tracks, oil, and the video calls that would command a truck.
// The video calls answer plainly from the request: nothing is streamed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Api.ApiError;
import stubserver.Api.Req;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Api.map;
import static stubserver.Store.at;
import static stubserver.Store.d;
import static stubserver.Store.f1;
import static stubserver.Store.fmt;
import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * Each fleet path is mapped to a handler in register. The handlers read request fields from Req
 * and cars and event records from the shared Store, and answer with paged rows or plain maps and
 * lists. Some calls need an earlier one, through Store state. play and replay put stream ids into
 * streams, which videoStop and videoHisStopPlay remove and flashHeartBeat checks. addVideoLog
 * issues the uId that countFlow requires. sendVideoTask stores a task, for online cars only
 * (status at most 4), that getVideoList finds by its seqId. alarm/handle writes its handling
 * fields into the stored alarms.
 */
final class FleetRoutes {

    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private FleetRoutes() {
    }

    static void register(Api.Table t) {
        t.on("drivingBehavior/list", FleetRoutes::drivingList);
        t.on("drivingBehavior/info", FleetRoutes::drivingInfo);
        t.on("drivingBehavior/chart", FleetRoutes::drivingChart);
        t.on("drivingBehavior/drivingBehaviorType", r -> r.store.all("drivingTypes"));
        t.on("abnormityStats/getStatsListByWarnType", FleetRoutes::exceptionNums);
        t.on("abnormityStats/typeMenu", r -> r.store.all("abnormalTypes"));
        t.onPrefix("abnormityStats/", FleetRoutes::exceptionDetails);
        t.on("historytrack/queryHistoryTrackDetailAPP", FleetRoutes::history);
        t.on("alarm/queryAlarmStatisticsNew", FleetRoutes::alarmStats);
        t.on("alarm/getAlarmHisListByAlaFrom", FleetRoutes::alarmList);
        t.on("alarm/handle", FleetRoutes::handleAlarms);
        t.on("faultDetection/getDetectionList", FleetRoutes::detections);
        t.on("faultDefinition/getFaultSolution", FleetRoutes::solution);
        t.on("oil/list", FleetRoutes::oilList);
        t.on("oil/getCurveDateByCanApp", FleetRoutes::oilCurves);
        t.on("tree/status", FleetRoutes::treeStatus);
        t.on("cars/list", FleetRoutes::videoCars);
        t.on("videoReplay/getCarState", r -> i(r.store.carOf(r, "terminalId"), "status"));
        t.on("terminalManage/getVideoChannelByTerminalId", FleetRoutes::channels);
        t.on("videoClient/videoPlay", FleetRoutes::play);
        t.on("videoClient/videoHisPlay", FleetRoutes::replay);
        t.on("videoClient/videoHisStopPlay", r -> {
            r.store.streams.remove(r.str("streamingMediaUId"));
            return replay(r);
        });
        t.on("videoClient/videoStop", FleetRoutes::stopStream);
        t.on("videoClient/flashHeartBeat", r -> map("streamingMediaUId", r.str("streamingMediaUId"),
                "alive", r.store.streams.containsKey(r.str("streamingMediaUId"))));
        t.on("videoLog/addVideoLog", FleetRoutes::addVideoLog);
        t.on("flowStat/countTerminalFlow", FleetRoutes::countFlow);
        t.on("videoReplay/sendVideoListTask", FleetRoutes::sendVideoTask);
        t.on("videoReplay/getVideoList", FleetRoutes::videoList);
    }

    // ---- driving behaviour

    private static LocalDateTime[] monthRange(Req r) {
        YearMonth month = Store.month(r.integer("month", 0));
        return new LocalDateTime[] {month.atDay(1).atStartOfDay(), month.atEndOfMonth().atTime(23, 59, 59)};
    }

    /** The driving types a call scores: warnTypeIds or warnType (comma lists), else all. */
    private static List<JsonObject> scoredTypes(Req r) {
        List<String> wanted = r.list("warnTypeIds", "warnType");
        return Store.where(r.store.all("drivingTypes"), x -> wanted.isEmpty() || wanted.contains(s(x, "warnType")));
    }

    /** 100 less the type's points for each event of that type in the records, never below 0. */
    private static int score(JsonObject type, List<JsonObject> records) {
        long count = records.stream().filter(x -> i(x, "warnType") == i(type, "warnType")).count();
        return (int) Math.max(0, 100 - count * i(type, "value"));
    }

    private static int average(List<JsonObject> types, List<JsonObject> records) {
        return types.isEmpty() ? 100 : (int) Math.round(types.stream().mapToInt(x -> score(x, records)).average().orElse(100));
    }

    private static Object drivingList(Req r) {
        LocalDateTime[] range = monthRange(r);
        List<JsonObject> types = scoredTypes(r);
        int leader = i(r.store.data, "leaderScore");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject car : r.store.selectCars(r)) {
            List<JsonObject> records = r.store.records("driving", List.of(car), range[0], range[1]);
            int average = average(types, records);
            JsonObject worst = types.stream().filter(x -> score(x, records) < 100)
                    .min((a, b) -> score(a, records) - score(b, records)).orElse(new JsonObject());
            Map<String, Object> row = r.store.carBase(car);
            row.putAll(map("score", average, "average", average, "grate", average >= leader ? "1" : "0",
                    "comments", average >= leader ? "优秀" : average >= 60 ? "合格" : "不合格",
                    "warnType", i(worst, "warnType"), "warn_type", i(worst, "warnType"), "alarmNum", records.size(),
                    "month", YearMonth.from(range[0]).toString()));
            rows.add(row);
        }
        CoreRoutes.sortBy(rows, r.has("sortType") ? r.str("sortType") : "average", r.integer("sortWay", 1));
        return Store.page(rows, r.pageNum(), r.pageSize());
    }

    private static Object drivingInfo(Req r) {
        LocalDateTime[] range = monthRange(r);
        List<JsonObject> types = scoredTypes(r);
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject car : r.store.selectCars(r)) {
            List<JsonObject> records = r.store.records("driving", List.of(car), range[0], range[1]);
            int average = average(r.store.all("drivingTypes"), records);
            for (JsonObject x : records) {
                if (types.stream().anyMatch(type -> i(type, "warnType") == i(x, "warnType"))) {
                    Map<String, Object> item = CoreRoutes.drivingItem(r.store, x);
                    item.put("average", average);
                    items.add(item);
                }
            }
        }
        // This list's caller counts its pages from 0.
        return Store.page(items, r.integer("pageNum", 0) + 1, r.pageSize());
    }

    private static Object drivingChart(Req r) {
        LocalDateTime[] range = monthRange(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject car : r.store.selectCars(r)) {
            List<JsonObject> records = r.store.records("driving", List.of(car), range[0], range[1]);
            for (JsonObject type : scoredTypes(r)) {
                out.add(map("comments", s(type, "comments"), "score", score(type, records),
                        "terminal_id", s(car, "terminalId"), "warn_type", i(type, "warnType")));
            }
        }
        return out;
    }

    // ---- exceptions (abnormal events)

    private static Object exceptionNums(Req r) {
        List<JsonObject> found = r.store.records("abnormal", r.store.selectCars(r), r.from("startTime"), r.to("endTime"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<JsonObject, List<JsonObject>> e : Store.byCar(r.store.selectCars(r), found).entrySet()) {
            Map<String, Object> row = r.store.carBase(e.getKey());
            row.put("abnormityNum", e.getValue().size());
            row.put("name", row.get("orgName"));
            rows.add(row);
        }
        CoreRoutes.sortBy(rows, "abnormityNum", 1);
        return Store.page(rows, r.pageNum(), r.pageSize());
    }

    private static Object exceptionDetails(Req r) {
        if (!r.tail.matches("\\d+")) {
            throw new ApiError(404, "接口不存在: /" + r.path);
        }
        List<JsonObject> cars = r.store.cars(r.orgId());
        JsonObject a = r.store.records("abnormal", cars, null, null).stream().filter(x -> s(x, "id").equals(r.tail))
                .findFirst().orElseThrow(() -> new ApiError(404, "异常事件不存在: " + r.tail));
        Map<String, Object> out = CoreRoutes.abnormalItem(r.store, a);
        for (String key : new String[] {"hightOil", "avgOil", "oilLoss"}) {
            out.put(key, a.has(key) ? f1(d(a, key)) : "");
        }
        out.put("area", a.has("area") ? map("value", s(a, "area")) : null);
        return out;
    }

    // ---- tracks

    /** Track points of a car within [from, to] that have already happened: [time, lat, lng, speed, rev, oil %, L/h]. */
    private static List<Object[]> points(Store st, JsonObject car, LocalDateTime from, LocalDateTime to) {
        List<Object[]> out = new ArrayList<>();
        for (JsonObject track : st.all("tracks")) {
            if (!s(track, "terminalId").equals(s(car, "terminalId"))) {
                continue;
            }
            for (JsonElement e : track.getAsJsonArray("points")) {
                JsonArray p = e.getAsJsonArray();
                LocalDateTime t = Store.day(track).atTime(LocalTime.parse(p.get(0).getAsString()));
                if (!t.isAfter(Store.now()) && Store.within(t, from, to)) {
                    out.add(new Object[] {t, p.get(1).getAsDouble(), p.get(2).getAsDouble(), p.get(3).getAsInt(),
                            p.get(4).getAsInt(), p.get(5).getAsDouble(), p.get(6).getAsDouble()});
                }
            }
        }
        out.sort((a, b) -> ((LocalDateTime) a[0]).compareTo((LocalDateTime) b[0]));
        return out;
    }

    private static Object history(Req r) {
        JsonObject car = r.store.carOf(r, "terminalId");
        LocalDateTime from = r.has("fromDateStr") ? r.from("fromDateStr") : Store.startOfToday();
        List<Object[]> points = points(r.store, car, from, r.has("toDateStr") ? r.to("toDateStr") : Store.now());
        List<Map<String, Object>> gps = new ArrayList<>();
        double km = 0;
        for (int n = 0; n < points.size(); n++) {
            Object[] p = points.get(n);
            Object[] prev = points.get(Math.max(0, n - 1));
            Object[] next = points.get(Math.min(points.size() - 1, n + 1));
            double lat = (double) p[1];
            double lng = (double) p[2];
            double cos = Math.cos(Math.toRadians(lat));
            double dLat = (double) next[1] - (double) prev[1];
            double dLng = ((double) next[2] - (double) prev[2]) * cos;
            km += Math.hypot(lat - (double) prev[1], (lng - (double) prev[2]) * cos) * 111.2;
            int speed = (int) p[3];
            int speedDelta = speed - (int) prev[3];
            long gap = Math.max(1, Duration.between((LocalDateTime) prev[0], (LocalDateTime) p[0]).getSeconds());
            Map<String, Object> g = map("timeStr", fmt((LocalDateTime) p[0]),
                    "time", (int) ((LocalDateTime) p[0]).atZone(ZoneId.systemDefault()).toEpochSecond(),
                    "lat", lat, "lng", lng, "lt", lat, "lg", lng, "speed", String.valueOf(speed),
                    "angle", dLat == 0 && dLng == 0 ? 0 : Store.round((Math.toDegrees(Math.atan2(dLng, dLat)) + 360) % 360, 1),
                    "rev", p[4], "oilPer", p[5], "oilLevel", (double) p[5] * 4, "tm", Store.round(km, 2),
                    "batteryVoltage", (int) Math.round(d(car, "batteryVoltage")),
                    "brakeState", speedDelta < 0 ? "1" : "0", "neutralGearState", speed == 0 ? "1" : "0",
                    "xacceleration", String.format(Locale.ROOT, "%.3f", speedDelta / 3.6 / gap),
                    "airPressure1", String.valueOf(800 + speed), "airPressure2", String.valueOf(780 + speed));
            for (String key : new String[] {"turnSignalStateLeft", "turnSignalStateRight", "openDoorState", "hornAlarmState",
                    "safetyBeltAlarm", "stopAlarm", "yacceleration", "zacceleration", "xangularVelocity", "yangularVelocity",
                    "zangularVelocity"}) {
                g.put(key, "0");
            }
            gps.add(g);
        }
        return map("gpsList", gps);
    }

    // ---- alarms

    private static Object alarmStats(Req r) {
        String handleState = r.str("handleState");
        List<JsonObject> alarms = Store.where(r.store.records("alarms", r.store.selectCars(r), r.from("startTime"),
                r.to("endTime")), a -> handleState.isEmpty() || "-2".equals(handleState) || s(a, "handleState").equals(handleState));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<JsonObject, List<JsonObject>> e : Store.byCar(r.store.selectCars(r), alarms).entrySet()) {
            List<JsonObject> own = e.getValue();
            Map<String, Object> row = r.store.carBase(e.getKey());
            row.putAll(map("alarmNum", own.size(),
                    "normalArarmNum", Store.where(own, a -> i(a, "alarmFrom") == 1).size(),
                    "dangerousDrivingArarmNum", Store.where(own, a -> i(a, "alarmFrom") == 4).size(),
                    "faultArarmNum", Store.where(own, a -> i(a, "alarmFrom") == 6).size(),
                    "oneLevelArarmNum", Store.where(own, a -> i(a, "level") == 1).size(),
                    "twoLevelArarmNum", Store.where(own, a -> i(a, "level") == 2).size(),
                    "threeLevelArarmNum", Store.where(own, a -> i(a, "level") == 3).size()));
            rows.add(row);
        }
        return Store.page(rows, r.pageNum(), r.pageSize());
    }

    private static Object alarmList(Req r) {
        Integer alaFrom = r.filter("alaFrom");
        List<JsonObject> alarms = r.store.records("alarms", r.store.selectCars(r), r.from("startTime"), r.to("endTime"));
        List<Map<String, Object>> items = alarms.stream().filter(a -> alaFrom == null || i(a, "alarmFrom") == alaFrom)
                .map(a -> alarmItem(r.store, a)).collect(Collectors.toList());
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    private static Map<String, Object> alarmItem(Store st, JsonObject a) {
        JsonObject car = st.carByTerminal(s(a, "terminalId"));
        double lat = Store.lat(a, car);
        double lng = Store.lng(a, car);
        String begin = fmt(at(a));
        String end = fmt(Store.end(a));
        String handled = a.has("handleAt") ? s(a, "handleAt") : a.has("handleTime") ? fmt(at(a, "handleTime")) : "";
        Map<String, Object> item = st.carBase(car);
        item.putAll(map("id", (long) i(a, "id"), "alarmFrom", i(a, "alarmFrom"), "alarmFromStr", st.name("alarmFrom", i(a, "alarmFrom")),
                "alarmTypeStr", st.name("alarmFrom", i(a, "alarmFrom")), "alarmName", s(a, "alarmName"),
                "alarmLevStr", st.name("alarmLevel", i(a, "level")), "warnType", i(a, "warnType"),
                "beginTime", begin, "beginTimeStr", begin, "endTime", end, "endTimeStr", end, "extInfo", s(a, "extInfo"),
                "faultCode", s(a, "faultCode"), "faultSource", s(a, "faultSource"),
                "alatypeDealSuggest", s(CoreRoutes.faultCode(st, s(a, "faultCode")), "solution"),
                "handleState", i(a, "handleState"), "handleStateStr", st.name("handleState", i(a, "handleState")),
                "handleModel", i(a, "handleModel"), "handleModelStr", st.name("handleModel", i(a, "handleModel")),
                "handleWayStr", st.name("handleModel", i(a, "handleModel")), "handleDesc", s(a, "handleDesc"),
                "handleUser", s(a, "handleUser"), "handleTime", handled, "handleTimeStr", handled,
                "alaLocation", Store.addr(a, car), "carLocation", Store.addr(a, car), "lat", lat, "lng", lng));
        return item;
    }

    private static Object handleAlarms(Req r) {
        List<String> ids = r.list("alarmIds");
        if (ids.isEmpty()) {
            throw new ApiError(400, "缺少参数: alarmIds");
        }
        List<JsonObject> alarms = Store.where(r.store.records("alarms", r.store.cars(r.orgId()), null, null),
                a -> ids.contains(s(a, "id")));
        if (alarms.size() != ids.size()) {
            throw new ApiError(404, "报警不存在或无权处理: " + String.join(",", ids));
        }
        int model = r.integer("optType", r.integer("handleType", 1));
        for (JsonObject a : alarms) {
            a.addProperty("handleState", 1);
            a.addProperty("handleModel", model);
            a.addProperty("handleDesc", r.str("handleDesc"));
            a.addProperty("handleUser", s(r.user, "userName"));
            a.addProperty("handleAt", fmt(Store.now()));
        }
        r.message = "处理成功";
        return "已处理" + alarms.size() + "条报警";
    }

    // ---- faults

    private static Object detections(Req r) {
        List<String> sources = r.list("faultsrcidStr", "faultsrcid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject f : r.store.records("faults", r.store.selectCars(r), r.from("startTime"), r.to("endTime"))) {
            JsonObject code = CoreRoutes.faultCode(r.store, s(f, "faultCode"));
            if (!sources.isEmpty() && !sources.contains(s(code, "faultsrcid"))) {
                continue;
            }
            JsonObject car = r.store.carByTerminal(s(f, "terminalId"));
            Map<String, Object> row = r.store.carBase(car);
            String time = fmt(at(f));
            row.putAll(map("id", i(f, "id"), "beginTime", time, "detectionTime", time, "detectionTimeStr", time,
                    "faultcode", s(f, "faultCode"), "faultsource", s(code, "faultSource"), "faultsrcid", i(code, "faultsrcid"),
                    "faultsrcidStr", s(code, "faultsrcid"), "descb", s(code, "desccn"), "engineType", s(car, "engineType"),
                    "alaLocation", Store.addr(f, car), "lat", Store.lat(f, car), "lng", Store.lng(f, car)));
            rows.add(row);
        }
        return Store.rows(rows, r.pageNum(), r.pageSize());
    }

    private static Object solution(Req r) {
        String faultCode = r.need("faultcode");
        if (r.has("terminalId")) {
            r.store.carOf(r, "terminalId");
        }
        JsonObject code = CoreRoutes.faultCode(r.store, faultCode);
        if (code.size() == 0) {
            throw new ApiError(404, "未找到故障码的解决方案: " + faultCode);
        }
        // the solution's own description: the fault details screen shows it as the solution
        return map("faultCode", s(code, "faultCode"), "desccn", s(code, "solution"), "faultSource", s(code, "faultSource"),
                "engineType", r.has("engineType") ? r.str("engineType") : s(code, "engineType"),
                "solutionDescribe", s(code, "solution"), "solutionVideo", s(code, "solutionVideo"));
    }

    // ---- oil

    private static String duration(double minutes) {
        long m = Math.round(minutes);
        return m >= 60 ? m / 60 + "小时" + m % 60 + "分" : m + "分";
    }

    private static Object oilList(Req r) {
        LocalDateTime from = r.from("startTime");
        LocalDateTime to = r.to("endTime");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject car : r.store.selectCars(r)) {
            Map<String, Double> sum = CoreRoutes.oilSums(r.store, List.of(car), from, to);
            if (sum.isEmpty()) {
                continue;
            }
            double mileage = sum.get("mileage");
            sum.put("intervalOil", sum.get("oil"));
            sum.put("runningOil", sum.get("oil") - sum.get("idleOil"));
            sum.put("intervalMileage", mileage);
            sum.put("oil100KM", mileage > 0 ? sum.get("oil") * 100 / mileage : 0);
            Map<String, Object> row = r.store.carBase(car);
            for (String key : new String[] {"intervalMileage", "intervalOil", "oil100KM", "idleOil", "runningOil", "addOil", "abnormalOil"}) {
                row.put(key, Store.round(sum.get(key), 2));
                row.put(key + "Str", f1(sum.get(key)));
            }
            row.putAll(map("engineTime", (int) Math.round(sum.get("engineMinutes") * 60), "engineTimeStr", duration(sum.get("engineMinutes")),
                    "idleTime", (int) Math.round(sum.get("idleMinutes") * 60), "idleTimeStr", duration(sum.get("idleMinutes")),
                    "startTime", from == null ? 0 : (int) from.atZone(ZoneId.systemDefault()).toEpochSecond(),
                    "endTime", to == null ? 0 : (int) to.atZone(ZoneId.systemDefault()).toEpochSecond(),
                    "startTimeStr", fmt(from), "endTimeStr", fmt(to)));
            rows.add(row);
        }
        CoreRoutes.sortBy(rows, r.has("sortType") ? r.str("sortType") : "intervalOilStr", r.integer("sortWay", 1));
        return Store.rows(rows, r.pageNum(), r.pageSize());
    }

    private static Object oilCurves(Req r) {
        JsonObject car = r.store.carOf(r, "terminalId");
        List<String> curves = r.has("curveTypes") ? r.list("curveTypes") : List.of("1", "2", "3", "4");
        List<Object[]> points = points(r.store, car, r.from("startTime"), r.to("endTime"));
        Map<String, Object> out = map("timeList", points.stream().map(p -> fmt((LocalDateTime) p[0]))
                .collect(Collectors.toList()));
        String[][] lists = {{"1", "speedList", "3"}, {"2", "revList", "4"}, {"3", "oilLevelList", "5"}, {"4", "oilCostList", "6"}};
        for (String[] list : lists) {
            int index = Integer.parseInt(list[2]);
            out.put(list[1], curves.contains(list[0])
                    ? points.stream().map(p -> String.valueOf(p[index])).collect(Collectors.toList()) : new ArrayList<>());
        }
        return out;
    }

    // ---- video cars and status

    private static Object treeStatus(Req r) {
        List<String> nodes = r.list("nodeIds");
        JsonObject org = r.store.org(r.orgId());
        List<JsonObject> cars = nodes.isEmpty() || nodes.contains(s(org, "uuid")) ? r.store.cars(r.orgId()) : List.of();
        List<String> status = cars.stream().map(c -> s(c, "carUuid") + "|" + (i(c, "status") <= 4 ? 1 : 0) + "|" + i(c, "status"))
                .collect(Collectors.toList());
        long online = cars.stream().filter(c -> i(c, "status") <= 4).count();
        return map("carStatus", status, "orgNumExist", !cars.isEmpty(), "orgNumUpdate", false,
                "orgNums", cars.isEmpty() ? List.of() : List.of(s(org, "uuid") + "|" + online + "|" + cars.size()));
    }

    /** Cars with video, filtered by the request's id fields (substring), state and channelNum (least channels). */
    private static Object videoCars(Req r) {
        int channels = r.integer("channelNum", 0);
        String state = r.str("state");
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject car : r.store.cars(r.orgId())) {
            boolean match = car.getAsJsonArray("channels").size() >= channels && (state.isEmpty() || "1".equals(state));
            for (String[] key : new String[][] {{"carNo", "carNo"}, {"carVin", "vin"}, {"vehicleCode", "vehicleCode"},
                    {"tboxId", "tboxId"}, {"onlineSimNo", "simNo"}, {"actualSimNo", "simNo"}, {"orgUuid", "orgUuid"}}) {
                String wanted = r.str(key[0]).toLowerCase();
                String value = "orgUuid".equals(key[0]) ? s(r.store.orgOf(car), "uuid") : s(car, key[1]);
                match &= wanted.isEmpty() || value.toLowerCase().contains(wanted);
            }
            if (!match) {
                continue;
            }
            Map<String, Object> item = CoreRoutes.carItem(r.store, car);
            int status = i(car, "status");
            item.putAll(map("carId", i(car, "carId"), "channelNum", car.getAsJsonArray("channels").size(),
                    "channelName", channelNames(r.store, car), "onlineState", status <= 4 ? 1 : 0,
                    "tboxState", -2, "videoOnLineState", status, "sixthTboxId", s(car, "tboxId")));
            items.add(item);
        }
        return Store.page(items, r.pageNum(), r.pageSize());
    }

    private static String channelNames(Store st, JsonObject car) {
        List<String> names = new ArrayList<>();
        for (JsonElement ch : car.getAsJsonArray("channels")) {
            names.add(st.name("channel", ch.getAsInt()));
        }
        return String.join(",", names);
    }

    private static Object channels(Req r) {
        JsonObject car = r.store.carOf(r, "terminalId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement ch : car.getAsJsonArray("channels")) {
            out.add(map("id", s(car, "terminalId") + "_" + ch.getAsInt(), "channelName", r.store.name("channel", ch.getAsInt()),
                    "channelPort", ch.getAsInt()));
        }
        return out;
    }

    // ---- video streams (nothing is streamed; the answers follow the request)

    /** The car and channel a stream call names; the car must be online and have that channel. */
    private static JsonObject streamCar(Req r, int channel) {
        JsonObject car = r.store.carOf(r, "terminalId");
        if (i(car, "status") > 4) {
            throw new ApiError(500, "车辆离线，无法播放视频: " + s(car, "carNo"));
        }
        boolean has = false;
        for (JsonElement ch : car.getAsJsonArray("channels")) {
            has |= ch.getAsInt() == channel;
        }
        if (!has) {
            throw new ApiError(404, "车辆没有通道 " + channel + ": " + s(car, "carNo"));
        }
        return car;
    }

    private static Object play(Req r) {
        int channel = r.integer("channel", 1);
        JsonObject car = streamCar(r, channel);
        String name = s(car, "terminalId") + "_" + channel;
        String streamId = name + "_" + r.integer("streamType", 0);
        String url = "rtmp://127.0.0.1/live/" + name;
        r.store.streams.put(streamId, url);
        return "1|" + url + "|" + streamId;
    }

    private static Object replay(Req r) {
        int channel = r.integer("channel", 1);
        JsonObject car = streamCar(r, channel);
        LocalDateTime begin = r.from("beginTime");
        if (begin == null) {
            throw new ApiError(400, "缺少参数: beginTime");
        }
        String name = s(car, "terminalId") + "_" + channel + "_" + COMPACT.format(begin);
        String streamId = "his_" + name;
        String url = "rtmp://127.0.0.1/replay/" + name;
        r.store.streams.put(streamId, url);
        return "1|" + url + "|" + streamId;
    }

    private static Object stopStream(Req r) {
        String streamId = r.str("streamingMediaUId");
        boolean stopped = r.store.streams.remove(streamId) != null;
        r.message = stopped ? "已停止" : "视频流不存在或已停止";
        return streamId;
    }

    private static Object addVideoLog(Req r) {
        JsonObject car = r.store.carOf(r, "terminalId");
        String uId = String.valueOf(++r.store.sequence);
        r.store.videoLogs.put(uId, s(car, "terminalId"));
        return uId;
    }

    private static Object countFlow(Req r) {
        String uId = r.need("uId");
        if (!r.store.videoLogs.containsKey(uId)) {
            throw new ApiError(404, "视频日志不存在: " + uId);
        }
        long total = r.store.flows.merge(uId, (long) r.integer("flow", 0), Long::sum);
        return map("uId", uId, "terminalId", r.store.videoLogs.get(uId), "flow", total);
    }

    private static Object sendVideoTask(Req r) {
        JsonObject car = r.store.carOf(r, "terminalID", "terminalId");
        LocalDateTime from = r.from("fromDate");
        LocalDateTime to = r.to("toDate");
        if (from == null || to == null) {
            throw new ApiError(400, "缺少参数: fromDate/toDate");
        }
        boolean online = i(car, "status") <= 4;
        int seqId = ++r.store.sequence;
        if (online) {
            r.store.videoTasks.put(seqId, Map.of("terminalId", s(car, "terminalId"), "from", fmt(from), "to", fmt(to),
                    "channel", r.str("channelNo").isEmpty() ? "0" : r.str("channelNo"), "streamType", r.str("streamType")));
        } else {
            r.message = "终端离线，无法查询录像";
        }
        return map("ret", online ? 1 : 0, "seqId", seqId, "snapCount", 0, "snapTime", "", "state", online ? 1 : -2,
                "stateDesc", online ? "已下发" : "终端离线", "taskCode", seqId, "terminalId", s(car, "terminalId"));
    }

    /** videoArray = "1,seqId,terminalId,carNo,simNo": the task's day, channel filtered, as [[status, videos]]. */
    private static Object videoList(Req r) {
        String[] parts = r.need("videoArray").split(",");
        Map<String, String> task = parts.length > 1 && parts[1].matches("\\d+") ? r.store.videoTasks.get(Integer.parseInt(parts[1])) : null;
        if (task == null) {
            return List.of(List.of(map("ret", 0, "state", -2, "stateDesc", "查询任务不存在")));
        }
        JsonObject car = r.store.carByTerminal(task.get("terminalId"));
        LocalDateTime from = Store.parseTime(task.get("from"), false);
        LocalDateTime to = Store.parseTime(task.get("to"), true);
        String channel = task.get("channel");
        List<Map<String, Object>> videos = new ArrayList<>();
        for (JsonObject v : r.store.records("videos", List.of(car), null, null)) {
            LocalDateTime begin = Store.day(v).atTime(LocalTime.parse(s(v, "begin")));
            LocalDateTime planned = Store.day(v).atTime(LocalTime.parse(s(v, "end")));
            LocalDateTime end = planned.isAfter(Store.now()) ? Store.now() : planned;
            if (begin.isAfter(Store.now()) || begin.isBefore(from) || !begin.isBefore(to)
                    || !("0".equals(channel) || s(v, "channel").equals(channel))) {
                continue;
            }
            // A recording still running today is as long as it has got so far, its size in proportion.
            double share = Duration.between(begin, end).getSeconds() / (double) Math.max(1, Duration.between(begin, planned).getSeconds());
            long size = Math.round(d(v, "sizeKb") * 1024 * Math.min(1, share));
            int ch = i(v, "channel");
            videos.add(map("id", s(car, "terminalId") + "_" + ch + "_" + COMPACT.format(begin),
                    "name", "ch" + ch + "_" + COMPACT.format(begin) + ".mp4", "beginTime", fmt(begin), "endTime", fmt(end),
                    "channelId", ch, "channelStr", r.store.name("channel", ch), "carNo", s(car, "carNo"), "simNo", s(car, "simNo"),
                    "terID", s(car, "terminalId"), "size", size, "sizeStr", f1(size / 1048576.0),
                    "storeType", 0, "streamType", 1, "resourceType", 2));
        }
        videos.sort((a, b) -> ((String) a.get("beginTime")).compareTo((String) b.get("beginTime")));
        return List.of(List.of(map("ret", 1, "seqId", Integer.parseInt(parts[1]), "state", 3, "stateDesc", "查询完成",
                "terminalId", s(car, "terminalId"), "snapCount", videos.size()), videos));
    }
}
