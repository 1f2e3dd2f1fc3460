/*
 * Holds shared constants: key strings for search and checked-item data, field names for searching
 * cars, car-detail field keys, integer category codes, five video channel names for channels 1 to
 * 5 (channel n at index n-1), and string alarm codes. The car-detail constants form one set.
 * CAR_DETAILS_INFO_SETTING orders all thirteen keys, CAR_DETAILS_DEFAULT_DATA picks eight of them
 * in the same relative order, and CAR_INFO_SETTING_KEY_VALUE maps each key to its display label.
 */
package com.evreza.hqcustomer.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constant {
    public static final String SEARCH_HISTORY = "result_history";
    public static final String SEARCH_PASS = "result_pass";
    public static final String SEARCH_RESULT = "result_data";
    public static final String SEARCH_FIELD = "field";
    public static final String SEARCH_TYPE = "type";
    public static final String SEARCH_HINT = "hint";
    public static final String SEARCH_ARRAY = "search_array";
    public static final String SEARCH_SHOW_CHECKED = "show_checked";
    public static final String CHECKED_TREE = "checked_tree";
    public static final String CHECKED_NUM = "checked_num";
    public static final String CHECKED_CLEAR = "checked_clear";
    //搜索方式
    public static final String SEARCH_CAR_WITH_PLATE = "carNo";
    public static final String SEARCH_CAR_WITH_VEHICLE = "vehicleCode";
    public static final String SEARCH_CAR_WITH_SELF_NO = "selfNo";
    public static final String SEARCH_CAR__WITH_VIN = "carVin";

    public static final String METHOD_GET = "get";
    /**
     * Equals the HTTP 200 OK status code.
     */
    public static final int CODE_NET_SUCCESS = 200;

    //车辆详情
    public static final String CAR_INFO_SETTING_VIN = "vin";
    public static final String CAR_INFO_SETTING_TBOX_ID = "tboxId";
    public static final String CAR_INFO_SETTING_CAR_NO = "carNo";
    public static final String CAR_INFO_SETTING_SELF_NO = "selfNo";
    public static final String CAR_INFO_SETTING_UPLOAD_TIME = "dataTimeTag";
    public static final String CAR_INFO_SETTING_TOTAL_MILEAGE = "行驶总里程";
    public static final String CAR_INFO_SETTING_CURRENT_LOCATION = "当前位置";
    public static final String CAR_INFO_SETTING_SPEED_TAG = "仪表车速";
    public static final String CAR_INFO_SETTING_MIX_DIRECTION_SPEED = "搅拌桶转速及转向";
    public static final String CAR_INFO_SETTING_BATTERY_VOLTAGE = "电瓶电压";
    public static final String CAR_INFO_SETTING_IDLE_TIME = "怠速时长";
    public static final String CAR_INFO_SETTING_OIL_NUM = "燃油使用量";
    public static final String CAR_INFO_SETTING_ENGINE_SPEED = "发送机转速";
    //车辆详情默认显示
    public static final ArrayList<String> CAR_DETAILS_DEFAULT_DATA = new ArrayList<String>() {
        {
            // Double-brace initialisation builds an anonymous ArrayList subclass; final fixes only
            // the reference, so an add or remove on this list is seen by every user in the
            // process.
            add(CAR_INFO_SETTING_CAR_NO);
            add(CAR_INFO_SETTING_VIN);
            add(CAR_INFO_SETTING_TBOX_ID);
            add(CAR_INFO_SETTING_SELF_NO);
            add(CAR_INFO_SETTING_UPLOAD_TIME);
            add(CAR_INFO_SETTING_TOTAL_MILEAGE);
            add(CAR_INFO_SETTING_CURRENT_LOCATION);
            add(CAR_INFO_SETTING_MIX_DIRECTION_SPEED);
        }
    };

    /**
     * Lists all thirteen detail keys, and each one is a key in CAR_INFO_SETTING_KEY_VALUE, so
     * looking up any entry returns a label rather than null.
     */
    public static final List<String> CAR_DETAILS_INFO_SETTING = new ArrayList<String>() {
        {
            add(CAR_INFO_SETTING_CAR_NO);
            add(CAR_INFO_SETTING_VIN);
            add(CAR_INFO_SETTING_TBOX_ID);
            add(CAR_INFO_SETTING_SELF_NO);
            add(CAR_INFO_SETTING_UPLOAD_TIME);
            add(CAR_INFO_SETTING_TOTAL_MILEAGE);
            add(CAR_INFO_SETTING_CURRENT_LOCATION);
            add(CAR_INFO_SETTING_SPEED_TAG);
            add(CAR_INFO_SETTING_MIX_DIRECTION_SPEED);
            add(CAR_INFO_SETTING_BATTERY_VOLTAGE);
            add(CAR_INFO_SETTING_IDLE_TIME);
            add(CAR_INFO_SETTING_OIL_NUM);
            add(CAR_INFO_SETTING_ENGINE_SPEED);
        }
    };

    /**
     * HashMap keeps no insertion order, so a stable display order has to come from one of the
     * lists above; this map supplies only the labels.
     */
    public static final Map<String, String> CAR_INFO_SETTING_KEY_VALUE = new HashMap<String, String>() {
        {
            put(CAR_INFO_SETTING_CAR_NO, "车牌号");
            put(CAR_INFO_SETTING_VIN, "vin码");
            put(CAR_INFO_SETTING_TBOX_ID, "终端号");
            put(CAR_INFO_SETTING_SELF_NO, "自编号");
            put(CAR_INFO_SETTING_UPLOAD_TIME, "上报时间");
            put(CAR_INFO_SETTING_TOTAL_MILEAGE, "行驶总里程");
            put(CAR_INFO_SETTING_CURRENT_LOCATION, "当前位置");
            put(CAR_INFO_SETTING_SPEED_TAG, "仪表车速");
            put(CAR_INFO_SETTING_MIX_DIRECTION_SPEED, "搅拌筒转速及转向");
            put(CAR_INFO_SETTING_BATTERY_VOLTAGE, "电瓶电压");
            put(CAR_INFO_SETTING_IDLE_TIME, "怠速时长");
            put(CAR_INFO_SETTING_OIL_NUM, "燃油使用量");
            put(CAR_INFO_SETTING_ENGINE_SPEED, "发动机转速");
        }
    };
    /**
     * The two car-state codes are distinct bits: 0x1 | 0x2 = 0x3 carries both, and & tests each
     * one.
     */
    public static final int CAR_BREAK_DOWN = 0X1;
    public static final int CAR_CONDITION_ABNORMAL = 0X2;
    public static final String MIX_REVERSE = "反转";
    /**
     * Codes repeat across groups: DANGER_DRIVE and OIL_ABNORMAL are both 1, and
     * UNLOAD_OIL_ABNORMAL and ACTIVE_SAFETY are both 2. A value is therefore meaningful only
     * together with the group it belongs to.
     */
    public static final int DANGER_DRIVE = 0X1;
    public static final int OIL_ABNORMAL = 0X1;
    public static final int UNLOAD_OIL_ABNORMAL = 0X2;
    public static final int ACTIVE_SAFETY = 0X2;
    //视频通道1-5
    public static final String[] VIDEO_CHANNEL = {"倒车区", "右侧盲区", "前向区", "左侧盲区", "驾驶室区"};
    /**
     * The five alarm codes "1" to "5" are strings, so they must be compared with equals rather
     * than ==.
     */
    public static final String DRIVE_SAFE_ALARM = "1";
    public static final String HIGH_OIL_ALARM = "2";
    public static final String OIL_ABNORMAL_ALARM = "3";
    public static final String UNLOAD_ABNORMAL_ALARM = "4";
    public static final String MAINTENANCE_ALARM = "5";
}
